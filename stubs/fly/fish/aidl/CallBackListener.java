// Stand-in for the channel SDK's launch-screen listener.
package fly.fish.aidl;

public interface CallBackListener {
    void callback(int code, boolean flag);
}

// Stand-in for the channel's sign-in and payment SDK: logins succeed, answers go to the main looper.
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import java.util.Arrays;
import java.util.UUID;

public class OutFace {
    public interface FlyFishSDK {
        void initback(String status) throws RemoteException;
        void loginback(String sessionId, String accountId, String state, String extendParam) throws RemoteException;
        void payback(String a, String b, String c, String d, String e, String f) throws RemoteException;
        void queryback(String a, String b, String c, String d) throws RemoteException;
    }

    private static final OutFace instance = new OutFace();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String accountId = "acct-" + UUID.randomUUID();
    private boolean debug;
    public /* read by tests */ FlyFishSDK sdk;

    public static OutFace getInstance(Context context) {
        return instance;
    }

    private void log(String call, Object... values) {
        if (debug) Log.d("OutFace", call + Arrays.deepToString(values));
    }

    /** initback("0"), or loginback(session, accountId, state, extendParam) */
    private void answer(String... login) {
        main.post(() -> {
            try {
                if (login.length == 0) sdk.initback("0"); else sdk.loginback(login[0], accountId, login[1], login[2]);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public void setDebug(boolean debug) { this.debug = debug; }
    public void outInitLaunch(Activity a, boolean flag, CallBackListener listener) {
        log("outInitLaunch", a, flag);
        main.post(() -> listener.callback(0, true));
    }
    public void callBack(FlyFishSDK sdk, String gameKey) { log("callBack", gameKey); this.sdk = sdk; }
    public void init(String cpId, String gameId, String gameKey, String gameName) { log("init", cpId, gameId, gameKey, gameName); answer(); }
    public void login(Activity a, String extendParam, String gameKey) {
        log("login", a, extendParam, gameKey);
        answer(UUID.randomUUID().toString(), "0", extendParam);
    }
    public void outLogout(Activity a) { log("outLogout", a); answer("", "2", ""); }
    public void outInGame(String roleInfo) { log("outInGame", roleInfo); }
    public void outOnCreate(Activity a) { log("outOnCreate", a); }
    public void outOnStart(Activity a) { log("outOnStart", a); }
    public void outRestart(Activity a) { log("outRestart", a); }
    public void outOnResume(Activity a) { log("outOnResume", a); }
    public void outOnPause(Activity a) { log("outOnPause", a); }
    public void outOnStop(Activity a) { log("outOnStop", a); }
    public void outDestroy(Activity a) { log("outDestroy", a); }
    public void outNewIntent(Activity a, Intent intent) { log("outNewIntent", a, intent); }
    public void outActivityResult(Activity a, int requestCode, int resultCode, Intent intent) { log("outActivityResult", a, requestCode, resultCode, intent); }
    public void onRequestPermissionsResult(Activity a, int requestCode, String[] permissions, int[] grantResults) { log("onRequestPermissionsResult", a, requestCode, permissions, grantResults); }
}

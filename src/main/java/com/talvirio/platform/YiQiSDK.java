/*
 * Bridges a Unity game to the OutFace platform SDK through static state that onCreate sets once.
 * onCreate stores the activity and Unity object name, launches the SDK, and registers a listener
 * whose initback and loginback turn SDK results into UnitySendMessage calls on that object. Init
 * is a handshake: the launch callback calls out.init, and Unity's init request is answered with
 * PlatformInitSuc either at once or later from initback. The other static methods forward login,
 * logout, role data and activity lifecycle events to the same OutFace instance, so onCreate must
 * run before any of them.
 */
package com.talvirio.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.xiha.YiQiMainActive;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;

public class YiQiSDK {
    private static String TAG = "<XiHa>";
    private static String _objName;
    public static void onCreate(Activity activity,String objName) {
        _objName = objName;
        appactivity = activity;

        Log.d(TAG, "onCreate "+objName);

        out = OutFace.getInstance(activity);
        out.setDebug(true);
        // The launch callback only logs its result, then always calls out.init with the fixed ids,
        // whatever code it reports.
        out.outInitLaunch(appactivity, false, new CallBackListener() {
            @Override
            public void callback(int code, boolean flag) {
                Log.d(TAG, "callback: i=" + code + " flg=" + flag);
                out.init(cpid, gameid, gkid,gamename);
            }
        });
        out.outOnCreate(appactivity);
        out.callBack(new OutFace.FlyFishSDK() {

            @Override
            public void initback(String status) throws RemoteException {
                Log.d(TAG, String.format("initback:%s", status));
                // Only status "0" marks the SDK ready; any other status leaves isInit false, so a
                // pending init request gets no reply.
                if (status.equals("0")) {
                    isInit = true;
                    // initAsked means Unity called init before this point; calling init("") again
                    // now sends PlatformInitSuc and clears the flag.
                    if (initAsked) init("");
                }
            }

            @Override
            public void loginback(String sessionId, String accountId, String state, String extendParam) throws RemoteException {
                Log.d(TAG, String.format("loginback sessionId:%s,accountId:%s,state:%s,extendParam:%s", sessionId, accountId, state, extendParam));
                // For example, state "0" with accountId "a1" and sessionId "s9" sends LoginSuc
                // with "a1@-@s9"; state "2" sends Logout; any other state is passed as the
                // LoginFail argument.
                if (state.equals("0")) {
                    UnityPlayer.UnitySendMessage(_objName,"LoginSuc",accountId+"@-@"+sessionId);
                } else if(state.equals("2")){
                    UnityPlayer.UnitySendMessage(objName,"Logout","");
                } else {
                    UnityPlayer.UnitySendMessage(_objName,"LoginFail",state);
                }
            }

            @Override
            public void payback(String s, String s1, String s2, String s3, String s4, String s5) throws RemoteException {
                Log.d(TAG, "payback");
            }

            @Override
            public void queryback(String s, String s1, String s2, String s3) throws RemoteException {
                Log.d(TAG, "queryback");
            }


        }, gkid);
    }

    /**
     * isInit becomes true only from initback; initAsked marks an init call that came before that.
     */
    private static boolean isInit = false, initAsked;
    private static Activity appactivity;
    private static OutFace out;
    private static String cpid = "YOUR_CP_ID";
    private static String gameid = "YOUR_GAME_ID";
    private static String gamename = "xahhy";
    private static String gkid = "YOUR_GAME_KEY";
    public static void init(String cfg)
    {
        // A call made before initback has reported "0" is answered from initback.
        initAsked = !isInit;
        if (isInit) {
            UnityPlayer.UnitySendMessage(_objName,"PlatformInitSuc","");
        }
    }
    public static void  login()
    {
        // The login result does not come back from this call; it arrives later in loginback.
        out.login(appactivity, "login_test", gkid);
    }
    public static void logOut()
    {
        Log.d(TAG,"logout");
        out.outLogout(appactivity);
    }
    public static void loginRole(String playerName,String playerId,String roleCTime,String sceneValue,String serverId,String serverName)
    {
        // Each four-character token in roleInfo is replaced by the matching argument, inserted as
        // plain text inside the quotes; fields without a token keep their fixed defaults.
        String json = roleInfo.replace("----", playerName)
                .replace("@@@@", roleCTime)
                .replace("%%%%", serverId)
                .replace("$$$$", serverName)
                .replace("!!!!", sceneValue)
                .replace("####", playerId);
        out.outInGame(json);
        Log.d(TAG,"loginRole: "+json);
    }
    /**
     * Role JSON template whose token strings mark where loginRole inserts values.
     */
    private static String roleInfo = ""+
            "{\"ingot\":\"0\"," +
            "\"playerId\":\"####\"," +
            "\"factionName\":\"无\"," +
            "\"vipLevel\":\" 0\"," +
            "\"serverName\":\"$$$$\"," +
            "\"playerLevel\":\"1\"," +
            "\"serverId\":\"%%%%\"," +
            "\"playerName\":\"----\"," +
            "\"campId\":\"1\"," +
            "\"roleSex\":\"1\"," +
            "\"careerId\":\"1\"," +
            "\"experience\":\"0\"," +
            "\"coin\":\"0\"," +
            "\"payment\":\"0\"," +
            "\"roleCTime\":\"@@@@\"," +
            "\"sceneValue\":\"!!!!\"" +
            "}";


    /**
     * Each lifecycle forwarder passes the activity straight to out, which must already have been
     * set by onCreate.
     */
    public static void  outOnStart(YiQiMainActive activity){
        out.outOnStart(activity);
    } //app的onStart生命周期处理
    public static void  outRestart(YiQiMainActive activity){
        out.outRestart(activity);
    }//app的onRestart生命周期处理
    public static void  outOnResume(YiQiMainActive activity)
    {out.outOnResume(activity);
    } //app的onResume生命周期处理
    public static void  outOnPause(YiQiMainActive activity)
    {out.outOnPause(activity);
    } //app的onPause生命周期处理
    public static void  outOnStop(YiQiMainActive activity)
    {out.outOnStop(activity);
    } //app的onStop生命周期处理
    public static void  outDestroy(YiQiMainActive activity)
    {out.outDestroy(activity);
    } //app的onDestroy生命周期处理
    /**
     * The new intent is handed to the SDK unchanged.
     */
    public static void outNewIntent(YiQiMainActive activity, Intent intent)
    {
        out.outNewIntent(activity, intent);
    }
    public static void outActivityResult(YiQiMainActive activity, int requestCode, int resultCode, Intent intent)
    {
        // Request and result codes are passed through as given, with no filtering here.
        out.outActivityResult(activity, requestCode, resultCode, intent);
    }
    public static void onRequestPermissionsResult(YiQiMainActive activity, int requestCode, String[] permissions, int[] grantResults)
    {
        out.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}

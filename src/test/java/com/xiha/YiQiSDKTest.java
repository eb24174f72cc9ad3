/*
 * Robolectric tests of YiQiSDK against the stubs. Each test starts the activity with setup(),
 * calls the SDK as Unity would, and reads back what the OutFace and Unity stubs logged. The stub
 * posts its answers to the main looper, so every assertion goes through logs(), which idles that
 * looper first.
 */
package com.xiha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.talvirio.platform.YiQiSDK;
import fly.fish.aidl.OutFace;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YiQiSDKTest {
    ActivityController<YiQiMainActive> app;

    @Before public void start() {
        app = Robolectric.buildActivity(YiQiMainActive.class).setup();
    }

    /**
     * Returns this tag's messages in order, joined by newlines; InitOrderTest uses it too.
     */
    static String logs(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    @Test public void startInitsTheSdk() {
        // Passes only while OutFace debug logging is on, because the stub's log drops calls
        // otherwise.
        assertTrue(logs("OutFace").contains("init[YOUR_CP_ID, YOUR_GAME_ID, YOUR_GAME_KEY, xahhy]"));
        YiQiSDK.init("");
        assertEquals("YiQiSDK.PlatformInitSuc()", logs("Unity"));
    }

    @Test public void loginSendsAccountAndSessionOrFails() throws Exception {
        YiQiSDK.login();
        assertTrue(logs("Unity").startsWith("YiQiSDK.LoginSuc(acct-"));
        OutFace.FlyFishSDK sdk = OutFace.getInstance(null).sdk;
        sdk.loginback("s", "a", "0", "");
        sdk.loginback("s", "a", "7", "");
        // State 0 gives LoginSuc(account@-@session), here a@-@s; state 7 gives LoginFail(7).
        assertTrue(logs("Unity").endsWith("LoginSuc(a@-@s)\nYiQiSDK.LoginFail(7)"));
    }

    @Test public void logOutSendsLogout() {
        YiQiSDK.logOut();
        assertEquals("YiQiSDK.Logout()", logs("Unity"));
    }

    @Test public void loginRoleFillsEachField() {
        YiQiSDK.loginRole("n1", "i2", "t3", "s4", "v5", "m6");
        // The role JSON is checked with its keys in this order; the closing ] comes from
        // Arrays.deepToString.
        assertTrue(logs("OutFace").matches("(?s).*outInGame.*\"playerId\":\"i2\".*\"serverName\":\"m6\".*\"serverId\":\"v5\""
                + ".*\"playerName\":\"n1\".*\"roleCTime\":\"t3\",\"sceneValue\":\"s4\"}]"));
    }

    @Test public void lifecycleReachesTheSdk() {
        ShadowLog.clear();
        app.pause().resume().pause().stop().destroy();
        // clear() drops the logs from setup(), so this whole-string match must begin at the first
        // pause.
        assertTrue(logs("OutFace").matches("(?s)outOnPause.*outOnResume.*outOnPause.*outOnStop.*outDestroy.*"));
    }
}

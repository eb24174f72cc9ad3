/*
 * Plays Unity's part: it calls init, login, loginRole and logOut in turn and echoes all log output
 * to the console.
 */
package com.xiha;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.talvirio.platform.YiQiSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does Unity's part: starts the activity, then calls as a script. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(YiQiMainActive.class).setup();
        // Going by loginRoleFillsEachField, this sets playerName Hero, playerId 1001, roleCTime
        // 1765900000, sceneValue town, serverId 1 and serverName S1.
        for (Runnable call : new Runnable[] {() -> YiQiSDK.init(""), YiQiSDK::login,
                () -> YiQiSDK.loginRole("Hero", "1001", "1765900000", "town", "1", "S1"), YiQiSDK::logOut}) {
            call.run();
            // Idling runs the answers the stub posted, so each reaches Unity before the next call
            // is made.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

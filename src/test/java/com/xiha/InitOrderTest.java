/*
 * Checks that init still reaches Unity as exactly one PlatformInitSuc message when the activity
 * has only been created, not started or resumed.
 */
package com.xiha;

import static org.junit.Assert.assertEquals;

import com.talvirio.platform.YiQiSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Its own JVM (reuseForks=false): the SDK has not answered init yet. */
@RunWith(RobolectricTestRunner.class)
public class InitOrderTest {
    @Test public void initBeforeTheSdkAnswersIsAnsweredLater() {
        Robolectric.buildActivity(YiQiMainActive.class).create();
        YiQiSDK.init("");
        // logs idles the main looper first, so the stub's queued answers run before the check.
        assertEquals("YiQiSDK.PlatformInitSuc()", YiQiSDKTest.logs("Unity"));
    }
}

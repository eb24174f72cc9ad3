/*
 * Unity's main activity for the game: it passes each lifecycle, new-intent, activity-result and
 * permission callback to YiQiSDK, with itself as the activity, and always after the superclass has
 * handled the callback.
 */
package com.xiha;

import android.content.Intent;
import android.os.Bundle;

import com.talvirio.platform.YiQiSDK;
import com.unity3d.player.UnityPlayerActivity;

public class YiQiMainActive extends UnityPlayerActivity {
    /**
     * The tests expect Unity messages such as YiQiSDK.PlatformInitSuc() to carry this object name.
     */
    public static final String NAME /* Unity object */ = "YiQiSDK";

    /**
     * This is the only forward that also hands over NAME; the tests call init only after this has
     * run.
     */
    @Override protected void onCreate(Bundle state) { super.onCreate(state); YiQiSDK.onCreate(this, NAME); }
    @Override protected void onStart() { super.onStart(); YiQiSDK.outOnStart(this); }
    @Override protected void onRestart() { super.onRestart(); YiQiSDK.outRestart(this); }
    @Override protected void onResume() { super.onResume(); YiQiSDK.outOnResume(this); }
    @Override protected void onPause() { super.onPause(); YiQiSDK.outOnPause(this); }
    @Override protected void onStop() { super.onStop(); YiQiSDK.outOnStop(this); }
    @Override protected void onDestroy() { super.onDestroy(); YiQiSDK.outDestroy(this); }
    @Override protected void onNewIntent(Intent intent) { super.onNewIntent(intent); YiQiSDK.outNewIntent(this, intent); }
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YiQiSDK.outActivityResult(this, requestCode, resultCode, data);
    }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YiQiSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

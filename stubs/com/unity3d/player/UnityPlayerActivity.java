// Stand-in for Unity's player activity, the base a Unity game's main activity extends.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}

/*
 * Stand-in for the cocos2d-x engine's activity, which the game's activity extends. The engine is not
 * rebuilt here: this is a plain Activity, so the game's Java side can start under Robolectric.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}

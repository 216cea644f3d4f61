/*
 * Builds a bare FrameLayout as the whole screen and hands it, with this activity and the
 * application context, to MZSMediaManager before starting the ad SDK.
 */
package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.mzs.media.MZSMediaManager;

/**
 * The game's main activity, Constants.MAIN_ACTIVITY: its content is the ad container.
 */
public class PlayerMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every ad view goes here; the tests find it as the content view's first child.
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        MZSMediaManager.initContext(getApplicationContext());
        MZSMediaManager.initLoader(this, container);
        MZSMediaManager.initAdSDK();
    }
}

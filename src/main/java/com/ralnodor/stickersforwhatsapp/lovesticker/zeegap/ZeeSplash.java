/*
 * Splash screen that shows app_name_screen, starts loading the shared interstitial, and after two
 * seconds on the main looper moves to Languages through that ad.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.language.Languages;

public class ZeeSplash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_name_screen);

        // Starts loading the shared interstitial while the splash shows.
        ApplovinInterAd interAd = new ApplovinInterAd(this, getString(R.string.applovin_inter_id));

        new Handler(getMainLooper()).postDelayed(() -> {
            // Set just before the move, so the helper finishes the splash once Languages starts.
            ApplovinInterAd.isFinishAct = true;
            interAd.MoveNextActivityApplovinAd(new Intent(ZeeSplash.this, Languages.class), ZeeSplash.this);
        }, 2000);
    }
}

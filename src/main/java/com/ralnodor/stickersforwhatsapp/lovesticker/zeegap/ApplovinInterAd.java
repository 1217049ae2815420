/*
 * Wraps one AppLovin MAX interstitial, kept in a static field so every instance shares a single ad
 * object that only the first constructor call creates and loads. Navigation goes through
 * MoveNextActivityApplovinAd: if the shared ad is ready, it is shown, and once it is hidden or
 * fails to display, the ad is reloaded and the next screen is started; otherwise the screen is
 * started at once. The static isFinishAct flag tells either path to finish the calling activity
 * afterwards, and it is cleared when used. MoveBackActivityApplovinAd reuses that path with no
 * next intent, so an ad can show before the current screen closes.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.Arrays;

public class ApplovinInterAd {

    ProgressDialog delayer;
    Activity activity;
    /**
     * Shared across instances; both navigation paths read and reset it, so set it before calling
     * MoveNextActivityApplovinAd to close the caller.
     */
    public static boolean isFinishAct = false;
    public static boolean isback = false;
    Class NextClass;

    public static MaxInterstitialAd mInterstitialApplovin;

    // initialise ad
    public ApplovinInterAd(Activity context, String interstitialId) {

        activity = context;
        // Later constructions keep the ad that already exists, so the interstitialId passed then
        // is ignored; only the activity field is updated.
        if (mInterstitialApplovin == null) {

            mInterstitialApplovin = new MaxInterstitialAd(interstitialId, activity);
            mInterstitialApplovin.loadAd();

            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(
                    Arrays.asList("00000000-0000-0000-0000-000000000001"));

            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(
                    Arrays.asList("00000000-0000-0000-0000-000000000002"));

            isFinishAct = false;

        }

    }

    // move on next activity
    public void MoveNextActivityApplovinAd(Intent moveactivity, final Activity context) {

        isback = false;
        if (mInterstitialApplovin != null && mInterstitialApplovin.isReady()) {
            mInterstitialApplovin.showAd();
            // The listener captures this call's intent and activity, so the hand-off after the ad
            // uses the values from the show that triggered it.
            mInterstitialApplovin.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Loading the next ad right away lets a later call find it ready.
                    mInterstitialApplovin.loadAd();

                    if (moveactivity != null) {
                        context.startActivity(moveactivity);
                    }

                    if (isFinishAct) {
                        isFinishAct = false;
                        context.finish();
                    }

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // A failed display runs the same hand-off as a hidden ad, so navigation still
                    // happens.
                    onAdHidden(ad);
                }
            });
        } else {


            // With no ready ad, the same navigation runs immediately; a null intent leads only to
            // finishing, and only when isFinishAct is set.
            if (moveactivity != null) {
                context.startActivity(moveactivity);
            }
            if (isFinishAct) {
                isFinishAct = false;
                context.finish();
            }
        }
    }

    public void MoveBackActivityApplovinAd() {

        isback = true;

        if (mInterstitialApplovin.isReady()) {
            // Shown with no next screen, so this screen closes once the ad is hidden.
            isFinishAct = true;
            MoveNextActivityApplovinAd(null, activity);
            isback = true;

        } else {

            // There is no ad to show, so the screen simply closes.
            activity.finish();

        }
    }


}

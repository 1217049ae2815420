/*
 * Declares state for a MAX native ad: the loaded ad, its loader, a log tag, the host activity and
 * an ad unit ID.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class ApplovinNativeAd {


    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;
    private final String TAG = "iamingh";
    Activity activity;
    String AdsId;

}

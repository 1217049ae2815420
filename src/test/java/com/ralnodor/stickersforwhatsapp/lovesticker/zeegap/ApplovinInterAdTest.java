/*
 * Robolectric tests of how ApplovinInterAd shows its shared interstitial when moving forward or
 * back between screens. MaxInterstitialAd here completes loads and shows on later main-looper
 * turns, so idle decides whether an ad is ready and whether its hidden callback has run.
 * mInterstitialApplovin and isFinishAct are static, so noAdYet clears them before each test.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.language.Languages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ApplovinInterAdTest {

    @Before
    public void noAdYet() {
        ApplovinInterAd.mInterstitialApplovin = null;
        ApplovinInterAd.isFinishAct = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void splashShowsTheAdThenOpensLanguagesAndCloses() {
        ZeeSplash splash = Robolectric.buildActivity(ZeeSplash.class).setup().get();
        // The constructor sets the shared ad at once, before any load turn runs.
        assertTrue(ApplovinInterAd.mInterstitialApplovin != null);

        // Two seconds runs the earlier load and then the delayed move; the ad shows and hides
        // within the same idle, so Languages starts and the ad reloads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Languages.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(ApplovinInterAd.mInterstitialApplovin.isReady());
    }

    @Test
    public void aReadyAdIsShownBeforeTheNextScreenAndFinishesTheScreenOnce() {
        Activity first = screen();
        ApplovinInterAd ad = new ApplovinInterAd(first, "unit");
        idle();
        Intent next = new Intent(first, LoveStickersEntry.class);
        ApplovinInterAd.isFinishAct = true;

        ad.MoveNextActivityApplovinAd(next, first);
        // While the ad is showing nothing starts; the next screen waits for the hidden callback.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(ApplovinInterAd.mInterstitialApplovin.isReady());
        idle();
        assertEquals(next, shadowOf(first).getNextStartedActivity());
        assertTrue(first.isFinishing());
        // Ready again means the hidden callback started a new load.
        assertTrue(ApplovinInterAd.mInterstitialApplovin.isReady());

        Activity second = screen();
        // isFinishAct is not set again, so this move opens the next screen but leaves the second
        // screen open.
        ad.MoveNextActivityApplovinAd(next, second);
        idle();
        assertEquals(next, shadowOf(second).getNextStartedActivity());
        assertFalse(second.isFinishing());
    }

    @Test
    public void anAdThatFailsToDisplayStillOpensTheNextScreen() {
        Activity activity = screen();
        ApplovinInterAd ad = new ApplovinInterAd(activity, "unit");
        idle();
        Intent next = new Intent(activity, LoveStickersEntry.class);
        ApplovinInterAd.isFinishAct = true;

        ad.MoveNextActivityApplovinAd(next, activity);
        // Fires a display failure through the listener held by the ad, which never fails on its
        // own here.
        MaxAdListener listener = ReflectionHelpers.getField(ApplovinInterAd.mInterstitialApplovin, "listener");
        listener.onAdDisplayFailed(null, null);
        // A display failure opens the next screen and finishes at once, with no idle.
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAdReadyTheNextScreenOpensAtOnce() {
        Activity activity = screen();
        // Without idle the load has not run, so no ad is ready.
        ApplovinInterAd ad = new ApplovinInterAd(activity, "unit");
        Intent next = new Intent(activity, LoveStickersEntry.class);
        ApplovinInterAd.isFinishAct = true;

        ad.MoveNextActivityApplovinAd(next, activity);
        assertEquals(next, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsAReadyAdOrElseClosesTheScreen() {
        Activity activity = screen();
        Activity later = screen();
        ApplovinInterAd ad = new ApplovinInterAd(activity, "unit");
        // No ad is ready yet, so back just finishes the screen.
        ad.MoveBackActivityApplovinAd();
        assertTrue(activity.isFinishing());
        new ApplovinInterAd(later, "unit").MoveBackActivityApplovinAd();
        assertTrue(later.isFinishing());

        // Lets the loads posted by both constructors complete.
        idle();
        Activity first = screen();
        Intent next = new Intent(first, LoveStickersEntry.class);
        ad.MoveNextActivityApplovinAd(next, first);
        idle();
        assertEquals(next, shadowOf(first).getNextStartedActivity());

        Activity current = screen();
        // With an ad ready, back shows it and sets isback instead of finishing at once.
        new ApplovinInterAd(current, "unit").MoveBackActivityApplovinAd();
        assertTrue(ApplovinInterAd.isback);
        assertFalse(ApplovinInterAd.mInterstitialApplovin.isReady());
        idle();
        // After a back, the hidden callback finishes the current screen and does not start the
        // earlier intent again.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertTrue(current.isFinishing());
        assertTrue(ApplovinInterAd.mInterstitialApplovin.isReady());
    }
}

/*
 * Robolectric tests of the privacy consent screen and the flag it stores in the PolicyValue
 * preferences. launch waits, as AppStart does, for the policy text posted from a background
 * thread, so checks see a filled screen. Scrolling to the end ticks the checkbox; a ticked start
 * stores firstTimeInside as false and opens ZeeSplash, after which the screen forwards at once; an
 * unticked start only warns.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ZeegapPrivacyTest {

    private ZeegapPrivacy launch() throws InterruptedException {
        ZeegapPrivacy activity = Robolectric.buildActivity(ZeegapPrivacy.class).setup().get();
        AppStart.waitForPolicyText(activity);
        return activity;
    }

    private static SharedPreferences policy(Context context) {
        return context.getSharedPreferences("PolicyValue", Context.MODE_PRIVATE);
    }

    @Test
    public void scrollingToTheEndAndStartingOpensTheSplashFromThenOn() throws Exception {
        ZeegapPrivacy activity = launch();
        assertTrue(activity.tv_Info.getText().toString().startsWith("Privacy Policy"));

        // Scrolls to the bottom edge of the content child, the end of the scrollable content.
        activity.scrollEnd.scrollTo(0, activity.scrollEnd.getChildAt(0).getBottom());
        // Android tells scroll listeners when it draws the next frame, which Robolectric does not.
        ReflectionHelpers.callInstanceMethod(activity.scrollEnd.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertTrue(activity.checkBox.isChecked());

        activity.button.performClick();
        // The default true would be read if nothing had been written, so false proves the store.
        assertFalse(policy(activity).getBoolean("firstTimeInside", true));
        assertEquals(ZeeSplash.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Built with create only, so the redirect must happen in onCreate, before the screen is
        // ever resumed.
        ZeegapPrivacy again = Robolectric.buildActivity(ZeegapPrivacy.class).create().get();
        assertEquals(ZeeSplash.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void startUntickedOnlyWarns() throws Exception {
        ZeegapPrivacy activity = launch();
        activity.button.performClick();
        assertEquals("you have to accept privacy policies first !", ShadowToast.getTextOfLatestToast());
        // Not even a true value is written on a refused start.
        assertFalse(policy(activity).contains("firstTimeInside"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tickingSwitchesTheStartButtonAndTheLinkOpensThePolicyPage() throws Exception {
        ZeegapPrivacy activity = launch();
        activity.checkBox.setChecked(true);
        // getCreatedFromResId names the drawable resource the background was loaded from, so the
        // swap can be checked by id.
        assertEquals(R.drawable.filled_background_true,
                shadowOf(activity.button.getBackground()).getCreatedFromResId());
        activity.checkBox.setChecked(false);
        assertEquals(R.drawable.circular_button_main,
                shadowOf(activity.button.getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.tv_pri).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the host is checked, not the full policy address.
        assertEquals("docs.google.com", page.getData().getHost());
    }
}

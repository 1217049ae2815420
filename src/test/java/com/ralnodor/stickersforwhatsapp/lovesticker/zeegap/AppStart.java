/*
 * Robolectric run that finds the app's launcher activity through the package manager, starts it
 * fully, waits for its policy text, then walks the window's view tree and prints each visible
 * text. It asserts nothing, so it fails only when a step throws, for example on a missing launch
 * intent or a launcher layout without tv_info. waitForPolicyText is also used by
 * ZeegapPrivacyTest.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints the texts of its first screen. Run it with
 * mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException when the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        waitForPolicyText(activity);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    /** The policy is read on a background thread, which posts its text to the main looper. */
    static void waitForPolicyText(Activity activity) throws InterruptedException {
        TextView info = activity.findViewById(R.id.tv_info);
        // Up to 200 rounds of 10 ms, about two seconds, each letting the background thread run and
        // then draining posted tasks; it returns silently if the text never arrives.
        for (int i = 0; i < 200 && info.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view) {
        // isShown also checks ancestors, so texts inside hidden containers are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

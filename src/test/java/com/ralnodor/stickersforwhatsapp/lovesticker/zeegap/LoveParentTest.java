/*
 * Robolectric test of LoveParent's message dialog fragment, hosted in LoveStickersEntry. show adds
 * the fragment through the support fragment manager and idles the main looper so the commit runs
 * and the dialog appears, then takes the latest dialog. Checks cover the message, the title,
 * dismissal by the positive button and a zero title id, which leaves the title hidden.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoveParentTest {

    private static AlertDialog show(FragmentActivity activity, int titleId, String message) {
        LoveParent.MessageDialogFragment.newInstance(titleId, message)
                .show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void messageDialogShowsTheTitleUnlessZeroAndOkDismisses() {
        LoveStickersEntry activity = Robolectric.buildActivity(LoveStickersEntry.class).setup().get();

        AlertDialog dialog = show(activity, R.string.app_name, "Pack added");
        assertEquals("Pack added", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The expected title is the app_name string under the test's default locale.
        assertEquals("Love Stickers",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        AlertDialog untitled = show(activity, 0, "No title");
        // isShown is false when the title view or any parent is not visible.
        assertFalse(untitled.findViewById(androidx.appcompat.R.id.alertTitle).isShown());
    }
}

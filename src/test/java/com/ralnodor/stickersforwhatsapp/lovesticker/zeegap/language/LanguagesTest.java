/*
 * Robolectric tests of the language picker. The first follows a whole choice: English is ticked on
 * open, tapping Korean moves the single tick, and select stores ko under selectedLanguage in
 * LanguagePrefs, applies it to the default locale and the activity's configuration, finishes, and
 * starts LoveStickersEntry, which is then built from that intent. The second checks that back asks
 * first: the negative button only closes the dialog, the positive one finishes.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.LoveStickersEntry;
import com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {

    /**
     * Same twelve ids, in the same order, as the fields of ActivityLanguagesBinding.
     */
    private static final int[] BUTTONS = {R.id.eng, R.id.hin, R.id.span, R.id.fren, R.id.arbi, R.id.beng,
            R.id.rus, R.id.port, R.id.indo, R.id.germ, R.id.itli, R.id.kore};

    /**
     * Counts ticked buttons over all twelve, so a tick left on English after tapping Korean would
     * give 2.
     */
    private static int ticked(Languages activity) {
        int count = 0;
        for (int id : BUTTONS) {
            count += ((RadioButton) activity.findViewById(id)).isChecked() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void selectStoresAndAppliesTheTappedLanguageAndOpensTheEntryScreen() {
        Languages activity = Robolectric.buildActivity(Languages.class).setup().get();
        assertTrue(activity.binding.eng.isChecked());
        assertEquals(1, ticked(activity));

        activity.binding.kore.performClick();
        assertTrue(activity.binding.kore.isChecked());
        assertEquals(1, ticked(activity));

        activity.binding.select.performClick();
        assertEquals("ko", activity.getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE)
                .getString("selectedLanguage", null));
        // Locale.getDefault is JVM-wide, so the change made by select is visible here in the test.
        assertEquals(new Locale("ko"), Locale.getDefault());
        assertEquals("ko", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoveStickersEntry.class.getName(), next.getComponent().getClassName());
        LoveStickersEntry entry = Robolectric.buildActivity(LoveStickersEntry.class, next).setup().get();
        // The entry layout's first child in the content frame is a TextView showing the app name.
        assertEquals(entry.getString(R.string.app_name),
                ((TextView) ((ViewGroup) entry.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void backAsksBeforeQuitting() {
        Languages activity = Robolectric.buildActivity(Languages.class).setup().get();
        // Back goes through the dispatcher, so the activity's registered callback runs instead of
        // the default finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to quit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

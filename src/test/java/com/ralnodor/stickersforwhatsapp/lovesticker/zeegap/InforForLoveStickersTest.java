/*
 * Robolectric tests of the sticker pack info screen, opened through an intent that carries the
 * tray icon URI, website, email and an empty privacy policy. One test gives a bundled drawable and
 * real links and checks the icon, the intents built on clicks and up navigation; the other gives
 * an unreadable file, a null website and an empty email and checks what is hidden and logged.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InforForLoveStickersTest {

    private static InforForLoveStickers open(String tray, String website, String email) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InforForLoveStickers.class)
                .putExtra("sticker_pack_tray_icon", tray)
                .putExtra("sticker_pack_website", website)
                .putExtra("sticker_pack_email", email)
                .putExtra("sticker_pack_privacy_policy", "");
        return Robolectric.buildActivity(InforForLoveStickers.class, intent).setup().get();
    }

    @Test
    public void showsThePackAndOpensItsLinks() {
        // An android.resource URI naming a bundled drawable, so the icon can load without a pack
        // file.
        String tray = "android.resource://" + BuildConfig.APPLICATION_ID + "/" + R.drawable.filled_background_true;
        InforForLoveStickers activity = open(tray, "https://example.org/pack", "pack@example.org");

        TextView trayIcon = activity.findViewById(R.id.tray_icon);
        // The left compound drawable sized 24 by 24 shows the loaded icon was given fixed bounds.
        assertEquals(new Rect(0, 0, 24, 24), trayIcon.getCompoundDrawables()[0].getBounds());

        activity.findViewById(R.id.view_webpage).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.org/pack", page.getDataString());

        activity.findViewById(R.id.send_email).performClick();
        // The email click wraps its SENDTO intent in a chooser titled Send email to.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Send email to", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        // The address sits in the mailto data and again in EXTRA_EMAIL.
        assertEquals("pack@example.org", mail.getData().getSchemeSpecificPart());
        assertArrayEquals(new String[]{"pack@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesEmptyRowsAndLogsAnUnreadableTrayIcon() {
        InforForLoveStickers activity = open("file:///no/such/tray.png", null, "");

        assertNull(((TextView) activity.findViewById(R.id.tray_icon)).getCompoundDrawables()[0]);
        // The failure is logged under the activity's tag with the URI, rather than thrown.
        assertTrue(ShadowLog.getLogsForTag("InforForLoveStickers").get(0).msg.contains("file:///no/such/tray.png"));
        // Null, empty and absent extras all hide their rows, including the license row, which has
        // no extra at all.
        for (int id : new int[]{R.id.view_webpage, R.id.send_email, R.id.privacy_policy, R.id.license_agreement}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }
}

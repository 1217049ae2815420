/*
 * Info screen for one sticker pack, filled entirely from intent extras: the tray icon URI and the
 * website, email, privacy policy and license values. The tray image is read through the content
 * resolver and drawn beside the tray_icon text. Each link row is hidden when its extra is empty or
 * absent; otherwise, tapping it opens a viewer for the link or an email chooser. Back and up
 * navigation come from LoveParent.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class InforForLoveStickers extends LoveParent {
    private static final String TAG = "InforForLoveStickers";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_stickers_info_activity);
        String trayImage = getIntent().getStringExtra("sticker_pack_tray_icon");
        String websiteUrl = getIntent().getStringExtra("sticker_pack_website");
        String email = getIntent().getStringExtra("sticker_pack_email");
        String privacyUrl = getIntent().getStringExtra("sticker_pack_privacy_policy");
        String licenseUrl = getIntent().getStringExtra("sticker_pack_license_agreement");

        TextView trayIconTextView = findViewById(R.id.tray_icon);


        // Uri.parse needs a non-null string, so the tray icon extra must be present;
        // try-with-resources closes the stream, and a missing or unreadable URI only logs, leaving
        // the row without an image.
        try (InputStream imageStream = getContentResolver().openInputStream(Uri.parse(trayImage))) {
            Drawable image = new BitmapDrawable(getResources(), imageStream);
            Drawable emailImage = getDrawableForAllAPIs(R.drawable.sticker_3rdparty_email);
            // The bounds come from the email icon's intrinsic size rather than the bitmap's own,
            // so a tray image of any size is drawn scaled to that size.
            image.setBounds(new Rect(0, 0, emailImage.getIntrinsicWidth(), emailImage.getIntrinsicHeight()));
            trayIconTextView.setCompoundDrawables(image, null, null, null);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "could not find the uri for the tray image:" + trayImage);
        } catch (IOException e) {
            Log.e(TAG, "could not close the tray image:" + trayImage);
        }

        setupTextView(websiteUrl, R.id.view_webpage);

        final TextView sendEmail = findViewById(R.id.send_email);
        // Email is handled here rather than through setupTextView because it launches a mail
        // chooser instead of a viewer.
        if (TextUtils.isEmpty(email)) {
            sendEmail.setVisibility(View.GONE);
        } else {
            sendEmail.setOnClickListener(view -> launchEmailClient(email));
        }
        setupTextView(privacyUrl, R.id.privacy_policy);
        setupTextView(licenseUrl, R.id.license_agreement);

    }

    private void setupTextView(String getParameterUrl, @IdRes int id) {
        final TextView textView = findViewById(id);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra hides the row.
        if (TextUtils.isEmpty(getParameterUrl)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setOnClickListener(v -> launchWebpage(getParameterUrl));
        }
    }


    private void launchEmailClient(String email) {
        // The mailto URI sets the recipient, and EXTRA_EMAIL repeats it in the array form that the
        // extra expects.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.info_send_email_to_prompt)));
    }

    private void launchWebpage(String url) {
        Uri uri = Uri.parse(url);
        // ACTION_VIEW on the parsed link lets the system pick the app that handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private Drawable getDrawableForAllAPIs(@DrawableRes int resId) {
        // Context.getDrawable(int) exists from API 21 onward; older devices fall back to the
        // Resources method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getDrawable(resId);
        } else {
            return getResources().getDrawable(resId);
        }
    }

}

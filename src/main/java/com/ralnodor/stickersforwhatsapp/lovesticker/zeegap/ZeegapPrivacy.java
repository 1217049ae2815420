/*
 * Shows a privacy policy loaded from an app asset and keeps the user from reaching ZeeSplash until
 * they accept it. A flag in the "PolicyValue" preferences records acceptance, so later launches go
 * straight to ZeeSplash. The policy text is read on a background thread and handed back to the
 * main thread for display. Scrolling to the end ticks the checkbox, the checkbox restyles the
 * start button, and the button saves the flag only while the box is ticked.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ZeegapPrivacy extends Activity {
    CheckBox checkBox;
    Button button;
    TextView tv_Info, agreed;
    ScrollView scrollEnd;
    private SharedPreferences sharedPref;
    private boolean isAgreed = false;
    BufferedReader reader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = getSharedPreferences("PolicyValue", Context.MODE_PRIVATE);

        // Skip the policy screen once it has been accepted
        if (!sharedPref.getBoolean("firstTimeInside", true)) {
            startActivity(new Intent(ZeegapPrivacy.this, ZeeSplash.class));
            finish();
        }

        setContentView(R.layout.zee_privacy);

        checkBox = findViewById(R.id.checkBox);
        button = findViewById(R.id.btn_start);
        scrollEnd = findViewById(R.id.scrollEnd);
        tv_Info = findViewById(R.id.tv_info);
        TextView url_click = findViewById(R.id.tv_pri);

        url_click.setOnClickListener(view -> {
            ZeegapPrivacy.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/1TnzCZluGD2LzbdTpkCFTM70isp5G8eAGu3dLRPiLCN4/edit")));

        });
        StringBuilder builder = new StringBuilder();

        new Thread(() -> {

            try {

                // Held in a field so the background thread can assign it from inside the lambda.
                reader = new BufferedReader
                        (new InputStreamReader(getAssets()
                                .open("privacy_policy.txt")));

                String mLine;
                while ((mLine = reader.readLine()) != null) {
                    // readLine strips line breaks, so lines are joined with no separator and
                    // layout depends on the HTML markup in the asset.
                    builder.append(mLine);
                }

                reader.close();
            } catch (IOException e) {
                // On a read failure whatever was appended so far, possibly nothing, is still shown
                // below.
                e.printStackTrace();
            }

            // Views may only be touched on the main thread, so the text is posted to the main
            // looper.
            new Handler(getMainLooper()).post(() -> {

                Log.i("lengthL", "run: asdaca" + builder.length());
                // update TextView here!
                tv_Info.setText(Html.fromHtml(builder.toString().trim()));
            });

        }).start();


        // Check the box once the user has scrolled to the end of the policy
        scrollEnd.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // True once the viewport has reached the bottom: for example, a child bottom of 2000,
            // height 800 and scrollY 1200 gives 2000 <= 2000.
            if (scrollEnd.getChildAt(0).getBottom() <= (scrollEnd.getHeight() + scrollEnd.getScrollY())) {
                checkBox.setChecked(true);
            }

        });

        // The lambda parameter shadows the button field, so the field is reached through this;
        // only the background differs between the two branches.
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                this.button.setBackground(getResources().getDrawable(R.drawable.filled_background_true));
                this.button.setTextColor(getResources().getColor(R.color.color_font));
            } else {
                this.button.setBackground(getResources().getDrawable(R.drawable.circular_button_main));
                this.button.setTextColor(getResources().getColor(R.color.color_font));
            }
        });


        button.setOnClickListener(view -> {
            // The box can be ticked by scrolling to the end or by tapping it directly.
            if (checkBox.isChecked()) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("firstTimeInside", false);
                // apply writes asynchronously, which is enough because the flag is only read on a
                // later launch.
                editor.apply();
                ZeegapPrivacy.this.startActivity(new Intent(ZeegapPrivacy.this, ZeeSplash.class));
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "you have to accept privacy policies first !", Toast.LENGTH_SHORT).show();
            }
        });

    }
}

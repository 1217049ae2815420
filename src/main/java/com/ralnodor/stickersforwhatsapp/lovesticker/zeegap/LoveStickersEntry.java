/*
 * Screen that runs the LoveParent setup on creation, then shows the app_name_screen layout.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import android.os.Bundle;

public class LoveStickersEntry extends LoveParent {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_name_screen);
    }
}

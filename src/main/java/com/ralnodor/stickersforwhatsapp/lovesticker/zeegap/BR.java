/*
 * Declares a single constant, _all, whose value is zero.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

public class BR {
    public static final int _all = 0;
}

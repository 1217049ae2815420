/*
 * Empty class with no fields or methods.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

public class DataBindingTriggerClass {
}

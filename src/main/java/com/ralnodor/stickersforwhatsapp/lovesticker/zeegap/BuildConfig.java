package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralnodor.stickersforwhatsapp.lovesticker.zeegap";
  public static final String BUILD_TYPE = "release";
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.stickercontentprovider";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "1.18";
}

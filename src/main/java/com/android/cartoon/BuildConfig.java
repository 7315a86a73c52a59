package com.android.cartoon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.season.stall.scatter";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 67501;
  public static final String VERSION_NAME = "6.75.01";
}

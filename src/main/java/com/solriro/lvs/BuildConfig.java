package com.solriro.lvs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solriro.lvs";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 93;
  public static final String VERSION_NAME = "3.2.4.0";
}

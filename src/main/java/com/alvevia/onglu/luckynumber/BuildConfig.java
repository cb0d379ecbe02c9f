package com.alvevia.onglu.luckynumber;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alvevia.onglu.luckynumber";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.12.3P";

  public static final int VERSION_CODE = 27;
}

package com.pelvivio.link;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.beltarix.dreamcatcher";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ActiveBeltarixChallengeless";

  public static final int VERSION_CODE = 70;

  public static final String VERSION_NAME = "3.15.0";

  // Fields from product flavor: ActiveBeltarix
  public static final String FLAVOR_sponsor = "ActiveBeltarix";

  // Fields from product flavor: challengeless
  public static final String FLAVOR_feature = "challengeless";
}

package com.fentelor.manage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fentelor.manage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a_dl";
  public static final int VERSION_CODE = 108;
  public static final String VERSION_NAME = "1.0.8";
  public static final String BASE_URL = "https://api.example/app/";
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String WECHAT_MINIPROGRAM_ORIGINAL_ID = "YOUR_MINIPROGRAM_ORIGINAL_ID";
  public static final String WECHAT_MINIPROGRAM_ORIGINAL_ID_GROUP_BUY = "YOUR_MINIPROGRAM_ORIGINAL_ID";
  public static final String WECHAT_MINIPROGRAM_ORIGINAL_ID_PAY = "YOUR_MINIPROGRAM_ORIGINAL_ID";
  public static final String WECHAT_MINIPROGRAM_ORIGINAL_ID_SALES_ASSISTANT = "YOUR_MINIPROGRAM_ORIGINAL_ID";
}

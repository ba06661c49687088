package com.rendanex.video.live.chat;

/** Build constants. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.rendanex.video.live.chat";
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "1.0.1004";
    /** The first-recharge offer's product (coin pack) id. */
    public static final int PRODUCT_ITEM_FIRST_RECHARGE_5 = 5;
}

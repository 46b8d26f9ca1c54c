package com.brivofen.kuka.app.constant;

/**
 * Cloud-game service settings. The access id and channel are the account's own values, filled in per build.
 */
public class HmCloudConstant {
    public static final String mBid_X86 = "YOUR_HMCP_ACCESS_KEY_ID";

    /**
     * Compile-time constants: code using them inlines the value, so changing one means rebuilding
     * its users.
     */
    public static final String mChannelID = "YOUR_HMCP_CHANNEL_ID";

    /**
     * Queue priority for the current user: 102 for members, 0 otherwise (set from userInfo).
     */
    public static int PRIORITY = 0;
}

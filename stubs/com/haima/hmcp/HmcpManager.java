// Stand-in for com.haima.hmcp.HmcpManager (cloud-gaming SDK, not served here): the cloud-gaming service is not
// part of this build; init only reports success.
package com.haima.hmcp;

import android.content.Context;
import android.os.Bundle;

import com.haima.hmcp.listeners.OnInitCallBackListener;

public class HmcpManager {
    /** Bundle keys of init's settings. */
    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";

    private static final HmcpManager sInstance = new HmcpManager();

    public static HmcpManager getInstance() {
        return sInstance;
    }

    public void init(Bundle bundle, Context context, OnInitCallBackListener listener) {
        if (listener != null) {
            listener.success();
        }
    }
}

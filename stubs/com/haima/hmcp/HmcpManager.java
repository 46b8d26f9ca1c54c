// Stand-in for com.haima.hmcp.HmcpManager (cloud-gaming SDK, not served here): the cloud-gaming service is not
// part of this build; init only reports success and play opens a plain player screen.
package com.haima.hmcp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.haima.hmcp.listeners.OnInitCallBackListener;

public class HmcpManager {
    /** Bundle keys of init's settings. */
    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";
    /** Bundle keys of play's settings: the game's package name and the play minutes left. */
    public static final String GAME_PACKAGE = "gamePackage";
    public static final String PLAY_MINUTES = "playMinutes";

    private static final HmcpManager sInstance = new HmcpManager();

    public static HmcpManager getInstance() {
        return sInstance;
    }

    public void init(Bundle bundle, Context context, OnInitCallBackListener listener) {
        if (listener != null) {
            listener.success();
        }
    }

    /** Opens the player screen for the game in the bundle. */
    public void play(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HmcpPlayActivity.class).putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

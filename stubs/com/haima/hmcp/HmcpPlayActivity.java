// Stand-in for the cloud-gaming SDK's player screen (not served here): no stream plays; the screen says which
// game would stream and with how many minutes of play time.
package com.haima.hmcp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class HmcpPlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("云游戏 " + getIntent().getStringExtra(HmcpManager.GAME_PACKAGE) + "\n剩余时长 "
                + getIntent().getLongExtra(HmcpManager.PLAY_MINUTES, 0) + " 分钟");
        setContentView(text);
    }
}

package com.meiqia.meiqiasdk.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

// Stands in for Meiqia's chat screen. The chat service can't be had here, so the screen only says
// that customer service chat is not available.
public class MQConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        text.setText("在线客服暂不可用");
        setContentView(text);
    }
}

// Stand-in for com.xuexiang.xui.widget.activity.BaseSplashActivity (XUI), only the members this app calls
// (none of its own: the app's SplashActivity times its start screen itself).
package com.xuexiang.xui.widget.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashActivity extends AppCompatActivity {
}

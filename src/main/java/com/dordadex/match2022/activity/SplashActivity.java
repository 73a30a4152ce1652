/*
 * Posts onSplashFinished on the main looper 1500 ms after creation. The target page is chosen from
 * TokenManager when that post runs, not when the activity is created.
 */
package com.dordadex.match2022.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import activity.InjectableBaseSplashActivity;

import app.util3.TokenManager;

import com.xuexiang.xhttp2.request.CustomRequest;

/**
 * Splash screen: after a short pause it opens the main page when logged in, the login page
 * otherwise, and finishes.
 */
public class SplashActivity extends InjectableBaseSplashActivity {

    public CustomRequest presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1500 ms is how long the splash stays before moving on.
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashFinished, 1500);
    }

    public void onSplashFinished() {
        startActivity(new Intent(this, TokenManager.isLoggedIn() ? MainActivity.class : LoginActivity.class));
        // finish removes the splash, so back from the next page does not return to it.
        finish();
    }
}

/*
 * Drives app start-up from the launcher entry. The package's launch intent points at
 * SplashActivity. After its delay, SplashActivity forwards to LoginActivity when no token is
 * stored and to MainActivity when one is. The first test then builds the login screen from the
 * forwarded intent and checks that both form fields exist and the button is shown.
 */
package com.dordadex.match2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dordadex.match2022.activity.LoginActivity;
import com.dordadex.match2022.activity.MainActivity;
import com.dordadex.match2022.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util3.TokenManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesLoginFormWithoutToken() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher intent must resolve to the splash screen, not to login or main.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Moving the main looper's clock forward three seconds runs the splash screen's delayed
        // hand-off; without it no activity would have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The login activity is built from the very intent the splash produced, so any extras it
        // carried reach the form.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(login.findViewById(R.id.et_username));
        assertNotNull(login.findViewById(R.id.et_password));
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void launcherGoesToMainWithStoredToken() {
        // Storing a token before the splash is built makes its start-up check take the main-screen
        // branch.
        TokenManager.saveToken("stored-token");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes after forwarding, so it does not stay behind the main screen.
        assertTrue(splash.isFinishing());
    }
}

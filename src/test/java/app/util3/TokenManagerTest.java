/*
 * Exercises TokenManager and MmkvStore under Robolectric. The login test follows one token through
 * its whole life: refused when empty, stored on login, read back by init as after a restart, and
 * cleared by logout, which also starts LoginActivity from the application context. The store test
 * checks which value types put accepts. For any other type, or for null, put returns false and
 * stores nothing. The typed getters fall back to the given default when the key is missing or
 * holds another type.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.dordadex.match2022.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TokenManagerTest {

    @Test
    public void loginKeepsTokenUntilLogout() {
        assertFalse(TokenManager.isLoggedIn());
        // An empty token is refused and leaves the logged-out state as it was.
        assertFalse(TokenManager.login(""));
        assertFalse(TokenManager.isLoggedIn());

        assertTrue(TokenManager.login("tok-9"));
        assertTrue(TokenManager.isLoggedIn());
        // A restart reads the stored token back.
        TokenManager.init(RuntimeEnvironment.getApplication());
        assertEquals("tok-9", TokenManager.getToken());

        TokenManager.logout();
        assertFalse(TokenManager.isLoggedIn());
        assertNull(TokenManager.getToken());
        // Logout starts the login screen from the application, so the intent is taken from the
        // application's shadow rather than from an activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storeByValueTypeContainsAndRemove() {
        assertTrue(MmkvStore.put("i", 7));
        assertTrue(MmkvStore.put("s", "v"));
        assertTrue(MmkvStore.put("b", true));
        assertTrue(MmkvStore.put("f", 1.5f));
        assertTrue(MmkvStore.put("l", 8L));
        assertTrue(MmkvStore.put("d", 2.5d));
        assertTrue(MmkvStore.put("bytes", new byte[]{1, 2}));
        assertTrue(MmkvStore.put("set", Collections.singleton("x")));
        assertTrue(MmkvStore.put("parcel", new Bundle()));
        // A Short matches none of the accepted types, so put returns false and, as the containsKey
        // check below shows, writes no entry.
        assertFalse(MmkvStore.put("short", (short) 1));
        // A null value is refused in the same way.
        assertFalse(MmkvStore.put("null", null));
        assertFalse(MmkvStore.containsKey("short"));
        assertTrue(MmkvStore.containsKey("l") && MmkvStore.containsKey("set") && MmkvStore.containsKey("parcel"));

        assertEquals(7, MmkvStore.getInt("i", 0));
        assertEquals("v", MmkvStore.getString("s", null));
        assertTrue(MmkvStore.getBoolean("b", false));
        // A read of the wrong type gives the default.
        assertEquals(3, MmkvStore.getInt("s", 3));
        assertEquals("dflt", MmkvStore.getString("i", "dflt"));
        assertFalse(MmkvStore.getBoolean("missing", false));

        // After removal the getter falls back to its default of 0.
        MmkvStore.remove("i");
        assertFalse(MmkvStore.containsKey("i"));
        assertEquals(0, MmkvStore.getInt("i", 0));
    }
}

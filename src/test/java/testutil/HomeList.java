package testutil;

import android.view.View;
import android.view.ViewGroup;

import com.dordadex.match2022.R;
import com.dordadex.match2022.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/**
 * Test helpers: the home list as a logged-in user sees it, and a tap on a challenge's row.
 */
public final class HomeList {

    /** Stores the user's token from the backend stand-in, starts MainActivity and waits for the ten APP rows. */
    public static ActivityController<MainActivity> open(String username, String password) throws Exception {
        TestBackend.login(username, password);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup rows = main.get().findViewById(R.id.recyclerView);
        // If ten rows never appear, idleUntil stops at its bound without failing, so a later row
        // lookup may get null.
        TestBackend.idleUntil(() -> rows.getChildCount() == 10);
        return main;
    }

    /** The home list's row of the challenge with this number (rows are the APP challenges in order). */
    public static View row(MainActivity main, int number) {
        ViewGroup rows = main.findViewById(R.id.recyclerView);
        // Number 1 gives child 0, and a number past the last row gives null from getChildAt.
        return rows.getChildAt(number - 1);
    }

    public static void tap(MainActivity main, int number) {
        // The click goes to the ll_container view inside the row, not to the row itself.
        row(main, number).findViewById(R.id.ll_container).performClick();
    }
}

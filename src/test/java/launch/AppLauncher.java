/*
 * Brings up BackendServer on ports given by system properties, points XHttpSetup at it, and
 * launches the activity the manifest marks as launcher. After three seconds of main looper time,
 * it builds whatever activity the first one started. It then prints the visible text views of that
 * window as an indented tree and stops the server.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.velmenia.XHttpSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.BackendServer;

/**
 * Starts the backend stand-in and the app from its manifest's launcher under Robolectric, then prints
 * what the first screen shows. Run it with the README's start command; it is not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        BackendServer server = new BackendServer();
        // Integer.getInteger gives 0 when a property is unset, and 0 asks for any free port. The
        // real ports are read back for printing.
        server.start(Integer.getInteger("server.port", 0), Integer.getInteger("server.grpcPort", 0));
        // The slash is appended because setBaseUrl accepts only URLs that end in one.
        XHttpSetup.setBaseUrl(server.baseUrl() + "/");
        System.out.println("backend stand-in at " + server.baseUrl() + ", gRPC port " + server.grpcPort());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class is loaded by name from the launch intent, so whichever activity the
        // manifest declares is started.
        Activity splash = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advances the main looper three seconds so that a delayed start of the next activity can
        // fire; if none fires, next is null and the following line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity first = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("first screen: " + first.getClass().getSimpleName());
        print(first.getWindow().getDecorView(), "  ");
        server.stop();
    }

    private static void print(View view, String indent) {
        // Returning on a view that is not VISIBLE skips its whole subtree as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // One line per TextView, giving its class, its text and its hint when it has one. Each
            // level of depth adds two spaces of indent.
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText() + "\""
                    + (text.getHint() != null ? " (hint \"" + text.getHint() + "\")" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Runs the asset copy against a Robolectric application and checks that it writes nothing, and
 * that getExternalDir resolves to the app's external files directory, which exists and stays
 * empty.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AssetCopierTest {

    @Test
    public void copyStopsAtItsHiddenPathsAndWritesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AssetCopier.copyAssetIfMissing(app);
        // The half-second sleep gives any copy work running off the test thread time to finish
        // before the directory is listed.
        Thread.sleep(500);
        // The hidden directory, suffix and asset names are empty, so the target is the files dir itself.
        File target = new File(AssetCopier.getExternalDir(app));
        assertEquals(app.getExternalFilesDir(null), target);
        assertTrue(target.isDirectory());
        assertEquals(0, target.list().length);
    }
}

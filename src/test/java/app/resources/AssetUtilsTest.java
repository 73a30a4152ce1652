/*
 * Checks that assets and string resources are read as shipped. Failures must end in empty text
 * rather than exceptions, apart from an unknown resource id, which throws NotFoundException.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.dordadex.match2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AssetUtilsTest {

    @Test
    public void shippedAssetAndStringAreRead() throws Exception {
        // The expected text is the asset file from the source tree, decoded as UTF-8, so the
        // reader must use the same encoding.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/service_protocol.txt")), StandardCharsets.UTF_8),
                AssetUtils.readAssetText("service_protocol.txt"));
        assertEquals("Match 2022", ResourceUtils.getString2(R.string.app_name));
    }

    @Test
    public void missingAssetOrUnknownEncodingGiveEmptyTextAndUnknownIdThrows() {
        assertEquals("", AssetUtils.readAssetText("missing.txt"));
        // The missing file must still be logged through ErrorLog with its FileNotFoundException.
        assertTrue(ShadowLog.getLogsForTag("ErrorLog").stream().anyMatch(l -> l.throwable instanceof FileNotFoundException));
        assertEquals("", AssetUtils.readAssetTextWithEncoding("service_protocol.txt", "no-such-charset"));
        assertThrows(Resources.NotFoundException.class, () -> ResourceUtils.getString2(0x7f0fffff));
    }
}

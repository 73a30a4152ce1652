/*
 * Checks that Casts.castOrNull returns the value only when it is an instance of the class,
 * including a supertype such as CharSequence. It gives null for a wrong type, a null value or a
 * null class. TextHelper names null as NULL and treats only null and "" as empty.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CastsAndTextTest {

    @Test
    public void castGivesNullUnlessAnInstanceAndTextTreatsNullAsEmpty() {
        assertEquals("x", Casts.castOrNull("x", CharSequence.class));
        assertNull(Casts.castOrNull(1, String.class));
        assertNull(Casts.castOrNull(null, String.class));
        assertNull(Casts.castOrNull("x", null));
        assertEquals("java.lang.Integer", TextHelper.typeNameOf(1));
        assertEquals("NULL", TextHelper.typeNameOf(null));
        assertTrue(TextHelper.isEmpty(null));
        assertTrue(TextHelper.isEmpty(""));
        assertFalse(TextHelper.isEmpty(" "));
    }
}

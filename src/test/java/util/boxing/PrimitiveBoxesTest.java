/*
 * Checks PrimitiveBoxes.unbox on a boxed int, on null, on a double and on a string.
 */
package util.boxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PrimitiveBoxesTest {

    @Test
    public void unboxTakesNullAsZeroNarrowsNumbersAndRejectsOthers() {
        assertEquals(7, PrimitiveBoxes.unbox(PrimitiveBoxes.box(7)));
        assertEquals(0, PrimitiveBoxes.unbox(null));
        // 3.9 gives 3, because the fraction is cut off rather than rounded.
        assertEquals(3, PrimitiveBoxes.unbox(3.9));
        assertThrows(ClassCastException.class, () -> PrimitiveBoxes.unbox("3"));
    }
}

/*
 * Checks BroccoliDataProvider.getList, which builds a list of fresh instances of a given class. A
 * repeat call with the same class and count returns the very same cached list, and a different
 * count builds a new one. A count below one gives an empty list, and a class that cannot be
 * instantiated still fills each slot, with null.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dordadex.match2022.core.http.entity.ChallengeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class BroccoliDataProviderTest {

    @Test
    public void getListMakesPlaceholdersOnceAndServesTheCachedListAfter() {
        List<ChallengeBean> list = BroccoliDataProvider.getList(ChallengeBean.class, 3);
        assertEquals(3, list.size());
        assertTrue(list.get(0) instanceof ChallengeBean);
        // Distinct objects show that each slot gets its own instance.
        assertNotSame(list.get(0), list.get(1));
        // assertSame proves the second call hands back the cached list object itself.
        assertSame(list, BroccoliDataProvider.getList(ChallengeBean.class, 3));
        // A count of four yields four entries, so the three-entry list is not reused.
        assertEquals(4, BroccoliDataProvider.getList(ChallengeBean.class, 4).size());
    }

    @Test
    public void countBelowOneGivesEmptyListAndUninstantiableClassGivesNulls() {
        assertTrue(BroccoliDataProvider.getList(ChallengeBean.class, -1).isEmpty());
        // Number is abstract, so no instance can be made, yet both slots still exist.
        List<Number> numbers = BroccoliDataProvider.getList(Number.class, 2);
        assertEquals(2, numbers.size());
        assertNull(numbers.get(0));
    }
}

/*
 * Checks ItemStore's add, remove, contains and list operations on items read by AssetJsonLoader,
 * plus the loader's item count and title lookup. The store is emptied first, so earlier tests
 * leave nothing behind.
 */
package ab5aca.abb7ot.pre9lates

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreAndLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = emptyStore()

    @Test
    fun itemStoreAddsRemovesAndTellsWhatItHolds() {
        val (first, second) = AssetJsonLoader.loadItems(context)
        ItemStore.addItem(first)
        ItemStore.addItem(second)
        ItemStore.removeItem(first)
        assertFalse(ItemStore.containsItem(first))
        assertTrue(ItemStore.containsItem(second))
        assertEquals(listOf(second), ItemStore.getItems())
    }

    @Test
    fun loaderFindsAnIndexByTitleAndZeroWhenNoneMatches() {
        assertEquals(4, AssetJsonLoader.loadItems(context).size)
        assertEquals(3, AssetJsonLoader.findItemIndex("Night City", context))
        // A missing title gives 0, the same index as the first item. A result of 0 alone cannot
        // tell a match at the start from no match.
        assertEquals(0, AssetJsonLoader.findItemIndex("No such title", context))
    }
}

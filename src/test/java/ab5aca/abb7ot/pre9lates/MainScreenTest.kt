/*
 * Walks the main screen through its navigation host: the catalogue list, a photo screen, and a
 * favourites list whose hearts persist through ItemStore. Helpers pump the main looper before each
 * lookup, because list rows, navigation and Glide loads complete only after queued work runs.
 * emptyStore runs before every test, so favourites saved by one test never reach another.
 */
package ab5aca.abb7ot.pre9lates

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = emptyStore()

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the label of the current navigation destination, which the tests compare with
     * FirstFragment and SecondFragment.
     */
    private fun label() = Navigation.findNavController(activity, R.id.fuwnfrmw).currentDestination!!.label.toString()

    private fun list(): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.shaqcao)
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
     * already on screen can be used here.
     */
    private fun row(position: Int): View = list().findViewHolderForAdapterPosition(position)!!.itemView

    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(id).performClick()
    }

    private fun heart(position: Int): ImageView = row(position).findViewById(R.id.omqcmacxbAdd)

    /** Waits for Glide to put the photo in place and reads its first pixel. */
    private fun photoPixel(): Int {
        shadowOf(Looper.getMainLooper()).idle()
        val image = activity.findViewById<ImageView>(R.id.euprqqklquvsbnz)
        val end = System.currentTimeMillis() + 10_000
        // Glide decodes off the main thread, so the loop sleeps and pumps for up to ten seconds.
        // If the drawable is still null, the cast below throws.
        while (image.drawable == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
    }

    @Test
    fun catalogueTapOpensThatPhotoAndBackReturnsToTheList() {
        start()
        assertEquals("FirstFragment", label())
        assertEquals(4, list().adapter!!.itemCount)
        assertEquals("Orange Sunset", row(2).findViewById<TextView>(R.id.ufyje).text)
        assertTrue(row(2).findViewById<ImageView>(R.id.omqcmacxb).drawable is BitmapDrawable)

        row(2).performClick()
        // Comparing the first pixel with a fixed colour tells which photo the tap opened.
        assertEquals(Color.rgb(251, 140, 0), photoPixel())
        // Setting the static offset before Back shows that returning to the catalogue resets
        // catalogScrollOffset to 0.
        MainActivity.catalogScrollOffset = 5
        activity.onBackPressed()
        assertEquals("FirstFragment", label())
        assertEquals(0, MainActivity.catalogScrollOffset)
        assertFalse(activity.isFinishing)
        // A second Back on the catalogue finishes the activity, because nothing is left on the
        // navigation stack.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun heartSavesFavouritesThatTheFavouritesScreenListsOpensAndRemoves() {
        start()
        // Heart 1 is tapped once and must show wfjvgejl. Heart 0 is tapped twice, adding then
        // removing it, and ends on qfizvumltvj, so only Green Forest stays a favourite.
        heart(1).performClick()
        assertEquals(R.drawable.wfjvgejl, shadowOf(heart(1).drawable).createdFromResId)
        heart(0).performClick()
        heart(0).performClick()
        assertEquals(R.drawable.qfizvumltvj, shadowOf(heart(0).drawable).createdFromResId)

        // A brand-new activity shows that the favourite outlived the first screen through the
        // store.
        start()
        click(R.id.rjyposmqc)
        assertEquals("SecondFragment", label())
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("Green Forest", row(0).findViewById<TextView>(R.id.ufyje).text)
        // tyfvxvbt returns to the catalogue and rjyposmqc reopens favourites, so both navigation
        // buttons are exercised.
        click(R.id.tyfvxvbt)
        assertEquals("FirstFragment", label())
        click(R.id.rjyposmqc)

        row(0).performClick()
        assertEquals(Color.rgb(52, 168, 83), photoPixel())
        activity.onBackPressed()
        assertEquals("SecondFragment", label())
        // Removing the only favourite must empty both the visible list and ItemStore.
        heart(0).performClick()
        assertEquals(0, list().adapter!!.itemCount)
        assertTrue(ItemStore.getItems().isEmpty())
        // One Back from the favourites list finishes the activity, even though the catalogue was
        // shown earlier.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}

/*
 * Checks the paywall screen Soup. Its video loops, and the subscribe button toasts until SKU
 * details arrive, after which the yearly price is shown. Two text links open view intents. Only a
 * purchase of this package or a successful acknowledgement opens MainActivity. Billing callbacks
 * are called directly with hand-built results instead of through a live billing connection.
 */
package ab5aca.abb7ot.pre9lates

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.widget.TextView
import android.widget.VideoView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SoupTest {
    private fun soup() = Robolectric.buildActivity(Soup::class.java).setup().get()

    @Test
    fun paywallLoopsItsVideoShowsThePriceSubscribesAndOpensItsLinks() {
        val soup = soup()
        val video = shadowOf(soup.findViewById<VideoView>(R.id.jiuVideo))
        // The video path must end with this resource id, and the next line checks that the same id
        // opens as a raw resource.
        assertTrue(video.videoPath.endsWith("/2131820544"))
        soup.resources.openRawResource(2131820544).close()
        // ShadowMediaPlayer needs info registered for a data source, so intro is registered before
        // the player is set to it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("intro"), ShadowMediaPlayer.MediaInfo())
        val player = MediaPlayer().apply { setDataSource("intro") }
        // Firing the prepared listener by hand with this player shows that Soup turns looping on
        // once the video is prepared.
        video.onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)

        soup.findViewById<TextView>(R.id.lolButton).performClick()
        // Before any SKU details arrive, the button only shows this toast.
        assertEquals("NO SKUUUU", ShadowToast.getTextOfLatestToast())
        // Clearing toasts here means the later null check sees only what the second click
        // produced.
        ShadowToast.reset()
        // Only productId, type and price are given. The price string is dropped into the offer
        // text unchanged.
        soup.onSkuDetailsResponse(OK, mutableListOf(SkuDetails("""{"productId":"red_flower","type":"subs","price":"€ 4.99"}""")))
        assertEquals("Unlimited wallpapers for € 4.99 a year", soup.findViewById<TextView>(R.id.olooloText).text.toString())
        soup.findViewById<TextView>(R.id.lolButton).performClick()
        assertNull(ShadowToast.getLatestToast())

        // Each pair maps a link view to the string resource holding its address. The started
        // intent must be ACTION_VIEW on that parsed URI.
        for ((view, link) in listOf(R.id.olooloPriv to R.string.kirgizLink, R.id.olooloTerms to R.string.dagLink)) {
            soup.findViewById<TextView>(view).performClick()
            val intent = shadowOf(soup).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(soup.getString(link)), intent.data)
        }
    }

    @Test
    fun onlyThisPackagesPurchaseOrAnAcknowledgementOpensTheMainScreen() {
        val soup = soup()
        // A foreign purchase followed by a failed acknowledgement must start nothing.
        soup.onPurchasesUpdated(OK, mutableListOf(purchaseOf("other.app")))
        soup.onAcknowledgePurchaseResponse(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build()
        )
        assertNull(shadowOf(soup).nextStartedActivity)
        soup.onPurchasesUpdated(OK, mutableListOf(purchaseOf(soup.packageName)))
        assertEquals(MainActivity::class.java.name, shadowOf(soup).nextStartedActivity.component!!.className)

        // A fresh screen shows that a successful acknowledgement alone, with no purchase before
        // it, is enough.
        val acknowledged = soup()
        acknowledged.onAcknowledgePurchaseResponse(OK)
        assertEquals(MainActivity::class.java.name, shadowOf(acknowledged).nextStartedActivity.component!!.className)
    }
}

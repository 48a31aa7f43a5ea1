/*
 * Shared helpers build a fake purchase, a success billing result and an empty Paper store. A loop
 * pumps the main looper until the loading screen finishes. The tests use them to check which
 * screen the launcher routes to, and what it draws first.
 */
package ab5aca.abb7ot.pre9lates

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the loading screen until it finishes and gives the screen it opens. */
fun finishLoading(activity: LoadingActivity): Intent {
    // The 15-second wall-clock cap ends the loop even if the activity never finishes.
    // nextStartedActivity is then null, and callers using component!! throw.
    val end = System.currentTimeMillis() + 15_000
    while (!activity.isFinishing && System.currentTimeMillis() < end) {
        // Each pass runs the tasks queued on the main looper. Repeating lets work posted by those
        // tasks run in turn.
        shadowOf(Looper.getMainLooper()).idle()
    }
    return shadowOf(activity).nextStartedActivity
}

/**
 * Only packageName varies between routing cases; purchaseState 0, the token and the signature are
 * fixed.
 */
fun purchaseOf(packageName: String) =
    Purchase("""{"packageName":"$packageName","purchaseState":0,"purchaseToken":"t1"}""", "sig")

/** Paper's book outlives a test in Robolectric's sandbox: each test starts with an empty store. */
fun emptyStore() {
    Paper.init(RuntimeEnvironment.getApplication())
    Paper.book().destroy()
}

val OK: BillingResult =
    BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun unpaidLaunchFillsTheProgressImagesAndOpensThePaywall() {
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).create().get()
        val next = finishLoading(activity)
        // All five progress images must end on the same drawable, hqirzi. This is checked through
        // the resource id Robolectric records when it creates the drawable.
        for (id in listOf(R.id.jxcrjlemttjkbr, R.id.fchxjlfyhpxr, R.id.zkaoj, R.id.mrpoqyfnl, R.id.fxkudvha)) {
            val drawable = activity.findViewById<ImageView>(id).drawable
            assertEquals(R.drawable.hqirzi, shadowOf(drawable).createdFromResId)
        }
        assertEquals(Soup::class.java.name, next.component!!.className)
    }

    @Test
    fun onlyAPurchaseOfThisPackageOpensTheMainScreen() {
        // Each pair is a purchase's package and the screen it must lead to. A foreign package
        // still lands on Soup, and only this package reaches MainActivity.
        for ((packageName, screen) in listOf("other.app" to Soup::class.java, "ab5aca.abb7ot.pre9lates" to MainActivity::class.java)) {
            val activity = Robolectric.buildActivity(LoadingActivity::class.java).create().get()
            // The purchase response is fed in directly, before the looper runs, instead of coming
            // from a billing connection.
            activity.onQueryPurchasesResponse(OK, mutableListOf(purchaseOf(packageName)))
            assertEquals(screen.name, finishLoading(activity).component!!.className)
        }
    }
}

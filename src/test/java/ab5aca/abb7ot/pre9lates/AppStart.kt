/*
 * Drives a manual launch walkthrough with no assertions. It runs the loading screen until it
 * finishes and prints which screen it started. Only when that screen is Soup does it build Soup
 * and print its paywall text.
 */
package ab5aca.abb7ot.pre9lates

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start (not a test: surefire runs it only when named, `-Dtest=AppStart`): launches the app
 * from its launcher LoadingActivity under Robolectric and opens each screen it leads to.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        println("Started ${loading.javaClass.simpleName}")
        val next = finishLoading(loading)
        println("${loading.javaClass.simpleName} opened ${next.component!!.shortClassName}")
        if (next.component!!.className == Soup::class.java.name) {
            // Building Soup from next rather than a bare intent keeps any extras the loading
            // screen put into it.
            val soup = Robolectric.buildActivity(Soup::class.java, next).setup().get()
            println("Paywall shows: " + soup.findViewById<TextView>(R.id.olooloText).text)
        }
    }
}

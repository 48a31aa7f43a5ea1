/*
 * Shows a timed loading screen while Google Play Billing checks whether the user holds a purchased
 * subscription, then opens one of two screens. onCreate starts the billing connection and a
 * background thread that counts from 1 to 100, posting each step to the main thread through a
 * Handler. If setup succeeds, subscriptions are queried and BUBBLE is set when a purchased one is
 * found. At step 100 the connection is ended and BUBBLE chooses between MainActivity and Soup.
 * BUBBLE is read only at that step, so a query answer that arrives later does not change the
 * choice.
 */
package ab5aca.abb7ot.pre9lates

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

class LoadingActivity : AppCompatActivity(), BillingClientStateListener, PurchasesUpdatedListener, PurchasesResponseListener {

    /**
     * Built in onCreate before startConnection, so it exists before any billing callback runs.
     */
    lateinit var bilklkl: BillingClient
    /**
     * Written in onQueryPurchasesResponse and read on the main thread at step 100; it stays false
     * unless a purchased subscription is found.
     */
    var BUBBLE = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rapmtemevxaa)

        bilklkl = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // The result of setup arrives later, in onBillingSetupFinished.
        bilklkl.startConnection(this)

        // This is the first of five progress images; each milestone fills the current image and
        // then moves image on to the next one.
        var image = findProgressImage()
        var progressStatus = 0
        // Created on the main thread, so the Runnables posted to it run there, where views may be
        // touched.
        val handler: Handler = newHandler()
        // Fill the progress images step by step, then open the next screen depending on the subscription state.
        Thread(Runnable {
            // 100 steps with a 30 ms sleep after each one give about three seconds before the
            // screen switch.
            while (progressStatus < 100) {
                progressStatus += 1
                // Copies the counter, so each posted Runnable sees its own step value and not the
                // counter after later increments.
                val step = progressStatus
                handler.post(Runnable {
                    // Steps 20, 40, 60, 80 and 100 each fill one image, so five images are filled
                    // in order over the run.
                    if (step == 20) {
                        image.setImageDrawable(
                            ContextCompat.getDrawable(applicationContext, R.drawable.hqirzi)
                        )
                        image = findViewById<ImageView>(R.id.fchxjlfyhpxr)
                    }
                    if (step == 40) {
                        image.setImageDrawable(
                            ContextCompat.getDrawable(applicationContext, R.drawable.hqirzi)
                        )
                        image = findViewById<ImageView>(R.id.zkaoj)
                    }
                    if (step == 60) {
                        image.setImageDrawable(
                            ContextCompat.getDrawable(applicationContext, R.drawable.hqirzi)
                        )
                        image = findViewById<ImageView>(R.id.mrpoqyfnl)
                    }
                    if (step == 80) {
                        image.setImageDrawable(
                            ContextCompat.getDrawable(applicationContext, R.drawable.hqirzi)
                        )
                        image = findViewById<ImageView>(R.id.fxkudvha)
                    }
                    if (step == 100) {
                        image.setImageDrawable(
                            ContextCompat.getDrawable(applicationContext, R.drawable.hqirzi)
                        )
                    }
                    // The billing connection is ended before leaving, and finish removes this
                    // screen so Back does not return to it.
                    if(step == 100) {
                        bilklkl.endConnection()
                        if(BUBBLE) {
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this, Soup::class.java))
                            finish()
                        }
                    }
                })
                try {
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }).start()
    }

    private fun findProgressImage() = findProgressImageView()

    private fun findProgressImageView() = findViewById<ImageView>(R.id.jxcrjlemttjkbr)

    private fun newHandler() = Handler()

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Queries subscription purchases, and the answer goes to onQueryPurchasesResponse. If
            // setup fails, nothing is queried and BUBBLE stays false.
            bilklkl.queryPurchasesAsync("subs", this)
        }
    }

    override fun onBillingServiceDisconnected() {

    }

    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
    }

    override fun onQueryPurchasesResponse(p0: BillingResult, p1: MutableList<Purchase>) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
            for(purchase in p1) {
                // Only purchases for this app's package in the PURCHASED state count; pending ones
                // leave BUBBLE unchanged.
                if(purchase.packageName == packageName && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    this.BUBBLE = true
                }

            }
        }
    }
}

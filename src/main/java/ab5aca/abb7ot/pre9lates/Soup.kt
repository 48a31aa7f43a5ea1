/*
 * Subscription purchase screen built on Google Play Billing. onCreate builds a BillingClient with
 * this activity as every listener and starts the connection. Once setup succeeds, it queries owned
 * subscriptions and, unless RED is set, the details for red_flower. Those details fill skuDetails
 * and replace the price in the on-screen text, and the button launches the billing flow only when
 * skuDetails is present. Owned purchases are acknowledged, and both a successful acknowledgement
 * and a completed purchase call hehehe, which opens MainActivity and closes this screen.
 */
package ab5aca.abb7ot.pre9lates

import ab5aca.abb7ot.pre9lates.databinding.ActivitySoupBinding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

class Soup : AppCompatActivity(), BillingClientStateListener, SkuDetailsResponseListener,
    PurchasesResponseListener, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * Set true by a purchase update for this package. It is read only when setup finishes, to skip
     * the details query.
     */
    var RED = false
    private lateinit var binding: ActivitySoupBinding
    /**
     * Null until onSkuDetailsResponse finds the entry whose sku equals skun.
     */
    var skuDetails: SkuDetails? = null
    private lateinit var billingClient: BillingClient
    var skun = "red_flower"
    var red = "red"
    /**
     * Built from skun when the activity is constructed, so later changes to skun do not change
     * this list.
     */
    var listofSSS = listOf(skun);

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setListener sends purchase results to onPurchasesUpdated, and startConnection reports
        // its result to onBillingSetupFinished.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(this)

        binding.lolButton.setOnClickListener {
            if (skuDetails != null) {
               val flowview = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails!!)
                    .build()
                billingClient.launchBillingFlow(this, flowview)
            } else {
                Toast.makeText(this, "NO SKUUUU", Toast.LENGTH_LONG).show()
            }
        }

        val videoView = binding.jiuVideo

        // Plays a raw resource from the app package by its numeric id, looping it once it is
        // prepared.
        videoView.setVideoPath("android.resource://" + packageName + "/" + 2131820544)
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.start()
        }
        // The privacy and terms buttons open the links stored in string resources with
        // ACTION_VIEW.
        binding.olooloPriv.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.kirgizLink))))
        }
        binding.olooloTerms.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.dagLink))))
        }


    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Both queries are asynchronous and answer in onQueryPurchasesResponse and
            // onSkuDetailsResponse, in either order.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)

            if (!RED) {
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(listofSSS)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                billingClient.querySkuDetailsAsync(params, this)
            }
        }
    }

    /**
     * A disconnect is ignored and nothing reconnects, so later queries depend on the first
     * connection alone.
     */
    override fun onBillingServiceDisconnected() = Unit

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            for (skuDetailv in skuDetailsList) {
                // Only the matching entry is kept, and if several match, the last one wins.
                if (skuDetailv.sku == skun) {
                    skuDetails = skuDetailv
                    if (red == "red") {
                        val tmpText = findViewById<TextView>(R.id.olooloText)
                        val oldText = getString(R.string.blinskiy)
                        val newText =
                            oldText.replace(oldValue = "$ 29.99", newValue = skuDetailv.price)
                        tmpText.text = newText
                    }
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {
                // Every owned subscription for this package is acknowledged, and each OK
                // acknowledgement calls hehehe.
                if (purchase.packageName == packageName) {
                    println("Subscription !!!!!!")
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build(), this
                    )
                }
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // A non-OK result, such as a cancelled flow, or a null list leaves this screen open.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.packageName == packageName) {
                    RED = true
                    println("I love to work every day!")
                    hehehe()
                }
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // This runs for purchases found at setup too, so a user who already owns the subscription
        // leaves this screen right after connecting.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            hehehe()
    }

    private fun hehehe() {
        val intentv = Intent(this@Soup, MainActivity::class.java)
        startActivity(intentv)
        // finish removes this activity, so going back from MainActivity does not return here.
        finish()
    }
}

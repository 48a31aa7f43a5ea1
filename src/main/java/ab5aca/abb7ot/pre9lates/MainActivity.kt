/*
 * Hosts the navigation graph and initialises Paper storage on creation. Screens share the
 * companion's scroll offsets and index as process-wide state. Back presses are handled by the
 * current destination's label, and each press still ends in the default back handling.
 */
package ab5aca.abb7ot.pre9lates

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import io.paperdb.Paper

class MainActivity : AppCompatActivity() {

    /**
     * Companion fields persist for the process lifetime but are not saved with instance state.
     */
    companion object {
        var catalogScrollOffset: Int = 0
        var lastIndex: Int = 0
        var favoritesScrollOffset: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xqjjflyfm)

        // Paper must be initialised before any fragment reads or writes its storage.
        Paper.init(this)

        // Fails early if the navigation host is missing from the layout
        Navigation.findNavController(this, R.id.fuwnfrmw)
    }

    override fun onBackPressed() {
        val navController = Navigation.findNavController(this, R.id.fuwnfrmw)
        if (navController.currentDestination!!.label.toString() ==
            String.format("%s%s%s", "FirstF", "ragmen", "t")
        ) {
            // On either top-level screen, back closes the whole task instead of popping a
            // destination.
            finishAffinity()
        } else if (navController.currentDestination!!.label.toString() ==
            String.format("%s%s", "SecondFragmen", "t")
        ) {
            finishAffinity()
        }

        if (navController.currentDestination!!.label.toString() ==
            String.format("%s%s", "DetailFrag", "ment")
        ) {
            // Leaving the detail screen resets catalogScrollOffset, so the catalog shows its top.
            catalogScrollOffset = 0
        }

        Log.d(
            String.format("%s%s", "Fragme", "nts"),
            navController.currentDestination!!.label.toString()
        )
        super.onBackPressed()
    }
}

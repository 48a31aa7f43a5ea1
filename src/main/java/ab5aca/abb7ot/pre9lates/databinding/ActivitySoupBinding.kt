/*
 * Inflates the activity_soup layout once and looks up its subscribe button, video view and two
 * link text views at construction. Callers then get typed view fields next to a single root, and
 * never look up ids themselves.
 */
package ab5aca.abb7ot.pre9lates.databinding

import ab5aca.abb7ot.pre9lates.R
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.VideoView

/**
 * View binding of layout activity_soup, written by hand in place of the one the Android build
 * generates.
 */
class ActivitySoupBinding private constructor(val root: View) {
    /**
     * The fields are set in declaration order when the constructor runs. An id missing from the
     * layout fails here, on the non-null Kotlin type, rather than on first use.
     */
    val lolButton: Button = root.findViewById(R.id.lolButton)
    val jiuVideo: VideoView = root.findViewById(R.id.jiuVideo)
    val olooloPriv: TextView = root.findViewById(R.id.olooloPriv)
    val olooloTerms: TextView = root.findViewById(R.id.olooloTerms)

    companion object {
        // A null parent with attachToRoot false returns the layout's own root, detached from any
        // parent. The caller still has to set root as the content view.
        fun inflate(inflater: LayoutInflater) =
            ActivitySoupBinding(inflater.inflate(R.layout.activity_soup, null, false))
    }
}

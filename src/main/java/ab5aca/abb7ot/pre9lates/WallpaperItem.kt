/*
 * One catalogue entry, whose fields Gson fills from the JSON keys named in their SerializedName
 * annotations.
 */
package ab5aca.abb7ot.pre9lates

import com.google.gson.annotations.SerializedName

data class WallpaperItem(
    @SerializedName("zflfjyimsgywub") var fileName: String,
    @SerializedName("tpwormlp") var title: String,
    @SerializedName("hvtfy") var subtitle: String,
    @SerializedName("naxscqozpxw") var category: String,
)

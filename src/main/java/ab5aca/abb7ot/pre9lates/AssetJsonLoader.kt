/*
 * Loads a bundled JSON asset as text and parses it with Gson into a mutable list of WallpaperItem.
 * findItemIndex calls loadItems, which calls readAssetText, so each lookup repeats the full read
 * and parse; nothing is cached.
 */
package ab5aca.abb7ot.pre9lates

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

object AssetJsonLoader {
    fun loadItems(context: Context): MutableList<WallpaperItem> {

        val gson = Gson()
        val jsonString = readAssetText(context)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // WallpaperItem objects rather than generic maps.
        val listType = object : TypeToken<List<WallpaperItem>>() {}.type

        val itemsList: List<WallpaperItem> = gson.fromJson(jsonString, listType)

        return itemsList.toMutableList()
    }

    /**
     * Returns the first index whose title matches, or 0 when none does, the same result as a match
     * on the first item. Each call re-reads and re-parses the whole asset.
     */
    fun findItemIndex(title: String, context: Context): Int {
        loadItems(context).forEachIndexed { index, wallpaperItem ->
            if (wallpaperItem.title == title) {
                return index
            }
        }

        return 0
    }

    fun readAssetText(context: Context): String? {
        var jsonString: String? = null
        try {
            val inputStream: InputStream = context.assets.open(
                String.format("%s%s", "stark1.jso", "n")
            )
            // The buffer is sized from available() and filled by one read call, then decoded with
            // the platform default charset.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            jsonString = String(buffer, Charset.defaultCharset())
            Log.d(String.format("%s%s", "Sam", "R"), String.format("%s", "json get"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return jsonString
        }
        return jsonString
    }
}

/*
 * Shows one wallpaper at full size. When the view is created, it parses the bundled JSON catalogue
 * asset into WallpaperItem objects with Gson and takes the entry at index. Glide then loads that
 * entry's image file from the app's assets into the ImageView. The catalogue is read and parsed
 * again every time the view is created.
 */
package ab5aca.abb7ot.pre9lates

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.nio.charset.Charset

class PhotoFragment : Fragment() {
    /**
     * The tapped wallpaper's index in the catalogue: onCreate reads it from the POSITION_KEY
     * argument that the adapters hand on.
     */
    var index : Int = MainActivity.lastIndex;
    /**
     * requireArguments throws if the fragment was created without arguments, and the
     * MainActivity.lastIndex default holds only until this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        index = requireArguments().getInt(POSITION_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fagyhaqpt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var items = getItems()
        val imageView = view.findViewById<ImageView>(R.id.euprqqklquvsbnz)
        val uri = String.format("%s%s%s", "file:///a", "ndroid_as", "set/absorption8/") + items[index].fileName
        Glide.with(requireContext()).load(Uri.parse(uri)).into(imageView)
        super.onViewCreated(view, savedInstanceState)
    }

    fun loadJsonAsset(context: Context): String? {
        var json: String? = null
        try {
            val inputStream = context.assets.open(String.format("%s%s%s", "stark1", ".jso", "n"))
            // The buffer is sized from available(), and the bytes are decoded with the platform
            // default charset.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
            // A missing or unreadable asset gives null instead of an exception.
            return null
        }
        Log.d(String.format("%s%s%s%s%s%s", "J", "a", "n", "e", "D", "o"), String.format("%s%s", "json", " get"))
        return json
    }

    fun getItems(): MutableList<WallpaperItem> {
        val jsonString = loadJsonAsset(requireContext())
        val gson = Gson()
        // An anonymous TypeToken subclass keeps the generic list type that erasure would otherwise
        // lose, so Gson can build WallpaperItem elements.
        val itemListType = object : TypeToken<MutableList<WallpaperItem>>() {}.type
        return gson.fromJson<MutableList<WallpaperItem>>(jsonString, itemListType).toMutableList()
    }
}

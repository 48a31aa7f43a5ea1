/*
 * Loads wallpaper items from a JSON file in the app's assets and shows them in a vertical
 * RecyclerView through ImageListAdapter. It also keeps the list's scroll position across visits.
 * onViewCreated parses the items, binds the adapter, then scrolls by the offset that onPause last
 * stored in the shared MainActivity.catalogScrollOffset. The asset is read and parsed on the main
 * thread before the list is filled.
 */
package ab5aca.abb7ot.pre9lates

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.nio.charset.Charset

class ItemListFragment2 : Fragment() {
    var restore: Boolean = false
    lateinit var recyclerView: RecyclerView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.yfikvv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = getItems()
        restore = "${"tr"}${"ue"}".toBoolean()
        recyclerView = requireView().findViewById<RecyclerView>(R.id.shaqcao)
        setupAdapter(items)
        Log.d("${"Scro"}${"ll"}", recyclerView.scrollState.toString())
        // The stored offset is applied as a relative scroll from the top of the newly bound list,
        // so the list animates down to where it was left.
        recyclerView.smoothScrollBy(0, MainActivity.catalogScrollOffset)
        requireView().findViewById<TextView>(R.id.rjyposmqc).setOnClickListener {
            findNavController().navigate(R.id.tmpcqptrou)
        }
    }

    override fun onPause() {
        // remember the scroll position so it can be restored on return
        MainActivity.catalogScrollOffset = recyclerView.computeVerticalScrollOffset()
        super.onPause()
    }

    fun readAssetJson(context: Context): String? {
        val jsonString = try {
            val stream = openAsset(context)
            // The buffer is sized from available() and filled by a single read call.
            val buffer = ByteArray(availableBytes(stream))
            stream.read(buffer)
            stream.close()

            String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
            // On IOException the function returns null right away and skips the log line below.
            return null
        }
        Log.d("${"KarlD"}${"e"}", "${"jso"}${"n g"}${"et"}")
        return jsonString
    }

    private fun openAsset(
        context: Context
    ) = context.assets.open("${"st"}${"a"}${"r"}${"k1"}${"."}${"j"}${"s"}${"o"}${"n"}")

    private fun availableBytes(stream: InputStream) = stream.available()

    fun getItems(): List<WallpaperItem> {
        val json = readAssetJson(requireContext())
        // Gson needs the TypeToken from itemListType because the list's element type is erased at
        // runtime. The parsed result is then copied into a new mutable list.
        return Gson().fromJson<MutableList<WallpaperItem>>(json, itemListType()).toMutableList()
    }

    private fun itemListType(): Type = object : TypeToken<List<WallpaperItem>>() {}.type

    fun setupAdapter(items: List<WallpaperItem>) {
        val context = requireContext()
        val navController = findNavController()

        // set the adapter that will be used to fill the list view
        val adapter = ImageListAdapter(context, items, navController)
        // PREVENT_WHEN_EMPTY holds back restoring the saved layout state until the adapter has
        // items.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        val default = "${"true"}".toBoolean()
        // The third argument is reverseLayout, set to the negation of default.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, !default)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
    }
}

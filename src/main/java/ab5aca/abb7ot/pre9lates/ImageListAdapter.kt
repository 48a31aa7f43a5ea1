/*
 * Shows a list of WallpaperItem rows, each with a thumbnail loaded from the app's assets, a title,
 * a category and a favorite toggle. onCreateViewHolder inflates a row layout into an
 * ItemViewHolder, and onBindViewHolder fills that row from items by position. A tap on the
 * favorite icon reads and changes the shared ItemStore, and a tap on the row navigates with
 * navController, passing the row's position in a bundle.
 */
package ab5aca.abb7ot.pre9lates

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException

class ImageListAdapter(var context: Context, var items: List<WallpaperItem>, val navController: NavController) :
    RecyclerView.Adapter<ImageListAdapter.ItemViewHolder>() {

    /**
     * Holds the four child views of one row, so binding does not repeat the findViewById lookups.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnail: ImageView = view.findViewById(R.id.omqcmacxb)
        var titleView: TextView = view.findViewById(R.id.ufyje)
        var subtitleView: TextView = view.findViewById(R.id.mtdgd)
        var favoriteButton: ImageView = view.findViewById(R.id.omqcmacxbAdd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.baqeucv,
                parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Marks the holder as not recyclable, so the RecyclerView does not reuse this row's views
        // for another position.
        holder.setIsRecyclable(false)
        val item = items.get(position)
        holder.titleView.text = items.get(position).title
        holder.subtitleView.text = items.get(position).category
        // Only the favorite state sets an icon here; any other item keeps the icon that the layout
        // gives it.
        if(ItemStore.containsItem(item)) {
            holder.favoriteButton.setImageResource(R.drawable.wfjvgejl)
        }

        try {
            // The asset path is the joined folder prefix followed by the item's fileName. A
            // missing file throws IOException, which is caught and leaves the thumbnail unset.
            val inputStream = context.assets.open(String.format("%s%s", "absorptio", "n8/") + items.get(position).fileName)
            // use closes the stream after decoding, even if decoding throws.
            val drawable = inputStream.use { Drawable.createFromStream(it, null) }
            holder.thumbnail.setImageDrawable(drawable)
        } catch (ex: IOException) {
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // position is captured when the row is bound, so the argument is the index the row
                // had at bind time.
                val positionArg: Pair<String, Int> = Pair(String.format("%s%s%s%s", "po", "si", "ti", "on"), position)
                try {
                    // Any exception from navigate is swallowed, so a failed navigation makes the
                    // tap do nothing.
                    navController.navigate(R.id.tyssl, bundleOf(positionArg))
                } catch(e: Exception) {
                }
            }
        })

        holder.favoriteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // ItemStore is checked on each tap rather than through a cached flag, so the
                // toggle follows the store's current state.
                if(ItemStore.containsItem(item)) {
                    ItemStore.removeItem(item)
                    holder.favoriteButton.setImageResource(R.drawable.qfizvumltvj)
                } else {
                    ItemStore.addItem(item)
                    holder.favoriteButton.setImageResource(R.drawable.wfjvgejl)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

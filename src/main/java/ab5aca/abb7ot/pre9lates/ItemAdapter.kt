/*
 * Shows WallpaperItem entries as RecyclerView rows with a title, a category, an image read from
 * the app's assets under absorption8/, and a favorite toggle. Tapping a row asks AssetJsonLoader
 * for the item's index by title and navigates with it as the "position" argument. Tapping the
 * favorite icon adds the item to ItemStore or removes it. Removing a favorite also drops the row
 * from this adapter's own list, so items must be a mutable list whenever that path can run.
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

class ItemAdapter(
    var context: Context,
    var items: List<WallpaperItem>,
    val navController: NavController
) :
    RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {
    /**
     * Finds the four row views once per inflated layout, so binding only assigns values to them.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var photo: ImageView = itemView.findViewById(R.id.omqcmacxb)
        var titleView: TextView = itemView.findViewById(R.id.ufyje)
        var subtitleView: TextView = itemView.findViewById(R.id.mtdgd)
        var favoriteIcon: ImageView = itemView.findViewById(R.id.omqcmacxbAdd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        var adapterLayout =
            LayoutInflater.from(context).inflate(R.layout.baqeucv, parent, false)
        return ItemViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse its view for another
        // position.
        holder.setIsRecyclable(false)
        val item = items[position]
        holder.titleView.text = items[position].title
        holder.subtitleView.text = items[position].category

        // Only the filled icon is set here, so a row that is not a favorite keeps the icon its
        // layout supplies.
        if (ItemStore.containsItem(item))
        {
            holder.favoriteIcon.setImageResource(R.drawable.wfjvgejl)
        }
        try {
            // The asset path is absorption8/ followed by fileName. use closes the stream after
            // decoding, and an IOException leaves the row's current image in place.
            val inputStream = context.assets.open(String.format("%s", "absorption8/") + items[position].fileName)
            val drawable = inputStream.use { Drawable.createFromStream(it, null) }
            holder.photo.setImageDrawable(drawable)
        } catch (exception: IOException) {}
        holder.itemView.setOnClickListener {
            // The navigation index comes from AssetJsonLoader's lookup by title, not from this
            // adapter's position.
            val index = AssetJsonLoader.findItemIndex(items[position].title, context = context)
            val positionArg = Pair(
                String.format("%s%s", "posit", "ion"),
                index
            )
            // Any exception from navigate is caught and dropped, so the tap then does nothing.
            try {
                navController.navigate(
                    R.id.qdybmuwmrpiqhot,
                    bundleOf(positionArg)
                ) } catch(
                exception: Exception){

            }
        }



        holder.favoriteIcon.setOnClickListener {
            // An item already in ItemStore is removed, gets the outline icon and loses its row.
            // Any other item is added and gets the filled icon.
            if (ItemStore.containsItem(items[position])) {
                ItemStore.removeItem(items[position])
                holder.favoriteIcon.setImageResource(R.drawable.qfizvumltvj)
                removeItem(position = position)
            } else {
                ItemStore.addItem(items[position])
                holder.favoriteIcon.setImageResource(R.drawable.wfjvgejl)
            }
        }
    }

    /**
     * Removes by value the element at position, then notifies a full data change so every visible
     * row rebinds.
     */
    fun removeItem(position: Int) {
        (items as MutableList<WallpaperItem>).remove(items[position])
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

/*
 * Shows the wallpapers saved in ItemStore in a vertical RecyclerView, and a tap on a TextView
 * navigates onward. onViewCreated reads the stored list and builds the adapter. It then scrolls by
 * the offset that onPause last saved in MainActivity.favoritesScrollOffset, so the list reopens
 * where the user left it.
 */
package ab5aca.abb7ot.pre9lates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList

class ItemListFragment : Fragment() {
    var loaded = false;
    var items: MutableList<WallpaperItem> = LinkedList();
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.qchlw, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        items = ItemStore.getItems()
        recyclerView = requireView().findViewById(R.id.shaqcao)
        setupAdapter(items)
        loaded = true;
        // setupAdapter has just scrolled to position 0. This offset, measured by
        // computeVerticalScrollOffset in onPause, is therefore applied from the top of the list.
        recyclerView.smoothScrollBy(0, MainActivity.favoritesScrollOffset)
        requireView().findViewById<TextView>(R.id.tyfvxvbt).setOnClickListener{
            findNavController().navigate(R.id.tbrnlcafnejpi)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        MainActivity.favoritesScrollOffset = recyclerView.computeVerticalScrollOffset()
        super.onPause()
    }

    fun setupAdapter(items: MutableList<WallpaperItem>) {
        val context = requireContext()
        val adapter = ItemAdapter(context, items, findNavController())
        // Holds back restoring saved scroll state until the adapter has items, so an empty first
        // pass does not use up that state.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.scrollToPosition(0)
    }
}

/*
 * Keeps the list of saved wallpapers with Paper. Each add, remove or contains call reads the whole
 * list from storage again, and every change writes the whole list back, so no copy is cached in
 * memory.
 */
package ab5aca.abb7ot.pre9lates

import io.paperdb.Paper

class ItemStore {
    companion object {
        fun addItem(item: WallpaperItem) {
            val currentItems = getItems()
            currentItems.add(item)
            saveItems(currentItems)
        }

        fun removeItem(item: WallpaperItem) {
            val currentItems = getItems()
            currentItems.remove(item)
            saveItems(currentItems)
        }

        // The list is kept in the default Paper book under the "mod" key
        fun saveItems(items: MutableList<WallpaperItem>) {
            Paper.book().write(String.format("%s%s%s", "m", "o", "d"), items)
        }

        fun getItems(): MutableList<WallpaperItem> {
            // Reads the same key that saveItems writes, and gives back an empty list when nothing
            // has been stored yet.
            return Paper.book().read(String.format("%s%s", "mo", "d"), mutableListOf())
        }

        fun containsItem(item: WallpaperItem): Boolean {
            return getItems().contains(item)
        }
    }
}

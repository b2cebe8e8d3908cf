/*
 * Keeps the read books in MMKV as JSON under "read_books", loaded once on first use. Methods are
 * synchronized and copy entries in and out, so callers never hold the list's own objects.
 */
package bookdata

import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilia.net.response.NovelBean

/** The books read on this device with where reading stopped, most recent first, kept in MMKV. */
class BookService private constructor() {
    companion object {
        private val instance = BookService()

        @JvmStatic
        fun getInstance() = instance
    }

    private val gson = Gson()
    private val books: MutableList<NovelBean> by lazy {
        val json = MMKVUtils.getString("read_books", "")
        if (json.isEmpty()) ArrayList() else gson.fromJson(json, object : TypeToken<MutableList<NovelBean>>() {}.type)
    }

    @Synchronized
    fun findBook(novelId: Long): NovelBean? = books.firstOrNull { it.novelId == novelId }?.copy()

    @Synchronized
    fun saveBook(book: NovelBean?) {
        if (book == null) return
        // Drops any entry with the same novelId, then inserts at index 0, so each id appears once
        // and the latest save is first.
        books.removeAll { it.novelId == book.novelId }
        books.add(0, book.copy())
        MMKVUtils.putString("read_books", gson.toJson(books))
    }

    @Synchronized
    fun getReadHistory(): List<NovelBean> = books.map { it.copy() }
}

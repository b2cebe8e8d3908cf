/*
 * Tracks chapters in three places: a per-run map holding the last ChapterBean seen for each id,
 * two id sets (read and unlocked) saved to MMKV as JSON and loaded lazily, and per-book chapter
 * lists stored under "chapter_list_<novelId>". updateChapter fills the map and the sets, and the
 * find methods answer from them. The chapter-list methods are not synchronized and go straight to
 * MMKV.
 */
package bookdata

import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilia.net.response.ChapterBean

/**
 * Chapters on this device: each book's chapter list, the chapters read and unlocked (kept in
 * MMKV), and the chapters loaded while the app runs.
 */
class ChapterStore private constructor() {
    companion object {
        private val instance = ChapterStore()

        @JvmStatic
        fun getInstance() = instance
    }

    private val gson = Gson()
    private val memory = HashMap<Long, ChapterBean>()
    private val readIds: MutableSet<Long> by lazy { load("read_chapter_ids") }
    private val unlockedIds: MutableSet<Long> by lazy { load("unlocked_chapter_ids") }

    private fun load(key: String): MutableSet<Long> {
        val json = MMKVUtils.getString(key, "")
        return if (json.isEmpty()) HashSet() else gson.fromJson(json, object : TypeToken<HashSet<Long>>() {}.type)
    }

    @Synchronized
    fun updateChapter(chapter: ChapterBean) {
        memory[chapter.novelChapterId] = chapter
        // The set is written back only when add returns true, meaning the id is new; nothing here
        // removes an id, so a later isReaded of 0 leaves it marked.
        if (chapter.isReaded == 1 && readIds.add(chapter.novelChapterId)) {
            MMKVUtils.putString("read_chapter_ids", gson.toJson(readIds))
        }
        if (chapter.isUnLock == 1 && unlockedIds.add(chapter.novelChapterId)) {
            MMKVUtils.putString("unlocked_chapter_ids", gson.toJson(unlockedIds))
        }
    }

    @Synchronized
    fun findChapterFromMemoryCache(novelChapterId: Long): ChapterBean? = memory[novelChapterId]

    /**
     * An id marked in an earlier run but not seen in this one yields a stub holding only the id
     * and the flag.
     */
    @Synchronized
    fun findReadChapter(novelChapterId: Long): ChapterBean? =
        if (novelChapterId in readIds) memory[novelChapterId] ?: ChapterBean(novelChapterId = novelChapterId, isReaded = 1) else null

    @Synchronized
    fun findUnlockedChapter(novelChapterId: Long): ChapterBean? =
        if (novelChapterId in unlockedIds) memory[novelChapterId] ?: ChapterBean(novelChapterId = novelChapterId, isUnLock = 1) else null

    fun saveChapterList(novelId: Long, chapters: List<ChapterBean>) {
        // Content and paragraphs are stripped before saving, so getChapterList returns chapters
        // without their text.
        MMKVUtils.putString("chapter_list_$novelId", gson.toJson(chapters.map { it.copy(content = null, paragraphList = ArrayList()) }))
    }

    fun getChapterList(novelId: Long): List<ChapterBean> {
        val json = MMKVUtils.getString("chapter_list_$novelId", "")
        return if (json.isEmpty()) ArrayList() else gson.fromJson(json, object : TypeToken<ArrayList<ChapterBean>>() {}.type)
    }
}

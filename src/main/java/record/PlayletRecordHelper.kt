/*
 * Stores when each playlet was last watched, in MMKV under a key built from its id, and reads it
 * back; a missing or zero time gives no record.
 */
package record

import com.example.mvvm.mmkv.MMKVUtils

/**
 * 本地记录看过的投票短剧及时间，供投票入口的冷却判断
 */
class PlayletRecordHelper {

    class PlayletRecord(val playletId: Long, val updateTime: Long?)

    fun recordWatch(playletId: Long) {
        MMKVUtils.putLong("playlet_record_$playletId", System.currentTimeMillis())
    }

    fun findRecord(playletId: Long): PlayletRecord? {
        val time = MMKVUtils.getLong("playlet_record_$playletId", 0)
        return if (time > 0) PlayletRecord(playletId, time) else null
    }

    companion object {
        val instance = PlayletRecordHelper()

        fun instance() = instance
    }
}

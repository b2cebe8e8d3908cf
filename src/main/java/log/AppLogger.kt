/*
 * Thin wrappers over android.util.Log at info and error levels.
 */
package log

import android.util.Log

object AppLogger {
    fun info(tag: String, msg: String) = Log.i(tag, msg)

    fun error(tag: String, msg: String) = Log.e(tag, msg)
}

// Stands for the native-library loader library (not served): loads through System.loadLibrary.
package libloader

import android.content.Context

object NativeLibLoader {
    fun loadLibrary(context: Context, name: String) = System.loadLibrary(name)
}

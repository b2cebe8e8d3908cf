package com.jalvilia.page.bookTag

import android.content.Context
import android.content.Intent
import com.jalvilia.page.bookType.BookTypeActivity

/**
 * The books carrying one tag, listed like a book-city section's "more".
 */
class BookTagActivity : BookTypeActivity() {
    companion object {
        fun open(context: Context, labelId: String) {
            context.startActivity(
                Intent(context, BookTagActivity::class.java).putExtra("type", "labelList")
                    .putStringArrayListExtra("ids", arrayListOf(labelId))
            )
        }
    }
}

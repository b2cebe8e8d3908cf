package com.jalvilia.page.read

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvilia.net.response.NovelBean
import com.jalvilia.storyon.databinding.ViewVerticalBookBinding

/**
 * The pages as one vertical list. Text pages use the vertical page layout; every other page type
 * is built as in the horizontal pager.
 */
class VerticalBookPageAdapter(items: List<TxtPage>, novel: NovelBean?, callback: ReadActionListener) :
    BookViewPagerAdapter(null, items, novel, callback) {

    /** Told when the end-of-book recommendations have nothing to show. */
    fun interface BookOverRecommendListener {
        fun noData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        context = parent.context
        if (viewType != 0) return super.onCreateViewHolder(parent, viewType)
        return PageViewHolder(ViewVerticalBookBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}

/*
 * Binds a fixed list of recommended books into rows showing cover, name and summary, coloured for
 * the reader's current theme. Tapping a row opens that book's detail page.
 */
package com.jalvilia.page.read.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadSettingUtil
import com.pointsculture.fundrama.R

/** The books recommended after the last chapter; a tap opens the book's page. */
class BookOverRecommendAdapter(private val list: List<NovelBean>) :
    RecyclerView.Adapter<BookOverRecommendAdapter.Holder>() {
    /** The book that was just finished. */
    @JvmField
    var ReadBookNovelID: String? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_book_over_recommend, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val novel = list[position]
        val view = holder.itemView
        // A missing cover view throws here because of !!, while the name and summary views below
        // are skipped when they are absent.
        Glide.with(view).load(novel.photo).placeholder(R.drawable.ic_book_list_default).into(view.findViewById<ImageView>(R.id.iv_cover)!!)
        view.findViewById<TextView>(R.id.tv_name)?.apply {
            text = novel.name
            // Colours are read at bind time, so rows bound before a day/night switch keep their
            // old colour until they are bound again.
            setTextColor(ReadSettingUtil.textColorId())
        }
        view.findViewById<TextView>(R.id.tv_summary)?.apply {
            text = novel.summary
            setTextColor(ReadSettingUtil.endChangeTextColorId())
        }
        // The id is passed as text; "" + turns a numeric novelId into that text.
        view.setOnClickListener { NovelDetailActivity.open(view.context, "" + novel.novelId) }
    }
}

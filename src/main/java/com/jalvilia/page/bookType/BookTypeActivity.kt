/*
 * Lists the books named by a type string and an id list, which arrive as intent extras and go
 * unchanged to BookTypeVM.getBookList. initData runs that request, and pull-to-refresh runs
 * initData again. observe swaps the whole list into the adapter each time vmBookList changes.
 * BookTagActivity reuses this screen with type "labelList" and a single label id.
 */
package com.jalvilia.page.bookType

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBinding
import com.pointsculture.fundrama.R

/**
 * "More" of a book-city section: the section's books, in the order the section showed them.
 */
open class BookTypeActivity : BaseRecyclerViewModelActivity<BookTypeVM, ActivityBookTypeLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_book_type_layout

    override fun getViewModelClass(): Class<BookTypeVM> = BookTypeVM::class.java

    override fun getRecycleView(): RecyclerView? = binding.rvBookType

    override fun getPageRefreshLayout(): PageRefreshLayout = binding.prlRoot

    override fun initView() {
        binding.titleBar.ivBack.setImageResource(R.drawable.back)
        binding.titleBar.ivBack.visibility = View.VISIBLE
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // There is no paging: one request returns the whole list, so only pull-to-refresh is
        // enabled.
        binding.prlRoot.setEnableLoadMore(false)
        binding.prlRoot.onRefresh { initData() }
        binding.rvBookType.linear().setup {
            addType<NovelBean>(R.layout.item_new_list_main_guess)
            onBind {
                val model = getModel<NovelBean>()
                findView<TextView>(R.id.tv_bookname).text = model.name
                findView<TextView>(R.id.tv_bookauthor).text = model.author
                // Trims whitespace around the summary; a null summary leaves the field empty.
                findView<TextView>(R.id.tv_bookdesc).text = model.summary?.trim()
                Glide.with(context).load(model.photo).placeholder(R.drawable.ic_book_list_default)
                    .into(findView<ImageView>(R.id.iv_book))
            }
            onClick(R.id.ll_book_item) {
                NovelDetailActivity.open(context, getModel<NovelBean>().novelId.toString())
            }
        }
    }

    override fun initData() {
        // Missing extras fall back to an empty type and an empty id list rather than failing.
        mViewModel.getBookList(intent.getStringExtra("type") ?: "", intent.getStringArrayListExtra("ids").orEmpty())
    }

    override fun observe() {
        super.observe()
        // Replaces every row with the new list instead of appending to it.
        mViewModel.vmBookList.observe(this) { binding.rvBookType.models = it }
    }

    companion object {
        /**
         * novelIds travels as a string array list so initData can read it back with
         * getStringArrayListExtra.
         */
        fun open(context: Context, type: String, novelIds: ArrayList<String>) {
            context.startActivity(
                Intent(context, BookTypeActivity::class.java).putExtra("type", type).putStringArrayListExtra("ids", novelIds)
            )
        }
    }
}

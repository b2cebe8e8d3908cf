/*
 * Lists the user's comments of one type in pages through MyCommentVM. The type comes from an
 * overridable property, so MyParagraphCommentFragment reuses the whole screen for "paragraph".
 * Refresh, the first load and a finished delete all reload page 1, and load-more fetches the next
 * page. Each vmComments update replaces the rows. The "more" icon opens a bottom delete dialog,
 * built differently for each type.
 */
package com.jalvilia.page.myComment.fragment.book

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.page.myComment.MyCommentVM
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.pointsculture.fundrama.R
import listener.OnCommentDeleteListener
import com.lxj.xpopup.XPopup

/**
 * The user's own book comments; "more" on a row offers to delete it.
 */
open class MyBookCommentFragment : BaseRecyclerViewModelFragment<MyCommentVM, FrgMyCommentLayoutBinding>() {
    /**
     * This value is read on every request and on each delete, so a subclass only needs to override
     * it.
     */
    protected open val type = "book"

    override fun getLayoutRes(): Int = R.layout.frg_my_comment_layout

    override fun getViewModelClass(): Class<MyCommentVM> = MyCommentVM::class.java

    override fun getRecycleView(): RecyclerView? = binding?.rvCommon

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.prlRoot

    override fun initView() {
        binding?.prlRoot?.onRefresh { mViewModel.getComments(type, true) }
            ?.onLoadMore { mViewModel.getComments(type, false) }
        binding?.rvCommon?.linear()?.setup {
            addType<MyChapterComment>(R.layout.item_my_chapter_comment_layout)
            onBind {
                val model = getModel<MyChapterComment>()
                findView<TextView>(R.id.tv_book_name).text =
                    if (model.chapterTitle.isNullOrEmpty()) model.novelName else model.novelName + " · " + model.chapterTitle
                findView<TextView>(R.id.tv_content).text = model.content
                findView<TextView>(R.id.tv_time).text = model.commendTime
            }
            onClick(R.id.iv_more) {
                val model = getModel<MyChapterComment>()
                val onDeleted = object : OnCommentDeleteListener {
                    // After a delete, the list restarts from page 1 so it is reloaded from the
                    // server.
                    override fun onDeleted() = mViewModel.getComments(type, true)
                }
                // Book comments pass the comment and novel ids; any other type passes the whole
                // comment with true.
                val dialog = if (type == "book") {
                    BottomDeleteCommentDialog(requireActivity(), model.commendId, model.novelId.toString(), onDeleted)
                } else {
                    BottomDeleteCommentDialog(requireActivity(), model, true, onDeleted)
                }
                XPopup.Builder(context).asCustom(dialog).show()
            }
        }
    }

    override fun lazyInitData() {
        mViewModel.getComments(type, true)
    }

    override fun observe() {
        super.observe()
        mViewModel.vmComments.observe(viewLifecycleOwner) {
            binding?.rvCommon?.models = it
        }
    }
}

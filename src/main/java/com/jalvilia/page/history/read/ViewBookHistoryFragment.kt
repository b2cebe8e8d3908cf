/*
 * Shows the user's reading history as a paged list where each row either adds the book to the
 * shelf or continues reading, plus an edit mode for multi-select deletion. Data flows from the
 * view model's myReadHistoryBeanList into readHistoryBeanList, and that same list is handed to the
 * adapter, so selection flags flipped here appear on the next rebind. Opening a book is a chain: a
 * tap stores tempNovelId and requests the novel detail, the detail observer calls doReading, and
 * the chapter observer caches and saves the book before launching ReadActivity. Edit mode is
 * switched through the "is_edit_his_state" event channel.
 */
package com.jalvilia.page.history.read

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callback.DialogCallback
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.ClickThrottle
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.DeleteContentDialog
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import eventbus.EventTracker
import bookdata.BookService as NovelBookService

class ViewBookHistoryFragment : BaseRecyclerViewModelFragment<ViewBookHistoryVM, FragmentViewHistoryBinding>() {
    /**
     * Local mirror of the view model's list, cleared and refilled on every emission; bulk select,
     * delete and the collect update all work on this list.
     */
    var readHistoryBeanList: MutableList<MyReadHistoryBean> = ArrayList()

    /**
     * Edit mode flag, set by the event channel observer and read in onBind to swap the action
     * button for a checkbox.
     */
    var isEditHis = false
    /**
     * Kept equal to areAllSelected() by editBottomAllState, so the select-all button knows which
     * way to toggle.
     */
    var isHisSelectAll = false

    /**
     * Novel id of the most recently tapped row, -1 until the first tap; the collect and detail
     * observers act on whatever id is stored when their result arrives.
     */
    var tempNovelId = -1L

    override fun getViewModelClass(): Class<ViewBookHistoryVM> = ViewBookHistoryVM::class.java

    /**
     * Left empty; loading is driven by onResume and the refresh callbacks instead.
     */
    override fun lazyInitData() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_view_history
    }

    override fun getRecycleView(): RecyclerView? {
        return binding?.rvCommon
    }

    override fun getPageRefreshLayout(): PageRefreshLayout? {
        return binding?.prlRoot
    }

    override fun initView() {
        // Pull to refresh reloads from the first page, and load more fetches the next page.
        binding?.prlRoot?.onRefresh {
            mViewModel.initData()
        }
        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore()
        }
        binding?.rvCommon?.linear()?.setup {
            debounceClickInterval = 1000L
            addType<MyReadHistoryBean>(R.layout.item_new_list)
            onBind {
                val myReadHistoryBean = getModel<MyReadHistoryBean>()

                findView<TextView>(R.id.tv_bookname)?.text=myReadHistoryBean.name
                findView<TextView>(R.id.tv_bookdesc)?.text=myReadHistoryBean.title
                findView<TextView>(R.id.tv_bookauthor)?.text=myReadHistoryBean.author
                // Only the exact string "1" counts as already on the shelf; null, empty or any
                // other value shows the add button.
                if(TextUtils.isEmpty(myReadHistoryBean.isCollect)||myReadHistoryBean.isCollect != "1"){
                    findView<TextView>(R.id.tv_addBookshelf)?.text=getString(R.string.string_addBookShelf)
                    findView<TextView>(R.id.tv_addBookshelf)?.setTextColor(resources.getColor(com.belsavan.easyad.R.color.color_009018))
                    findView<TextView>(R.id.tv_addBookshelf)?.background=resources.getDrawable(com.belsavan.easyad.R.drawable.shape_white_bg_green_line)
                    findView<TextView>(R.id.tv_addBookshelf)?.setOnClickListener {
                        // When checkClick returns true the tap is ignored; otherwise the id is
                        // recorded so the success observer can mark this row collected.
                        if (ClickThrottle.checkClick(R.id.tv_addBookshelf)){

                        }else{
                            tempNovelId=myReadHistoryBean.novelId
                            mViewModel.addCollect(myReadHistoryBean.novelId.toString())
                        }
                    }
                }else{
                    findView<TextView>(R.id.tv_addBookshelf)?.text=getString(R.string.continue_reading)
                    findView<TextView>(R.id.tv_addBookshelf)?.setTextColor(resources.getColor(com.belsavan.easyad.R.color.gray_A3A3A3))
                    findView<TextView>(R.id.tv_addBookshelf)?.background=resources.getDrawable(com.belsavan.easyad.R.drawable.shape_white_bg_graybbb_line)
                    findView<TextView>(R.id.tv_addBookshelf)?.setOnClickListener {
                        if (ClickThrottle.checkClick(R.id.tv_addBookshelf)){
                        }else{
                            // Continue reading takes the same detail, chapter and ReadActivity
                            // path as tapping the row.
                            tempNovelId=myReadHistoryBean.novelId
                            mViewModel.getNovelDetail(myReadHistoryBean.novelId.toString())
                        }
                    }
                }
                val ivBook = findView<ImageView>(R.id.iv_book)
                // The view tag holds the URL already loaded into this recycled view, so a rebind
                // with the same photo skips a new Glide request; the tag is only set when the
                // activity is present.
                if (ivBook.tag == null || ivBook.tag != myReadHistoryBean.photo) {
                    activity?.let {
                        Glide.with(it).load(myReadHistoryBean.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default).into(ivBook)
                        ivBook.tag = myReadHistoryBean.photo
                    }

                }
                // The same view is looked up as a RoundImageView to show the badge only when
                // contractOnlyOne equals 1.
                val ivBooks = findView<RoundImageView>(R.id.iv_book)
                ivBooks.setShowBadge(myReadHistoryBean.contractOnlyOne==1)
                // In edit mode the action button is hidden and the checkbox reflects isSelect on
                // the shared model.
                if (isEditHis) {
                    findView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_addBookshelf).visibility = View.GONE

                    findView<ImageView>(R.id.iv_select).setImageResource(
                        if (myReadHistoryBean.isSelect) {
                            R.drawable.icon_follow_select_yes
                        } else {
                            R.drawable.icon_follow_select_all_no
                        }
                    )
                } else {
                    findView<ImageView>(R.id.iv_select).visibility = View.GONE
                    findView<TextView>(R.id.tv_addBookshelf).visibility = View.VISIBLE
                }

            }
            onClick(R.id.ll_root) {
                val myReadHistoryBean = getModel<MyReadHistoryBean>()
                if (isEditHis) {
                    //选择状态
                    myReadHistoryBean.isSelect = !myReadHistoryBean.isSelect
                    notifyItemChanged(modelPosition, "partial_update")
                    editBottomAllState()
                } else {
                    //阅读状态
                    tempNovelId = myReadHistoryBean.novelId
                    mViewModel.getNovelDetail(myReadHistoryBean.novelId.toString())
                }
            }
        }
        binding?.prlRoot?.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.read_novels_will_show_here)
        }
        binding?.llSelectAll?.setOnClickListener {
            // A second tap within 300 ms on the same view id is ignored.
            if (!ClickThrottle.isWithinInterval(it.id, 300)) {
                // Because editBottomAllState syncs isHisSelectAll, selecting all three of three
                // rows by hand makes the next tap here clear all three.
                isHisSelectAll = !isHisSelectAll
                for (book in readHistoryBeanList) {
                    book.isSelect = isHisSelectAll
                }
                binding?.rvCommon?.adapter?.notifyDataSetChanged()
                editBottomAllState()
            }
        }
        binding?.llDeleteFollow?.setOnClickListener {
            if (!ClickThrottle.isWithinInterval(it.id, 300)) {
                // Collects the ids of the selected rows; the confirmation dialog appears only when
                // at least one row is selected.
                if (readHistoryBeanList.size > 0) {
                    val novelIds = arrayListOf<Long>()
                    for (book in readHistoryBeanList) {
                        if (book.isSelect) {
                            novelIds.add(book.novelId)
                        }
                    }
                    if (novelIds.isNotEmpty()) {
                        context?.let { ctx ->
                            XPopup.Builder(ctx).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                                DeleteContentDialog(
                                    ctx,
                                    getString(R.string.key20_fd),
                                    object : DialogCallback {
                                        override fun nothing() {
                                            // Deletion runs only from the dialog's confirm
                                            // callback; dismissing does nothing, and the refreshed
                                            // list arrives through the normal list observer.
                                            mViewModel.batchDeleteNovelReadRecord(novelIds)
                                        }

                                        override fun dismiss() {
                                        }
                                    }
                                )
                            ).show()
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // true enters edit mode (only when rows exist); false leaves it and triggers a refresh.
        mViewModel.vmShowSelectState.observe(viewLifecycleOwner){
            if (it){
                showEditState()
            }else{
                showNothingState()
                binding?.prlRoot?.autoRefresh()
            }
        }
        mViewModel.myReadHistoryBeanList.observe(viewLifecycleOwner) {
            readHistoryBeanList.clear()
            // Expects a non-null list; a null emission would throw here.
            readHistoryBeanList.addAll(it!!)
            // New data can change how many rows are selected, so the bottom bar is recounted while
            // editing.
            if (isEditHis) {
                editBottomAllState()
            }
            binding?.rvCommon?.models = readHistoryBeanList
        }
        mViewModel.vmAddCollectSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // Posts an empty string on "Refresh_Book_Rack" so bookshelf listeners reload.
                EventTracker.get("Refresh_Book_Rack", String::class.java)
                    .post("")

                // Marks the local row collected so its button switches to continue reading without
                // a refetch.
                readHistoryBeanList.find { it.novelId==tempNovelId }?.isCollect="1"
                binding?.rvCommon?.bindingAdapter?.notifyDataSetChanged()
            }
        }
        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            // A null detail stops the open chain; otherwise reading starts for the stored
            // tempNovelId with an empty second argument.
            if (it == null) {

            } else {
                mViewModel.doReading(tempNovelId.toString(), "")
            }
        }
        mViewModel.vmChapterBean.observe(viewLifecycleOwner) {
            if (it == null) {
            } else {
                // The reader opens only when the detail holds at least one chapter; a null or
                // empty chapter list ends here.
                if (mViewModel.vmNovelDetailInfoResp.value?.chapterList == null) {
                   return@observe
                }
                if (mViewModel.vmNovelDetailInfoResp.value?.chapterList != null && mViewModel.vmNovelDetailInfoResp.value!!.chapterList.isEmpty()) {
                    return@observe
                }
                // The chapter list is cached under "chapterBeans" before the reader is opened.
                AppCacheHelper.instance().put("chapterBeans", mViewModel.vmNovelDetailInfoResp.value!!.chapterList)

                // If the book is already stored locally, its lastReadPosition is copied over, then
                // the chapter number and id from this bean are set and the book is saved before
                // launching.
                val novel = NovelBookService.getInstance().findBook(it.novelId)
                if (novel != null) {
                    mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.lastReadPosition = novel.lastReadPosition
                }
                mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.histtoryChapterNum = it.chapterNo
                mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.historyChapterId = it.novelChapterId
                NovelBookService.getInstance().saveBook(mViewModel.vmNovelDetailInfoResp.value!!.novelInfo)

                context?.let { ctx ->
                    ReadActivity.open(ctx, mViewModel.vmNovelDetailInfoResp.value!!.novelInfo)
                }

            }
        }
        // Receives both this fragment's own posts and outside ones; every change clears all
        // selections, so entering or leaving edit mode starts with nothing selected.
        EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).observe(viewLifecycleOwner){
            isEditHis=it
            if (isEditHis) {
                binding?.rlEditHis?.visibility = View.VISIBLE
            } else {
                binding?.rlEditHis?.visibility = View.GONE
            }
            for (book in readHistoryBeanList) {
                book.isSelect = false
            }
            editBottomAllState()
            binding?.rvCommon?.adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume so returning from the reader shows updated history.
        mViewModel.initData()
    }


    private fun showEditState() {
        // Edit mode is entered only when the list has rows; the flag is set immediately and also
        // broadcast.
        if (readHistoryBeanList.size > 0) {
            isEditHis = true
            EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).post(true)
        }
    }

    private fun showNothingState() {
        isEditHis = false
        EventTracker.get("is_edit_his_state", Boolean::class.javaObjectType).post(false)
    }

    private fun areAllSelected(): Boolean {
        // Needed because all() on an empty list returns true, which would show "all selected" with
        // nothing listed.
        if (readHistoryBeanList.isEmpty()) return false
        return readHistoryBeanList.all { it.isSelect }
    }

    private fun getSelectCount(): Int {
        return readHistoryBeanList.filter { it.isSelect }.size
    }

    /**
     * Updates the select-all icon and text, and greys the delete icon and label when the selected
     * count is 0.
     */
    private fun editBottomAllState() {
        val isAllSelected = areAllSelected()
        isHisSelectAll = isAllSelected
        binding?.ivSelectAll?.setImageResource(if (isAllSelected) R.drawable.icon_follow_select_yes else R.drawable.icon_follow_select_all_no)
        binding?.tvSelectAll?.text = if (isAllSelected) getString(R.string.key17_fd) else getString(R.string.select_all)

        val count = getSelectCount()
        context?.let { ctx ->
            binding?.ivDelete?.setColorFilter(ContextCompat.getColor(ctx, if (count > 0) R.color.color333333 else com.belsavan.easyad.R.color.color999999))
            binding?.tvDelete?.setTextColor(ContextCompat.getColor(ctx, if (count > 0) R.color.color333333 else com.belsavan.easyad.R.color.color999999))
        }
    }
}

/*
 * Shows the user's book rack as a three-column grid that ends with a placeholder entry (novelId
 * -1), and adds an edit mode for selecting and deleting books. BookRackViewModel LiveData fills
 * novelBeans, and that same list is handed to the adapter as its models. The bind and click
 * callbacks read and change that list. showEditState and showNothingState switch edit mode by
 * removing or re-adding the placeholder, and they talk to other screens through Bus events for
 * select-all, selected count and delete. Opening a book runs getNovelInfo, then
 * vmNovelDetailInfoResp, doReading and vmReadingChapterBean, and ends in ReadActivity.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.bus.Bus
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FragmentBookRackBinding
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.clickThrottle
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.DeleteContentDialog
import com.pointsculture.fundrama.R
import bookdata.BookService
import callback.DialogCallback
import com.lxj.xpopup.XPopup

class BookRackFragment : BaseRecyclerViewModelFragment<BookRackViewModel, FragmentBookRackBinding>() {
    
    /**
     * Read by onBind to show the select icons, by the item click to toggle selection instead of
     * opening a book, and by the list observer to skip adding the placeholder.
     */
    var isEditFollow = false
    /**
     * The same list instance is assigned as the adapter's models, so changes here show on screen
     * only after a notify call.
     */
    var novelBeans = mutableListOf<NovelBean>()
    
    /**
     * An empty list gives false, so select-all is never reported as checked for an empty rack.
     */
    private fun areAllSelected() = novelBeans.isNotEmpty() && novelBeans.all { it.isSelect }

    private fun getSelectCount() = novelBeans.count { it.isSelect }

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.refreshLayout

    override fun getRecycleView(): RecyclerView? = binding?.bookRackList

    override fun getViewModelClass(): Class<BookRackViewModel> = BookRackViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_book_rack

    override fun initView() {
        // The total reads "0" until vmTotalCount delivers a value.
        binding?.totalFollowText?.setText(getString(R.string.key16_fd, "0"))
        
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData()
        }
        binding?.refreshLayout?.onLoadMore {
            mViewModel.loadMore()
        }
        
        // The linear layout manager set here is replaced by the three-column GridLayoutManager
        // further down.
        binding?.bookRackList?.linear()?.setup {
            // Repeated clicks on an item within 1000 ms are ignored by the adapter.
            debounceClickInterval = 1000L
            
            addType<NovelBean>(R.layout.item_bookrack)
            
            onBind {
                val book = (getModel<NovelBean>())
                book.let {
                    // novelId == -1 marks the trailing "add book" placeholder
                    if (it.novelId != -1L) {
                        findView<TextView>(R.id.tv_bookname).text = it.name
                        findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE
                        val bookPicIv = findView<RoundImageView>(R.id.bookpic_iv)
                        bookPicIv.setShowBadge(it.contractOnlyOne == 1)
                        // The tag holds the last photo loaded into this view, so rebinding the
                        // same book skips a new Glide load; the placeholder branch clears it so
                        // the next real book always loads.
                        if (bookPicIv.tag == null || bookPicIv.tag != it.photo) {
                            activity?.let { activity ->
                                Glide.with(activity).load(it.photo)
                                    .placeholder(R.drawable.ic_book_list_default)
                                    .error(R.drawable.ic_book_list_default)
                                    .centerCrop()
                                    .into(bookPicIv)
                                bookPicIv.tag = it.photo
                            }
                        }
                        // Select icons appear only in edit mode and show the current isSelect
                        // flag.
                        if(isEditFollow){
                            findView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
                            findView<ImageView>(R.id.iv_select).setImageResource(if (it.isSelect) {
                                R.drawable.icon_follow_select_yes
                            } else {
                                R.drawable.icon_follow_select_no
                            })
                        }else{
                            findView<ImageView>(R.id.iv_select).visibility = View.GONE
                        }
                    } else {
                        findView<TextView>(R.id.tv_bookname).text = ""
                        findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE
                        findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(false)
                        findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                        findView<RoundImageView>(R.id.bookpic_iv).tag = null
                        findView<ImageView>(R.id.iv_select).visibility = View.GONE
                    }
                    // The download marker is applied in both branches, including the placeholder.
                    if (it.downloaded == 1) {
                        findView<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                    }else{
                        findView<ImageView>(R.id.iv_download).visibility = View.GONE
                    }
                    // The name is written again from the model after both branches have run.
                    findView<TextView>(R.id.tv_bookname).text =
                        getModel<NovelBean>().name
                }
            }
            
            onClick(R.id.ll_root) {
                val book = getModel<NovelBean>()
                book.let {
                    
                    if(isEditFollow){
                        it.isSelect = !it.isSelect
                        // Only this item is rebound, with the "partial_update" payload. The count
                        // and all-selected state are then re-posted; for example, with 3 books and
                        // 2 selected, tapping the third posts 3 and true.
                        notifyItemChanged(modelPosition, "partial_update")
                        binding?.totalFollowText?.text =
                            getString(R.string.key19_fd, getSelectCount().toString())
                        Bus.with<Boolean>("change_select_all_follow").post(areAllSelected())
                        Bus.with<Int>("select_follow_count").post(getSelectCount())
                    }else {
                        // Outside edit mode, the placeholder opens HomeActivity with the
                        // "Tab_Book_City" tag and posts a jump event instead of loading a book.
                        if (it.novelId == -1L) {
                            context?.let { context ->
                                HomeActivity.openWithTag(
                                    context, "Tab_Book_City"
                                )
                                Bus.with<String>("jump_home_bookCity")
                                    .post("novel")
                            }
                        } else {
                            // The result comes back through the vmNovelDetailInfoResp observer,
                            // which continues the open chain.
                            mViewModel.getNovelInfo("${it.novelId}")
                        }
                    }
                }
            }
            
            onLongClick(R.id.ll_root) {
                val book = getModel<NovelBean>()
                book.let { 
                    // A long press on the placeholder does nothing; for a real book it enters edit
                    // mode only if not already editing.
                    if(it.novelId == -1L)return@let
                    if(!isEditFollow){
                        showEditState()
                    }
                }
            }
        }
        
        binding?.bookRackList?.layoutManager = GridLayoutManager(activity, 3)
        binding?.editFollowIcon?.setOnClickListener {
            // clickThrottle is keyed by the view id; a true result drops the click.
            if (it.id.clickThrottle()) return@setOnClickListener
            showEditState()
        }
        binding?.cancelText?.setOnClickListener {
            if (it.id.clickThrottle()) return@setOnClickListener
            showNothingState()
        }
    }

    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        // A false value leaves edit mode and calls autoRefresh, which fires onRefresh and so
        // initData.
        mViewModel.vmShowSelectState.observe(viewLifecycleOwner) {
            if (it) {
                showEditState()
            } else {
                showNothingState()
                binding?.refreshLayout?.autoRefresh()
            }
        }
        mViewModel.vmTotalCount.observe(viewLifecycleOwner){
            binding?.totalFollowText?.text = getString(R.string.key16_fd, it.toString())
            // The header row is hidden when the total is zero or less.
            if(it>0){
                binding?.topFollowLayout?.visibility = View.VISIBLE
            }else{
                binding?.topFollowLayout?.visibility = View.GONE
            }
        }
        mViewModel.vmNovelList.observe(viewLifecycleOwner) {
            // The whole list is replaced on each emission, so selection flags come from the new
            // beans.
            novelBeans.clear()
            novelBeans.addAll(it!!)
            // Append the "add book" placeholder unless editing or already present
            if (isEditFollow.not() && novelBeans.any { it.novelId == -1L }.not()) {
                novelBeans.add(NovelBean().also { it.novelId = -1L })
            }
            // Assigning models resets the adapter contents to novelBeans.
            binding?.bookRackList?.models = novelBeans
        }
        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            // The loaded detail's novelId starts doReading, whose result arrives in
            // vmReadingChapterBean.
            mViewModel.doReading(it.novelInfo.novelId.toString())
        }
        mViewModel.vmReadingChapterBean.observe(viewLifecycleOwner) {
            // The chapter list is cached under "chapterBeans" before ReadActivity is opened.
            AppCacheHelper.getInstance().put(
                "chapterBeans",
                mViewModel.vmNovelDetailInfoResp.value?.chapterList
            )
            val bookService = mViewModel.vmNovelDetailInfoResp.value?.novelInfo?.novelId?.let { novelId ->
                BookService.getInstance().findBook(
                    novelId
                )
            }
            // When BookService has a record for this novel, its last read position and chapter
            // number are copied. Otherwise only the chapter number is taken from the reading
            // chapter bean. Both cases change the novelInfo held in the LiveData before it is
            // passed on.
            if (bookService != null) {
                mViewModel.vmNovelDetailInfoResp.value?.novelInfo?.lastReadPosition =
                    bookService.lastReadPosition
                mViewModel.vmNovelDetailInfoResp.value?.novelInfo?.histtoryChapterNum =
                    bookService.histtoryChapterNum
            } else {
                mViewModel.vmNovelDetailInfoResp.value?.novelInfo?.histtoryChapterNum =
                    it.chapterNo
            }
            // historyChapterId always comes from the reading chapter bean, whichever branch ran.
            mViewModel.vmNovelDetailInfoResp.value?.novelInfo?.historyChapterId =
                it.novelChapterId
            context?.let { it1 ->
                ReadActivity.open(
                    it1,
                    mViewModel.vmNovelDetailInfoResp.value?.novelInfo
                )
            }
        }
        // A separate path where the view model supplies a NovelBean directly for ReadActivity.
        mViewModel.vmReadingNovelBean.observe(viewLifecycleOwner) {
            context?.let { context ->
                ReadActivity.open(context, it)
            }
        }
        Bus.with<Boolean>("select_all_follow")
            .observe(
                viewLifecycleOwner,
                Observer {
                    // The event is handled only when TabFollow.fragmentCount is 4 and
                    // selectPosition is 2; otherwise it is ignored.
                    if (TabFollow.fragmentCount == 4 && TabFollow.selectPosition == 2) {
                        novelBeans.forEach { item ->
                            item.isSelect = it
                        }
                        // Every item may have changed, so the whole adapter is rebound.
                        binding?.bookRackList?.adapter?.notifyDataSetChanged()
                        binding?.totalFollowText?.text =
                            getString(R.string.key19_fd, getSelectCount().toString())
                        Bus.with<Int>("select_follow_count").post(getSelectCount())
                    }
                })
        Bus.with<Any>("delete_select_follow")
            .observe(
                viewLifecycleOwner,
                Observer {
                    if (TabFollow.fragmentCount == 4 && TabFollow.selectPosition == 2) {
                        // The selected ids are captured when the event arrives, so later selection
                        // changes do not alter what the dialog deletes. With no selection, no
                        // dialog is shown.
                        val selectList = novelBeans.filter { it.isSelect }
                        val novelIds = selectList.map { it.novelId }
                        if(novelIds.isNotEmpty()) {
                            context?.let { context ->
                                XPopup.Builder(context)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        DeleteContentDialog(
                                            context,
                                            getString(R.string.key18_fd),
                                            object : DialogCallback {
                                                // Deletion runs only from this callback; dismiss
                                                // does nothing.
                                                override fun nothing() {
                                                    mViewModel.delBookRack(novelIds)
                                                }

                                                override fun dismiss() {
                                                }
                                            }
                                        )
                                    ).show()
                            }
                        }
                    }
                })
        // This refresh event and the login and logout events below each reload the first page
        // through initData.
        Bus.with<Any>("Refresh_Book_Rack").observe(viewLifecycleOwner, Observer {
            //刷新书架
            mViewModel.initData()

        })
        Bus.with<Any>("Login_Success").observe(viewLifecycleOwner, Observer {
            //刷新书架
            mViewModel.initData()
        })
        Bus.with<Any>("Logout_Success").observe(viewLifecycleOwner, Observer {
            //刷新书架
            mViewModel.initData()
        })
    }

    private fun showEditState() {
        // Requires more than one entry because the last entry is removed as the placeholder. For
        // example, one book plus the placeholder (size 2) enters edit mode and leaves one book;
        // the placeholder alone never does.
        if (novelBeans.size > 1) {
            isEditFollow = true
            binding?.editFollowIcon?.visibility = View.INVISIBLE
            binding?.cancelText?.visibility = View.VISIBLE
            // Drop the trailing "add book" placeholder while editing
            novelBeans.removeAt(novelBeans.size - 1)
            // The label switches to the selected count, starting from whatever isSelect flags the
            // beans already carry.
            binding?.totalFollowText?.text = getString(R.string.key19_fd, getSelectCount().toString())
            binding?.bookRackList?.adapter?.notifyDataSetChanged()
            Bus.with<String>("show_select_delete_view").post("")
            // Posting false makes listeners show select-all unchecked on entry.
            Bus.with<Boolean>("change_select_all_follow").post(false)
        }
    }

    private fun showNothingState() {
        isEditFollow = false
        binding?.editFollowIcon?.visibility = View.VISIBLE
        binding?.cancelText?.visibility = View.INVISIBLE
        // The placeholder is appended back at the end, then every selection flag, including the
        // placeholder's, is cleared.
        novelBeans.add(NovelBean().also { it.novelId = -1L })
        novelBeans.forEach { item ->
            item.isSelect = false
        }
        binding?.totalFollowText?.text =
            getString(R.string.key16_fd, mViewModel?.vmTotalCount?.value?.toString())
        binding?.bookRackList?.adapter?.notifyDataSetChanged()
        // Tells listeners to hide the select and delete view that showEditState asked them to
        // show.
        Bus.with<String>("disShow_select_delete_view").post("")
    }
}

/*
 * Fetches one novel's details by the id in its start intent, fills in the page and keeps the
 * response in detail. Both buttons need that response before they do anything. Adding to the shelf
 * goes through JavaToKotlinNet.addToCollect and disables the button on success. Reading first
 * copies any position saved on this device into the novel and caches the chapter list. It then
 * opens ReadActivity with the fromWhere and source extras passed through.
 */
package com.jalvilia.page.novelDetail

import android.content.Context
import android.content.Intent
import android.view.View
import bookdata.BookService
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.ActivityBookDetailBinding
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.LoginUtil
import com.pointsculture.fundrama.R

/** A novel's page: cover, title, author, summary, chapter count; read it or add it to the shelf. */
class NovelDetailActivity : BaseViewModelActivity<BaseViewModel, ActivityBookDetailBinding>() {
    companion object {
        /**
         * JvmOverloads lets Java callers pass just a context and an id; the extras are read back
         * later by initData and read().
         */
        @JvmStatic
        @JvmOverloads
        fun open(context: Context, novelId: String?, fromWhere: String? = null, source: String? = null) {
            context.startActivity(
                Intent(context, NovelDetailActivity::class.java)
                    .putExtra("novelId", novelId)
                    .putExtra("fromWhere", fromWhere)
                    .putExtra("source", source)
            )
        }
    }

    /**
     * Stays null until the detail request succeeds; until then the read and shelf buttons do
     * nothing.
     */
    private var detail: GetNovelDetailInfoResp? = null

    override fun getLayoutRes(): Int = R.layout.activity_book_detail

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvRead.setOnClickListener { read() }
        binding.tvAddShelf.setOnClickListener {
            val novel = detail?.novelInfo ?: return@setOnClickListener
            // Skips when the user is not logged in or novelCollect is already "1", so a book is
            // not added twice.
            if (!LoginUtil.isLogin(this) || novel.novelCollect == "1") return@setOnClickListener
            JavaToKotlinNet.addToCollect("" + novel.novelId) {
                // Only a non-null result counts as added. The flag is then set and the button
                // disabled, matching what initData shows for a collected book.
                if (it != null) {
                    novel.novelCollect = "1"
                    binding.tvAddShelf.isEnabled = false
                }
            }
        }
    }

    override fun initData() {
        // A null response, or one arriving after the screen began finishing, is dropped without
        // touching the views or detail.
        JavaToKotlinNet.getNovelDetailInfo(GetNovelDetailInfoReq("", intent.getStringExtra("novelId"))) { resp ->
            if (resp == null || isFinishing) return@getNovelDetailInfo
            detail = resp
            val novel = resp.novelInfo
            Glide.with(this).load(novel.photo).placeholder(R.drawable.ic_book_list_default).into(binding.ivCover)
            binding.tvName.text = novel.name
            binding.tvAuthor.text = novel.penName ?: novel.author
            binding.tvChapterNum.text = getString(R.string.read_chapters, resp.chapterList.size)
            binding.tvSummary.text = novel.summary
            binding.tvAddShelf.isEnabled = novel.novelCollect != "1"
            // Hiding the read button when there are no chapters also keeps read() from reaching
            // chapterList[0].
            binding.tvRead.visibility = if (resp.chapterList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Opens the reader where this book was last read on this device, else at its first chapter. */
    private fun read() {
        val resp = detail ?: return
        val novel = resp.novelInfo
        AppCacheHelper.getInstance().put("chapterBeans", resp.chapterList)
        val local = BookService.getInstance().findBook(novel.novelId)
        // A record on this device wins: its position fields replace the server's.
        if (local != null) {
            novel.lastReadPosition = local.lastReadPosition
            novel.paragraphId = local.paragraphId
            novel.histtoryChapterNum = local.histtoryChapterNum
            novel.historyChapterId = local.historyChapterId
        } else if (novel.historyChapterId == 0L) {
            // With no local record and no server history (id 0), reading starts at the first
            // chapter's id.
            novel.historyChapterId = resp.chapterList[0].novelChapterId
        }
        ReadActivity.open(this, novel, intent.getStringExtra("fromWhere"), intent.getStringExtra("source"))
    }
}

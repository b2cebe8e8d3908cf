/*
 * Builds the chapter list once from the chapter beans cached in AppCacheHelper, keeping only those
 * with allowDownload equal to 1. The selection is a set of positions in that list. Each tap or
 * select-all changes it and calls refresh, which recounts the points and redraws the rows.
 * download walks the chosen positions in order, stores each fetched chapter in ChapterStore, swaps
 * it into the list and finally clears the selection.
 */
package com.jalvilia.page.download

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bookdata.ChapterStore
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.NetReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.storyon.databinding.ActivityDownloadBinding
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.ToastUtils2
import com.pointsculture.fundrama.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.coroutines.launch

/**
 * Downloads the chosen chapters of the book being read, of those that allow it: locked ones are
 * paid with points, and each downloaded chapter is kept in the chapter store.
 */
class DownloadActivity : BaseViewModelActivity<BaseViewModel, ActivityDownloadBinding>() {
    companion object {
        @JvmStatic
        fun open(context: Context, novelId: Long) {
            context.startActivity(Intent(context, DownloadActivity::class.java).putExtra("novelId", novelId))
        }
    }

    /**
     * The list never grows or shrinks after initView, so the positions held in selected stay
     * valid.
     */
    private val chapters = ArrayList<ChapterBean>()
    private val selected = HashSet<Int>()
    private lateinit var adapter: CommonAdapter<ChapterBean>

    override fun getLayoutRes(): Int = R.layout.activity_download

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * A chapter costs points only when it is vip and not yet unlocked; its gold is the amount
     * shown and summed.
     */
    private fun locked(chapter: ChapterBean) = chapter.vip == 1 && chapter.isUnLock != 1

    override fun initView() {
        binding.titleLeftImage.setImageResource(R.drawable.back)
        binding.titleLeftImage.setOnClickListener { finish() }
        binding.titleText.setText(R.string.read_download)
        binding.selectAllText.setText(R.string.read_select_all)
        binding.downloadText.setText(R.string.read_download)
        @Suppress("UNCHECKED_CAST")
        (AppCacheHelper.getInstance().get("chapterBeans") as? List<ChapterBean>)?.let { all -> chapters.addAll(all.filter { it.allowDownload == 1 }) }
        adapter = object : CommonAdapter<ChapterBean>(this, R.layout.list_item_chaper, chapters) {
            override fun convert(holder: ViewHolder, t: ChapterBean, position: Int) {
                holder.setText(R.id.tv_chaptername, if (locked(t)) "${t.chapterTitle} (${t.gold})" else t.chapterTitle)
                // Every row uses the same icon, shown only for selected positions.
                holder.setVisible(R.id.iv_lock, position in selected)
                holder.setImageResource(R.id.iv_lock, R.drawable.ic_select)
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // remove returns false when the position wasn't selected, so this one line both
                // clears and sets the tick.
                if (!selected.remove(position)) selected.add(position)
                refresh()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int) = false
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.selectAllText.setOnClickListener {
            // Toggles the selection: with 5 of 5 chosen it clears them all, and with 3 of 5 it
            // selects every position.
            if (selected.size == chapters.size) selected.clear() else selected.addAll(chapters.indices)
            refresh()
        }
        binding.downloadText.setOnClickListener { download() }
        if (chapters.isEmpty()) binding.stateLayout.showEmpty()
        refresh()
    }

    private fun refresh() {
        binding.selectTotalJifenText.text =
            getString(R.string.read_points_needed, selected.map { chapters[it] }.filter { locked(it) }.sumOf { it.gold })
        adapter.notifyDataSetChanged()
    }

    private fun download() {
        val novelId = intent.getLongExtra("novelId", 0)
        // Sorted so chapters are fetched in list order. An empty selection returns before the
        // loading view appears.
        val todo = selected.sorted()
        if (todo.isEmpty()) return
        showLoading()
        lifecycleScope.launch {
            var done = 0
            // Requests run one after another. A chapter that fails is logged and skipped, so done
            // counts only the chapters that came back.
            for (i in todo) {
                val chapter = chapters[i]
                try {
                    // type 2: the locked chapter is paid for with points
                    val bean = ApiEngine.call<ChapterBean>(
                        NetReq(
                            "getChapterContent", mapOf(
                                "novelId" to novelId, "novelChapterId" to chapter.novelChapterId,
                                "type" to if (locked(chapter)) 2 else 0
                            )
                        )
                    ).responseData
                    ChapterStore.getInstance().updateChapter(bean)
                    // The returned bean replaces the listed one, so later point totals use its
                    // unlock state.
                    chapters[i] = bean
                    done++
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismissLoading()
            selected.clear()
            refresh()
            // With 4 chapters chosen and one failing, the toast reports 3.
            ToastUtils2.showShortToast(this@DownloadActivity, getString(R.string.read_download_done, done))
        }
    }
}

/*
 * Shows the user's word cards in a four-column grid and lets them combine the cards through the
 * view model. The view model's card-pack LiveData refills the cards list that the adapter reads. A
 * combine result opens ComposedCardDialog. The dialog's dismiss event or a PresentCard event
 * triggers a reload of the pack.
 */
package com.jalvilia.page.wordCollectTask

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.adapter.WordPackageTaskAdapter
import com.jalvilia.key.LiveDataConst
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.storyon.databinding.ActivityWordCollectTaskLayoutBinding
import com.jalvilia.widget.dialog.ComposedCardDialog
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import com.lxj.xpopup.XPopup

/*
集字卡：我的卡包，集齐后合成
 */
class WordCollectTaskActivity : BaseViewModelActivity<WordCollectTaskVM, ActivityWordCollectTaskLayoutBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, WordCollectTaskActivity::class.java))
        }
    }

    private val cards = mutableListOf<CountAllTaskCardResp.CardPackage>()
    /**
     * The adapter holds this same list instance, so observe clears and refills it in place rather
     * than assigning a new list.
     */
    private val adapter = WordPackageTaskAdapter(cards)

    override fun getLayoutRes() = R.layout.activity_word_collect_task_layout

    override fun getViewModelClass() = WordCollectTaskVM::class.java

    override fun initView() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(R.string.word_collect)
        binding.rvCard.layoutManager = GridLayoutManager(this, 4)
        binding.rvCard.adapter = adapter
        // Selection lives only in the adapter. A full refresh redraws both the previously selected
        // cell and the new one.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPos = position
            adapter.notifyDataSetChanged()
        }
        binding.tvCompose.setOnClickListener { mViewModel.synthesisCard() }
    }

    override fun initData() {
        mViewModel.countAllTaskCard()
    }

    override fun observe() {
        mViewModel.vmCountAllTaskCardResp.observe(this) {
            cards.clear()
            // A null response or a null package list leaves the grid empty.
            cards.addAll(it?.cardPackageList ?: emptyList())
            adapter.notifyDataSetChanged()
        }
        // Captures any result held before observing. LiveData replays its latest value to a new
        // observer, and the identity check below keeps that earlier result from reopening the
        // dialog, for example when the activity is recreated with the same view model.
        val shownSynthesis = mViewModel.vmSynthesisCardResp.value
        mViewModel.vmSynthesisCardResp.observe(this) {
            if (it === shownSynthesis) return@observe
            // A null result opens nothing.
            XPopup.Builder(this).asCustom(ComposedCardDialog(this, it ?: return@observe)).show()
        }
        // Reloads the pack after the combine dialog closes, so the grid reflects the counts after
        // combining. The payload is ignored.
        EventTracker.get(LiveDataConst.ComposedCardDialogDismiss.name, Any::class.java).observe(this) {
            mViewModel.countAllTaskCard()
        }
        // A PresentCard event also reloads the pack, and its payload is ignored.
        EventTracker.get("PresentCard", Any::class.java).observe(this) {
            mViewModel.countAllTaskCard()
        }
    }
}

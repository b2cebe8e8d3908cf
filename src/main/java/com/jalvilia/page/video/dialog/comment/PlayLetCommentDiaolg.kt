/*
 * Shows a playlet episode's comments in a bottom popup whose ViewPager2 holds one comment fragment
 * built from playletId and playletEpisodesId. The companion open builds the popup and shows it.
 * onCreate binds the layout, attaches the adapter and then adds the fragment. onShow posts 2 and
 * onDismiss posts 1 on the Task_Dialog_Show_Pause_Start_Play channel.
 */
package com.jalvilia.page.video.dialog.comment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.storyon.databinding.DialogPlayletCommentLayoutBinding
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import eventbus.EventTracker

class PlayLetCommentDiaolg(
    @get:JvmName("getFragmentActivity") val context: FragmentActivity, var playletId: Long,var playletEpisodesId: Long
) : BaseBottomPopupView(context) {
    lateinit var adapter: VP2Adapter
    private lateinit var binding: DialogPlayletCommentLayoutBinding
    var fragments: MutableList<Fragment> = ArrayList()

    override fun getPopupHeight(): Int {
        // Sixty percent of the app height, truncated, so 2000 px gives 1200 px.
        return (XPopupUtils.getAppHeight(getContext()) * 0.6f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPlayletCommentLayoutBinding.bind(popupContentView)
        adapter = VP2Adapter(context, fragments)
        binding.viewPager.adapter = adapter
        // The fragment is added after the adapter is set, so the notifyDataSetChanged that follows
        // is what prompts the pager to refresh.
        fragments.add(PlayLetCommentFragment.getInstance(playletId,playletEpisodesId))
        adapter.notifyDataSetChanged()
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        EventTracker.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(1)
    }

    override fun onShow() {
        super.onShow()
        EventTracker.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_playlet_comment_layout
    }

    companion object {
        fun open(context: FragmentActivity, playletId: Long,playletEpisodesId: Long) {
            // Drag is disabled, back press and outside touches dismiss the popup, and
            // destroyOnDismiss discards it after closing.
            XPopup.Builder(context).destroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(false)
                .asCustom(PlayLetCommentDiaolg(context, playletId,playletEpisodesId)).show()
        }
    }
}

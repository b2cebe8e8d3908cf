/*
 * Shows the ranking list of short plays from RankVM in one unpaged list, loaded on first display
 * and on pull-to-refresh. Every row uses the plain numbered style, numbered from its position. A
 * tap opens the play in one of two players, depending on its channel.
 */
package com.jalvilia.page.rank

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentRankBinding
import com.pointsculture.fundrama.R

/**
 * Book-city "ranking" tab: the home ranking list of short plays, in server order.
 */
class RankFragment : BaseRecyclerViewModelFragment<RankVM, FragmentRankBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_rank

    override fun getViewModelClass(): Class<RankVM> = RankVM::class.java

    override fun getRecycleView(): RecyclerView? = binding?.rvRank

    override fun getPageRefreshLayout(): PageRefreshLayout? = binding?.prlRoot

    override fun initView() {
        // The ranking arrives whole, so load-more is off.
        binding?.prlRoot?.setEnableLoadMore(false)
        binding?.prlRoot?.onRefresh { mViewModel.initData() }
        binding?.rvRank?.linear()?.setup {
            addType<ShortVideoPlay>(R.layout.item_rank_tab)
            onBind {
                val model = getModel<ShortVideoPlay>()
                findView<TextView>(R.id.tv_bookname).text = model.playletName
                // The episode count fills the x_episodes string.
                findView<TextView>(R.id.tv_bookauthor).text = context.getString(R.string.x_episodes, model.playletSum.toString())
                // Each row hides the top-rank block and shows the numbered one, so the first rows
                // look like all others.
                findView<View>(R.id.rl_rank_top).visibility = View.GONE
                findView<View>(R.id.rl_rank_other).visibility = View.VISIBLE
                // The rank is the position plus one, so the first row reads 1.
                findView<TextView>(R.id.tv_number_other).text = (modelPosition + 1).toString()
                Glide.with(context).load(model.photo).placeholder(R.drawable.ic_book_list_default)
                    .into(findView<ImageView>(R.id.iv_book))
            }
            onClick(R.id.ll_book_item) {
                val model = getModel<ShortVideoPlay>()
                // Channel names are matched exactly: "fameink" opens VideoActivity, "Pangel" opens
                // ShortVideoActivity, and any other value makes the tap do nothing.
                if (model.fromChannel == "fameink") {
                    VideoActivity.open(context, model.playletId)
                } else if (model.fromChannel == "Pangel") {
                    ShortVideoActivity.open(context, model.playletId)
                }
            }
        }
    }

    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmRankList.observe(viewLifecycleOwner) {
            binding?.rvRank?.models = it
        }
    }
}

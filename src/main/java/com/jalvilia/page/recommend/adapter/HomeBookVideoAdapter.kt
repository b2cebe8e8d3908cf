/*
 * Gives the home feed's pager one fragment for each list item, chosen by the item's type and
 * channel, and passes each fragment its position.
 */
package com.jalvilia.page.recommend.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.recommend.HomeBookItemFragment
import com.jalvilia.page.recommend.HomeShortVideoItemFragment
import com.jalvilia.page.recommend.HomeVideoItemFragment

/**
 * Pages of the home feed: a novel, an own ("fameink") playlet, or a PSSDK playlet.
 */
class HomeBookVideoAdapter(fragment: Fragment, val list: MutableList<GuessLikeNovelsResp>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        val item = list[position]
        // Any type other than "playlet" gets a novel page. A playlet from "fameink" uses
        // HomeVideoItemFragment, and a playlet with any other or a null fromChannel uses the
        // short-video fragment.
        return when {
            "playlet" != item.type -> HomeBookItemFragment.newInstance(item, position)
            "fameink" == item.fromChannel -> HomeVideoItemFragment.newInstance(item, position)
            else -> HomeShortVideoItemFragment.newInstance(item, position)
        }
    }
}

package com.jalvilia.page.message

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import com.example.mvvm.base.BaseActivity
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.response.MessageDotRedResp
import com.jalvilia.storyon.databinding.ActivityMessageNoticeLayoutBinding
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup
import eventbus.EventTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import util.DensityUtil

class MessageAndNoticeActivity : BaseActivity<ActivityMessageNoticeLayoutBinding>() {
    companion object {
        const val JUMP_NOTICE = 0
        const val JUMP_MESSAGE = 1

        const val JUMPTYPE = "JUMPTYPE"

        fun getIntent(context: Context, jumpType: Int = JUMP_NOTICE): Intent {
            return Intent(context, MessageAndNoticeActivity::class.java).apply {
                putExtra(JUMPTYPE, jumpType)
            }
        }

        /**
         * This builds its own intent rather than calling getIntent, so the extra key and default
         * must be kept the same in both.
         */
        fun open(context: Context, jumpType: Int = JUMP_NOTICE) {
            context.startActivity(Intent(context, MessageAndNoticeActivity::class.java).apply {
                putExtra(JUMPTYPE, jumpType)
            })
        }
    }

    var messageDotRed: Int = 0
    var noticeDotRed: Int = 0

    override fun initData() {
        // A missing extra falls back to JUMP_MESSAGE, unlike the JUMP_NOTICE default in getIntent
        // and open. A value matching neither constant leaves the pager and right text unchanged.
        when (intent.getIntExtra(JUMPTYPE, JUMP_MESSAGE)) {
            JUMP_NOTICE -> {
                binding.messagePager.currentItem = 0
                binding.rightText.visibility = View.GONE
            }
            JUMP_MESSAGE -> {
                binding.messagePager.currentItem = 1
                binding.rightText.visibility = View.VISIBLE
            }
        }
        JavaToKotlinNet.messageDotRedReq(
            MessageDotRedReq(),
            object : J2KCallBackWithT<MessageDotRedResp> {
                override fun backT(any: MessageDotRedResp?) {
                    if (any == null) return
                    messageDotRed = any.messageDotRed.toInt()
                    noticeDotRed = any.noticeDotRed.toInt()
                    // Both flags stay 0 until this response arrives, and getTitleView reads them.
                    // A title view built before this point never shows a dot. A null response
                    // leaves both flags at 0.
                    binding.magicIndicator.navigator.notifyDataSetChanged()
                }
            }
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_message_notice_layout
    }

    override fun initView() {
        // The order here must match the fragments list below and the index checks in getTitleView.
        val titles = arrayOf(resources.getString(R.string.notice), resources.getString(R.string.message))
        val fragments = mutableListOf<Fragment>()
        fragments.add(NoticeFragment())
        fragments.add(MessageFragment())
        binding.messagePager.adapter = VP2Adapter(this, fragments)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgeTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.color777777)
                simplePagerTitleView.selectedColor =
                    resources.getColor(com.belsavan.easyad.R.color.color_00c47d)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setOnClickListener { binding.messagePager.currentItem = index }
                badgeTitleView.innerPagerTitleView = simplePagerTitleView
                // Only a flag equal to 1 adds a dot. Index 0 is the notice tab and index 1 is the
                // message tab, matching the titles and fragments order.
                if ((index == 0 && noticeDotRed == 1) || (index == 1 && messageDotRed == 1)) {
                    val badgeView: ImageView = LayoutInflater.from(context)
                        .inflate(R.layout.simple_red_dot_badge_layout, null) as ImageView
                    badgeTitleView.badgeView = badgeView
                    badgeTitleView.xBadgeRule = BadgeRule(
                        BadgeAnchor.CONTENT_RIGHT,
                        -DensityUtil.dp2px(context, 3.0)
                    )
                    badgeTitleView.yBadgeRule = BadgeRule(
                        BadgeAnchor.TOP,
                        DensityUtil.dp2px(context, 2.0)
                    )
                    // The dot is dropped once its tab is selected, so it does not come back until
                    // the title views are built again.
                    badgeTitleView.isAutoCancelBadge = true
                }
                return badgeTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.roundRadius = DensityUtil.dp2px(context, 3.0).toFloat()
                indicator.setColors(resources.getColor(com.belsavan.easyad.R.color.color_00c47d))
                indicator.lineWidth = DensityUtil.dp2px(this@MessageAndNoticeActivity, 32.0).toFloat()
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        binding.messagePager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {

                // The clear action is shown only on the message tab. Every selection of that tab,
                // including swiping back to it, posts a fresh Refresh_Message event with an empty
                // payload.
                if (position == 0) {
                    binding.rightText.visibility = View.GONE

                } else {
                    binding.rightText.visibility = View.VISIBLE
                    EventTracker.get("Refresh_Message", String::class.java)
                        .post("")
                }
                binding.magicIndicator.onPageSelected(position)
            }
        })
        binding.leftImage.setImageResource(R.drawable.back)
        binding.leftImage.visibility = View.VISIBLE
        // This is the starting state. The jump type in initData and later page selections decide
        // the final visibility.
        binding.rightText.visibility = View.VISIBLE
        binding.rightText.setText(com.tapjoy.sdk.R.string.empty)
        binding.rightText.setTextColor(resources.getColor(com.belsavan.easyad.R.color.tv_e9445b))
        binding.leftImage.setOnClickListener { finish() }
        // The right text opens the clear-all dialog on whichever tab is showing, but it is only
        // visible on the message tab.
        binding.rightText.setOnClickListener {
            XPopup.Builder(this).asCustom(CleanAllMessageDialog(this)).show()
        }

    }

    override fun onDestroy() {
        // This is posted on every destroy, including configuration changes, before super.onDestroy
        // runs.
        EventTracker.get("Refresh_Pay", PayEvent::class.java)
            .post(PayEvent(0, false, "", 0.0))
        super.onDestroy()
    }
}

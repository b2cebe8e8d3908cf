/*
 * Shows one paragraph of a chapter so the reader can submit a corrected version of it, and reports
 * whether the correction was accepted. The companion open() packs a paragraph index and a
 * ChapterBean into the Intent. initData() unpacks them into the four fields, shows the trimmed
 * original text and copies it to the clipboard. initView() wires the title bar, theme and the copy
 * and submit buttons, whose click handlers read those fields when tapped. observe() shows or hides
 * the reward hint from the view model's config and, on a successful submit, posts an event, shows
 * a toast and closes the screen.
 */
package com.jalvilia.page.read.errorRewarded

import viewext.ChapterRepository
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.databinding.ActivityErrorRewardedLayoutBinding
import com.jalvilia.util.ClickThrottle as ClickGuard
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.ToastUtils2
import com.belsavan.easyad.R
import eventbus.EventTracker

class ErrorRewardedActivity :
    BaseViewModelActivity<ErrorRewardedViewModel, ActivityErrorRewardedLayoutBinding>() {
    /**
     * Position of the corrected paragraph in the chapter's paragraphList; it is also sent back in
     * the success event.
     */
    private var mSelectIndex = 0
    private var mChapterBean: ChapterBean? = null
    /**
     * Stays null when the index fails the check in initData; submit then does nothing after
     * validation passes.
     */
    private var mParagraph: Paragraph? = null
    /**
     * Trimmed original text; it is the source for the copy button and the baseline that rejects
     * unchanged submissions.
     */
    private var mContent: String? = null

    /**
     * Both branches restyle the same sixteen views, so toggling between day and night leaves no
     * view in the other theme's colours or drawables.
     */
    private fun dayOrNightTheme() {
        if (!ReadSettingUtil.isDay()) {
            ChapterRepository.setBgColor(
                binding.topTitleBar.bottomLine,
                R.color.color_282828
            )

            ChapterRepository.setBgColor(
                binding.originalSplitView,
                R.color.black_0F0F0F
            )

            ChapterRepository.setBgColor(
                binding.topTitleBar.titleBarLayout,
                R.color.color_161616
            )

            ChapterRepository.setImage(
                binding.topTitleBar.titleIvLeftImage,
                com.pointsculture.fundrama.R.drawable.icon_random
            )

            ChapterRepository.setTextColorRes(
                binding.topTitleBar.titleTvTitle,
                com.pointsculture.fundrama.R.color.colorD4D4D4
            )

            ChapterRepository.setTextColorRes(
                binding.correctTipText,
                R.color.color_gray_c8c8c8
            )

            ChapterRepository.setImage(
                binding.topTitleBar.titleIvRightImage,
                com.pointsculture.fundrama.R.drawable.icon_error_rewarded_tip_night
            )

            ChapterRepository.setBackgroundRes(
                binding.copyOriginalButton,
                R.drawable.button_green_line_round_night
            )

            ChapterRepository.setTextColorRes(
                binding.originalContentTipText,
                R.color.color_gray_c8c8c8
            )

            ChapterRepository.setBackgroundRes(
                binding.youContentEdit,
                R.drawable.bg_round_black
            )

            ChapterRepository.setTextColorRes(
                binding.youContentEdit,
                com.pointsculture.fundrama.R.color.color666666
            )

            ChapterRepository.setBackgroundRes(
                binding.submitContentText,
                R.drawable.bg_green_round_send_email_night
            )

            ChapterRepository.setTextColorRes(
                binding.submitContentText,
                com.pointsculture.fundrama.R.color.colorCDCDCD
            )

            ChapterRepository.setTextColorRes(
                binding.improveQualityText,
                R.color.gray_777777
            )

            ChapterRepository.setTextColorRes(
                binding.improveQualityNextText,
                R.color.color_c3312f
            )

            ChapterRepository.setBgColor(
                binding.rootLayout,
                R.color.color_161616
            )
            // 状态栏颜色的适配
            findBaseView(false, false)
        } else {
            ChapterRepository.setBgColor(
                binding.topTitleBar.bottomLine,
                R.color.gray_ee
            )

            ChapterRepository.setBgColor(
                binding.originalSplitView,
                R.color.gray_f7
            )

            ChapterRepository.setBgColor(
                binding.topTitleBar.titleBarLayout,
                R.color.color_white
            )

            ChapterRepository.setImage(
                binding.topTitleBar.titleIvLeftImage,
                com.pointsculture.fundrama.R.drawable.back
            )

            ChapterRepository.setImage(
                binding.topTitleBar.titleIvRightImage,
                com.pointsculture.fundrama.R.drawable.icon_error_rewarded_tip
            )

            ChapterRepository.setTextColorRes(
                binding.originalContentTipText,
                R.color.textColor
            )

            ChapterRepository.setTextColorRes(
                binding.topTitleBar.titleTvTitle,
                R.color.black_222222
            )

            ChapterRepository.setTextColorRes(
                binding.correctTipText,
                R.color.textColor
            )

            ChapterRepository.setBackgroundRes(
                binding.copyOriginalButton,
                R.drawable.button_green_line_round
            )

            ChapterRepository.setBackgroundRes(
                binding.youContentEdit,
                R.drawable.bg_grey_round
            )

            ChapterRepository.setTextColorRes(
                binding.youContentEdit,
                R.color.color999999
            )

            ChapterRepository.setBackgroundRes(
                binding.submitContentText,
                R.drawable.bg_green_round_send_email
            )

            ChapterRepository.setTextColorRes(
                binding.submitContentText,
                R.color.color_white_ffffff
            )

            ChapterRepository.setTextColorRes(
                binding.improveQualityText,
                R.color.textColor
            )

            ChapterRepository.setTextColorRes(
                binding.improveQualityNextText,
                R.color.color_ea4b48
            )

            ChapterRepository.setBgColor(
                binding.rootLayout,
                R.color.white
            )
            // 状态栏颜色的适配
            findBaseView(true, false)
        }

    }
    //初始化标题
    private fun initTitle() {
        // The left icon acts as back and simply closes the screen without submitting.
        binding.topTitleBar.titleIvLeftImage.setOnClickListener { finish() }
        binding.topTitleBar.titleIvLeftImage.visibility = View.VISIBLE
        binding.topTitleBar.titleIvLeftImage.setImageResource(com.pointsculture.fundrama.R.drawable.back)

        binding.topTitleBar.bottomLine.visibility = View.VISIBLE

        binding.topTitleBar.titleTvTitle.setText(com.pointsculture.fundrama.R.string.error_correction1)

        binding.topTitleBar.titleIvRightImage.setImageResource(com.pointsculture.fundrama.R.drawable.icon_error_rewarded_tip)
        binding.topTitleBar.titleIvRightImage.visibility = View.VISIBLE
        // The right tip icon opens a web page whose URL MyPageMenuUtil resolves from the
        // "app_h5_error_Instructions_page" key.
        binding.topTitleBar.titleIvRightImage.setOnClickListener {
            H5Activity.open(
                this,
                MyPageMenuUtil.getMenuLinkUrl("app_h5_error_Instructions_page")
            )
        }

    }

    override fun getViewModelClass(): Class<ErrorRewardedViewModel> {
        return ErrorRewardedViewModel::class.java
    }


    override fun initData() {
        // If either extra is absent the screen closes at once, and getInfo is never requested.
        if (!intent.hasExtra(CHAPTERBEAN) || !intent.hasExtra(SELECTINDEX)) {
            finish()
            return
        }
        mChapterBean = intent.getSerializableExtra(
            CHAPTERBEAN
        ) as ChapterBean

        // The -1 default marks a missing index for the check below.
        mSelectIndex = intent.getIntExtra(SELECTINDEX, -1)

        // With 5 paragraphs, index 4 passes and index 5 fails the last test, leaving mParagraph
        // and mContent null so no original text is shown.
        if (mSelectIndex != -1 && mChapterBean != null && mChapterBean!!.paragraphList != null && mChapterBean!!.paragraphList.size > 0 && mSelectIndex < mChapterBean!!.paragraphList.size) {
            mParagraph =
                mChapterBean!!.paragraphList[mSelectIndex]
            // The predicate strips every character up to and including space from both ends, e.g.
            // "  text\n" becomes "text"; a null paragraphContent leaves mContent null.
            mContent = mParagraph?.let { it.paragraphContent?.trim { c -> c <= ' ' } }
            AppUtils.copy2Clipboard(this, mContent)
            ChapterRepository.setText(
                binding.originalContentText,
                mContent
            )
        }

        // Runs whether or not a paragraph was found above.
        mViewModel.getInfo()
    }


    override fun initView() {
        initTitle()
        // Must follow initTitle, because initTitle sets the day drawables on both title icons and
        // dayOrNightTheme replaces them in night mode.
        dayOrNightTheme()
        // Clears the input and fills it with the original so the user edits from the original
        // wording; nothing happens when mContent is null.
        binding.copyOriginalButton.setOnClickListener {
            if (mContent != null) {
                ChapterRepository.clearText(binding.youContentEdit)
                ChapterRepository.setText(
                    binding.youContentEdit,
                    mContent
                )
            }
        }
        binding.submitContentText.setOnClickListener {
            // When ClickGuard.checkClick reports true for this view's id the tap is dropped, which
            // keeps repeated taps from sending several requests.
            if (ClickGuard.checkClick(it.id)) return@setOnClickListener
            val content: String? = ChapterRepository.getTextValue(binding.youContentEdit)
            // Null or empty input is refused with a toast.
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.showLongToastRes(this, com.pointsculture.fundrama.R.string.modify_content_not_null)
                return@setOnClickListener
            }
            // Text equal to the trimmed original is refused, so tapping copy and submitting
            // unchanged sends nothing.
            if (content == mContent) {
                ToastUtils2.showLongToastRes(this, com.pointsculture.fundrama.R.string.please_correct_content)
                return@setOnClickListener
            }
            // IDs are turned into strings by concatenation with an empty string, and content!!
            // holds because TextUtils.isEmpty already returned false for it.
            if (mParagraph != null && mChapterBean != null) {
                mViewModel.saveUserParagraphCorrection(
                    "" + mChapterBean!!.novelId,
                    "" + mChapterBean!!.novelChapterId,
                    "" + mParagraph!!.paragraphId,
                    "" + mParagraph!!.paragraphNo,
                    content!!
                )
            }
        }

    }

    override fun observe() {
        // A null config is ignored and the hint keeps its layout visibility.
        mViewModel.vmUserCorrectionRewardConfigResp.observe(this) { t ->
            if (t != null) {
                // The hint is hidden only when neither reward flag equals 1; if either is 1 it is
                // filled with the reward value and the right-answer range.
                if (t.isCorrectionReward != 1 && t.isCorrectionRightReward != 1) {
                    binding.improveQualityNextText.visibility = View.GONE
                } else {
                    binding.improveQualityNextText.text = getString(
                        com.pointsculture.fundrama.R.string.tip_improve_quality_content_next,
                        "" + t.correctionRewardValue,
                        t.correctionRightRewardRange
                    )
                    binding.improveQualityNextText.visibility = View.VISIBLE
                }
            }
        }
        // Only a true result acts; on false the screen stays open and the user can submit again.
        mViewModel.vmSubmitState.observe(this) { submitResult ->
            if (submitResult) {
                // The event carries the index, paragraph and chapter under the
                // "Add_Paragraph_Correction_Num" key before the screen closes.
                EventTracker.get(
                    "Add_Paragraph_Correction_Num",
                    AddParagraphCorrectionNumBean::class.java
                )
                    .post(AddParagraphCorrectionNumBean(mSelectIndex, mParagraph, mChapterBean))
                ToastUtils2.showLongToastRes(this, com.pointsculture.fundrama.R.string.thanks_your_feedback)
                finish()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return com.pointsculture.fundrama.R.layout.activity_error_rewarded_layout
    }

    companion object {
        /**
         * Extra keys shared by open() and initData(); renaming one side alone makes initData
         * finish immediately.
         */
        const val SELECTINDEX = "selectIndex"
        const val CHAPTERBEAN = "chapterBean"

        /**
         * Starts the screen and returns the Intent it started, which is never null here despite
         * the nullable return type.
         */
        fun open(
            context: Context,
            index: Int,
            chapterBean: ChapterBean
        ): Intent? {
            val intent = Intent(context, ErrorRewardedActivity::class.java)
            // The index and chapter written here are exactly the two extras initData requires.
            intent.putExtra(
                SELECTINDEX,
                index
            )
            intent.putExtra(
                CHAPTERBEAN,
                chapterBean
            )
            context.startActivity(intent)
            return intent
        }
    }
}

/*
 * Data-binding adapters that turn XML attribute values into view state: Glide image loads with a
 * default drawable, bold toggling, text sizes from a fixed set of dimens, a gender icon, LikeView
 * animation, chapter title trimming, gift label text and share or action icons chosen by a code
 * string. Every adapter is a @JvmStatic companion function, so the generated binding classes call
 * it as a plain static method, and none of them keeps state between calls. The attribute
 * "imageUrl" is registered twice, once for RoundImageView and once for CircleImageView, and the
 * binding picks the overload by the view's declared type.
 */
package com.jalvilia.util.databinding

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.jalvilia.net.response.WordCard
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.LikeView
import com.jalvilia.widget.RoundImageView
import com.belsavan.easyad.R

class BindingHelper {

    companion object {

        /**
         * Shows the default book image while loading and again on error. The url is handed to
         * Glide unchanged, even when it is null.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: RoundImageView, url: String?) {
            Glide.with(view.context)
                .load(url)
                .placeholder(com.pointsculture.fundrama.R.drawable.ic_book_list_default)
                .error(com.pointsculture.fundrama.R.drawable.ic_book_list_default)
                .into(view)
        }

        /**
         * Unlike the RoundImageView loader, no placeholder is set here, only the error drawable.
         */
        @BindingAdapter("circleImageUrl")
        @JvmStatic
        fun loadImageUrl(view: CircleImageView, url: String?) {
            Glide.with(view.context)
                .load(url)
                .error(com.pointsculture.fundrama.R.drawable.ic_book_list_default)
                .into(view)
        }

        /**
         * A null typeface means the view falls back to the default family in the given style, so
         * any custom font set on the view is dropped.
         */
        @BindingAdapter("isBold")
        @JvmStatic
        fun setBold(view: TextView, isBold: Boolean) {
            if (isBold) {
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(null, Typeface.NORMAL)
            }
        }

        /**
         * Builds the "someone presented" label with giftTime appended directly after the formatted
         * string. A null or empty cardMode blanks the text. "gift" uses the giver's name. Any
         * other mode uses the app name as the giver.
         */
        @BindingAdapter("dealGiftName")
        @JvmStatic
        fun setGiftName(tv_gift_name: TextView, card: WordCard) {
            val context = tv_gift_name.context
            if (!TextUtils.isEmpty(card.cardMode)) {
                if (card.cardMode.equals("gift")) {
                    if (!TextUtils.isEmpty(card.giftUserName)) {
                        // Names longer than 10 characters are cut. For example, "ABCDEFGHIJKLM"
                        // (13 chars) becomes "ABCDEFGHIJ..." before it is formatted.
                        if (card.giftUserName!!.length > 10) {
                            val sub = card.giftUserName!!.substring(0, 10)
                            tv_gift_name.text =
                                context.getString(com.pointsculture.fundrama.R.string.someone_present, "$sub...") + card.giftTime
                        } else {
                            tv_gift_name.text =
                                context.getString(
                                    com.pointsculture.fundrama.R.string.someone_present,
                                    card.giftUserName
                                ) + card.giftTime
                        }
                    } else {
                        // Reached when giftUserName is null or empty. That value is still passed
                        // as the format argument.
                        tv_gift_name.text =
                            context.getString(
                                com.pointsculture.fundrama.R.string.someone_present,
                                card.giftUserName
                            ) + card.giftTime
                    }
                } else {
                    // Any non-empty mode other than "gift" credits the app itself as the sender.
                    tv_gift_name.text =
                        context.getString(
                            com.pointsculture.fundrama.R.string.someone_present,
                            context.getString(com.bytedance.R.string.app_name)
                        ) + card.giftTime
                }
            } else {
                tv_gift_name.text = ""
            }
        }

        /**
         * Only the values 16, 18, 20, 22 and 24 map to their own dimen. Anything else, such as 0
         * or 17, falls through to dp_14. getDimension already returns pixels, so the size is set
         * with COMPLEX_UNIT_PX to avoid scaling it a second time.
         */
        @BindingAdapter("fontSize")
        @JvmStatic
        fun fontSize(view: TextView, fontSize: Int) {
            when (fontSize) {
                16 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_16)
                    )
                }
                18 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_18)
                    )
                }
                20 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_20)
                    )
                }

                22 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_22)
                    )
                }
                24 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_24)
                    )
                }
                else -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_14)
                    )
                }
            }
        }

        /**
         * State 1 puts the man icon at the end of the text and 2 the woman icon. Any other value
         * clears all four compound drawables, including any left, top or bottom ones.
         */
        @BindingAdapter("afterSexIcon")
        @JvmStatic
        fun setSexIcon(v: TextView, state: Int) {
            when (state) {
                1 -> {
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(v.context, com.pointsculture.fundrama.R.drawable.icon_man_small),
                        null
                    )
                }
                2 -> {
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(v.context, com.pointsculture.fundrama.R.drawable.icon_woman_small),
                        null
                    )
                }
                else -> {
                    v.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }

        /**
         * The flag is inverted: true turns the animation off and false turns it on.
         */
        @BindingAdapter("animationFinish")
        @JvmStatic
        fun finishAnimation(view: LikeView, isFinished: Boolean) {
            if (isFinished) {
                view.animationOff()
            } else {
                view.animationOn()
            }
        }


        /**
         * Null or empty content returns early, so the view keeps whatever text it showed before.
         */
        @BindingAdapter("trimChapter")
        @JvmStatic
        fun setTrimChapter(v: TextView, content: String?) {
            if (content == null) {
                return
            }

            if (content.isEmpty()) {

                return
            }
            // Every ideographic space, not only the ones at the edges, becomes an ASCII space. The
            // trim below then treats edge ones like any other blank.
            val trim = content.replace('\u3000', ' ')
            var start = 0
            var end = trim.length - 1
            var startTrim = false

            while (start <= end) {
                val index = if (!startTrim) start else end

                val match = trim[index].code <= 0x20

                if (!startTrim) {
                    if (match)
                        start++
                    else
                        startTrim = true
                } else {
                    if (match)
                        end--
                    else
                        break
                }
            }

            // end is inclusive, hence end + 1. When the content is all blanks, start finishes at
            // end + 1, and the result is an empty string, not an exception.
            val finalChapter = trim.subSequence(start, end + 1).toString()
            v.text = finalChapter
        }

        /**
         * Same "imageUrl" attribute as the RoundImageView loader, but for circle views and without
         * a placeholder.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: CircleImageView, url: String?) {
            Glide.with(view.context)
                .load(url)
                .error(com.pointsculture.fundrama.R.drawable.ic_book_list_default)
                .into(view)
        }

        /**
         * Maps a share channel or article action code to its icon. Codes are matched
         * case-sensitively. An unknown code or null matches no branch and leaves the current image
         * unchanged.
         */
        @BindingAdapter("imagePath")
        @JvmStatic
        fun loadImage(view: ImageView, originCode: String?) {
            when (originCode) {
                "share_DisLike" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.icon_dislike)
                "Telegram" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.telegram_share)

                "Twitter" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.twitter_share)
                "Whatsapp" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.whatsapp_share)
                "Messenger" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.messenger_share)
                "Facebook" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.facebook_share)
                "Line" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.line_share)
                "Email" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.email_share)
                "System" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.system_share)
                "Copy" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.copy_share)
                "Zalo" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.zalo_share)
                "Wechat" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.wechat_share)
                "WechatMoments" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.icon_wechatmoments)
                "articleCollectyes" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.icon_article_collect_yes)
                "articleCollectno" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.icon_article_collect_no)
                "articleReport" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.icon_article_report)

                "articlereisrecommendyes" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.icon_info_recommend_yes)
                "articlereisrecommendno" -> view.setImageResource(com.pointsculture.fundrama.R.drawable.icon_info_recommend_no)
            }
        }
    }

}

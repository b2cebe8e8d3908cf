/*
 * Binds a list of card packages into a RecyclerView using one item layout, registered for item
 * type 0. For each bound row, convert first resets the masks, texts, image and backgrounds that a
 * recycled holder may still carry. It then highlights the row whose adapter position equals
 * selectPos, fills the count badge, and styles the row by cardType. The selection lives only in
 * selectPos, so a caller that changes it must also notify the adapter before the highlight moves.
 */
package com.jalvilia.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.util.CornerUtils
import com.pointsculture.fundrama.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform

class WordPackageTaskAdapter(
    homePageRecommendList: MutableList<CountAllTaskCardResp.CardPackage>?,
) :
    BaseMultiItemQuickAdapter<CountAllTaskCardResp.CardPackage, BaseViewHolder>(homePageRecommendList) {

    /**
     * Adapter position of the highlighted row; the default of 0 highlights the first row. It is
     * read only while binding, so assigning it redraws nothing until the affected rows are bound
     * again.
     */
    var selectPos: Int = 0

    init {
        // convert also has a branch only for type 0.
        addItemType(0, R.layout.item_card_type_layout)
    }

    override fun convert(baseViewHolder: BaseViewHolder, card: CountAllTaskCardResp.CardPackage) {
        val context = baseViewHolder.itemView.context
        when (card.itemType) {
            0 -> {
                val rlMyCard = baseViewHolder.getView<RelativeLayout>(R.id.rl_my_card)
                val rlMask = baseViewHolder.getView<RelativeLayout>(R.id.rl_mask)
                val rlMaskAbc = baseViewHolder.getView<RelativeLayout>(R.id.rl_mask_abc)
                // Both masks start hidden because holders are reused; only cardType 2 turns one of
                // them back on.
                rlMask.visibility = View.GONE
                rlMaskAbc.visibility = View.GONE
                // bindingAdapterPosition is the row's current position in this adapter; a match
                // gets the selection frame and any other row gets no background.
                if (selectPos == baseViewHolder.bindingAdapterPosition) {
                    rlMyCard.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_card_select)
                } else {
                    rlMyCard.background = null
                }

                val tvCardType = baseViewHolder.getView<TextView>(R.id.tv_card_type)
                val tvClickOpen = baseViewHolder.getView<TextView>(R.id.tv_click_open)
                // tvClickOpen is set only for cardType 0 and tvAbcPack only for cardType 2, so
                // both are cleared first so that a previous row's text never shows.
                tvClickOpen.text = ""
                val tvAbcPack = baseViewHolder.getView<TextView>(R.id.tv_abc_pack)
                tvAbcPack.text = ""
                val tvPackageCount = baseViewHolder.getView<TextView>(R.id.tv_package_count)
                val ivPackageImg = baseViewHolder.getView<ImageView>(R.id.iv_package_img)
                // Cancels any Glide load still pending for this reused ImageView, so an image
                // requested for an earlier item cannot land on this row.
                Glide.with(context).clear(ivPackageImg)
                val rlMyCardBookImg = baseViewHolder.getView<RelativeLayout>(R.id.rl_my_card_book_img)
                rlMyCardBookImg.background = null
                // Badge rule: a count of 150 shows "+99", 42 shows "42", and 0 or a negative count
                // hides the badge.
                if (card.count > 0) {
                    if (card.count > 99) {
                        tvPackageCount.text = "+99"
                    } else {
                        tvPackageCount.text = "" + card.count
                    }
                    tvPackageCount.visibility = View.VISIBLE
                } else {
                    tvPackageCount.text = ""
                    tvPackageCount.visibility = View.GONE
                }
                // Each cardType sets the label, its color and the package picture; 0 also fills
                // the click-to-open text, and 2 takes its label from cardName.
                when (card.cardType) {
                    0 -> {
                        tvCardType.setText(R.string.to_be_opened)
                        tvCardType.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFECDFF
                            )
                        )
                        tvClickOpen.setText(R.string.click_to_open)
                        ivPackageImg.setImageResource(R.drawable.bg_no_open_package)
                    }

                    1 -> {
                        tvCardType.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorFFBC6C
                            )
                        )
                        tvCardType.setText(R.string.compound_card)
                        ivPackageImg.setImageResource(R.drawable.bg_compound_package)
                    }

                    2 -> {
                        tvCardType.text = card.cardName
                        tvAbcPack.text = card.cardName
                        // With an image URL, the picture is loaded remotely over the
                        // bg_card_img_select background and rlMask is shown. Without one, a fixed
                        // drawable is used and rlMaskAbc is shown instead, so exactly one mask is
                        // visible for cardType 2.
                        if (!TextUtils.isEmpty(card.itemImage)) {
                            rlMyCardBookImg.background =
                                ContextCompat.getDrawable(context, R.drawable.bg_card_img_select)
                            // bg_abc_package shows until the load finishes. CenterCrop runs before
                            // RoundedCorners, so the corners are cut from the cropped bitmap, with
                            // a radius from CornerUtils.cornerRadius applied to the dp_2 dimension
                            // in pixels.
                            Glide.with(context)
                                .load(card.itemImage)
                                .placeholder(R.drawable.bg_abc_package)
                                .transform(
                                    CenterCrop(),
                                    RoundedCornersTransform(
                                        CornerUtils.cornerRadius(
                                            context,
                                            context.getResources().getDimensionPixelOffset(
                                                com.belsavan.easyad.R.dimen.dp_2
                                            )
                                        )
                                    )
                                ).into(ivPackageImg)
                            tvCardType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorFED7FF
                                )
                            )
                            rlMask.visibility = View.VISIBLE
                            rlMaskAbc.visibility = View.GONE
                        } else {
                            ivPackageImg.setImageResource(R.drawable.bg_abc_package)
                            tvCardType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color614D6F
                                )
                            )
                            rlMask.visibility = View.GONE
                            rlMaskAbc.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}

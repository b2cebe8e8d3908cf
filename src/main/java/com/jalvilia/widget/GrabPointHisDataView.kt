/*
 * Shows the result of the last grab-point round: success and fail counts, the top three ranked
 * users with avatars loaded by Glide, and a link to past records. setData fills the views from one
 * response. Until it is called, the layout shows its own defaults.
 */
package com.jalvilia.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.jalvilia.net.response.DailyTaskBillionPointsLastDetailResp
import com.jalvilia.page.grabPoints.record.GrabPointsRecordActivity
import com.jalvilia.storyon.databinding.ViewGrabPointHisDataLayoutBinding
import com.belsavan.easyad.R

class GrabPointHisDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding: ViewGrabPointHisDataLayoutBinding = ViewGrabPointHisDataLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root
    }

    fun setData(mDailyTaskBillionPointsLastDetailResp: DailyTaskBillionPointsLastDetailResp){
        // The listener reads taskDetail when tapped. If it is null, the tap does nothing.
        binding.tvPastRecords.setOnClickListener {
            mDailyTaskBillionPointsLastDetailResp.taskDetail?.let { it1 ->
                GrabPointsRecordActivity.open(context,
                    it1.taskId)

            }
        }
        // A null taskDetail leaves both counts as they were.
        mDailyTaskBillionPointsLastDetailResp.taskDetail?.let {
            binding.tvSuccessNumber.text = it.successUserCountFormat
            binding.tvFailNumber.text = it.failUserCountFormat
        }

        mDailyTaskBillionPointsLastDetailResp.rankList?.let {
            // With fewer than three entries, for example two, no rank row is filled. Entries after
            // the third are ignored.
            if(it.size>=3){
                val itOne = it[0]
                binding.tvRecordNumberOne.text = itOne.investPointFormat
                binding.tvRecordNumberNameOne.text = itOne.nickName
                binding.tvRecordNumberOneGold.text = itOne.receivePointFormat

                // The check is true only for an Activity that is neither destroyed nor finishing.
                // Rows two and three are nested inside it, so with any other context only row
                // one's text is set.
                if((context as? Activity)?.isDestroyed?.not() == true && (context as Activity).isFinishing.not()){
                    // Glide failures are swallowed. default_photo is shown both while loading and
                    // on error.
                    try {
                        Glide.with(this).load(itOne.photo).placeholder(
                            R.drawable.default_photo).error(R.drawable.default_photo).into(binding.civRecordNumberOne)
                    } catch (e: Exception) {
                    }

                    val itTwo = it[1]
                    binding.tvRecordNumberTwo.text = itTwo.investPointFormat
                    binding.tvRecordNumberNameTwo.text = itTwo.nickName
                    binding.tvRecordNumberTwoGold.text = itTwo.receivePointFormat

                    // Checked again before each later row, so a row is filled only while the
                    // Activity is still alive.
                    if((context as? Activity)?.isDestroyed?.not() == true && (context as Activity).isFinishing.not()){
                        try {
                            Glide.with(this).load(itTwo.photo).placeholder(
                                R.drawable.default_photo).error(R.drawable.default_photo).into(binding.civRecordNumberTwo)
                        } catch (e: Exception) {
                        }

                        val itThree = it[2]
                        binding.tvRecordNumberThree.text = itThree.investPointFormat
                        binding.tvRecordNumberNameThree.text = itThree.nickName
                        binding.tvRecordNumberThreeGold.text = itThree.receivePointFormat

                        if((context as? Activity)?.isDestroyed?.not() == true && (context as Activity).isFinishing.not()){
                            try {
                                Glide.with(this).load(itThree.photo).placeholder(
                                    R.drawable.default_photo).error(R.drawable.default_photo).into(binding.civRecordNumberThree)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

            }
        }

    }
}

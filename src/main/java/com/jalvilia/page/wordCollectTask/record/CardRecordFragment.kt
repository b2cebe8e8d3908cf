/*
 * Lists word-card gift records of one type, optionally narrowed by taskId. newInstance stores both
 * values in the arguments. onViewCreated sets up a linear list of WordCard rows, then loads the
 * records once in the view's lifecycle scope. The empty view shows when nothing comes back.
 */
package com.jalvilia.page.wordCollectTask.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryCardRecordReq
import com.jalvilia.net.response.WordCard
import com.pointsculture.fundrama.R
import kotlinx.coroutines.launch

/**
 * 卡片记录：type 0 收到的卡，1 送出的卡
 */
class CardRecordFragment : Fragment() {

    companion object {
        /**
         * Values go into arguments rather than constructor parameters, so they survive fragment
         * recreation and are read back from there.
         */
        fun newInstance(type: Int, taskId: String?) = CardRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putString("taskId", taskId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_record, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type = requireArguments().getInt("type")
        // requireViewById throws when the id is missing, rather than returning null.
        val rv = view.requireViewById<RecyclerView>(R.id.rv_card_record)
        val empty = view.requireViewById<View>(R.id.tv_empty)
        rv.linear().setup {
            addType<WordCard>(R.layout.item_collect_card_record_layout)
            onBind {
                val card = getModel<WordCard>()
                Glide.with(context).load(card.itemImage).into(findView<ImageView>(R.id.iv_card))
                findView<TextView>(R.id.tv_card_name).text = card.cardName
                findView<TextView>(R.id.tv_gift_user).text = card.giftUserName
                findView<TextView>(R.id.tv_gift_time).text = card.giftTime
            }
        }
        // Tied to the view's lifecycle, so the request is cancelled when the view is destroyed and
        // rv is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any thrown failure and a null response both become an empty list. Errors therefore
            // show the same empty view as having no records.
            val list = runCatching {
                // type is sent as text, so 1 becomes "1". taskId is passed as stored and may be
                // null.
                ApiEngine.apiService.queryCardRecord(QueryCardRecordReq(type.toString(), requireArguments().getString("taskId"))).responseData
            }.getOrNull().orEmpty()
            rv.models = list
            empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}

package com.jalvilia.page.read.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalvilia.page.read.ReadSettingUtil

/** The question asked after a chapter, with the gold a right answer earns. */
class AnswerView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setData(novelId: String, chapterId: String, questionId: String?, answerTitle: String?, answerIds: String?, rewardGold: String?) {
        setTextColor(ReadSettingUtil.textColorId())
        text = if (rewardGold.isNullOrEmpty()) answerTitle else "$answerTitle (+$rewardGold)"
    }
}

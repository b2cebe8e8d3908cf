package com.jalvilia.page.read

import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.read.entity.IssueCardItem

/** The book was added to the shelf: the favourite icon turns on. */
class AddToCollectCallback(val activity: ReadActivity) : J2KCallBackWithT<String> {
    override fun backT(any: String?) {
        if (any == null || activity.isFinishing) return
        activity.mBook?.novelCollect = "1"
        activity.initFavorites(ReadSettingUtil.isDay())
    }
}

/** The comment switch is applied locally before the reply, so the reply needs nothing. */
class BookReviewSwitchCallback : J2KCallBackWithT<String> {
    override fun backT(any: String?) {}
}

/** A card issued after a reward ad is shown once the ad pages are gone. */
class IssueCardCallback(val activity: ReadActivity) : J2KCallBackWithT<IssueCardItem> {
    override fun backT(any: IssueCardItem?) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.dismissLoading()
        if (any != null) {
            ReadActivity.issueCardItem = any
            activity.removeAdVideo(true)
        }
    }
}

/** The long-pressed paragraph's information arrived: the action menu opens where it was pressed. */
class LongPressQueryCallback(val activity: ReadActivity, val x: Float, val y: Float, val isHeader: Boolean) : J2KCallBackWithT<Paragraph> {
    override fun backT(any: Paragraph?) {
        if (isHeader || activity.isFinishing || activity.isDestroyed) return
        activity.longPressMenu?.show(activity.binding.readContent, x, y, activity.longPressMenuItems, activity.longPressMenuListener)
    }
}

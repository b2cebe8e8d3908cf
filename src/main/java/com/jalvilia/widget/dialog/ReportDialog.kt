package com.jalvilia.widget.dialog

import android.app.Activity
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.MyPageMenuUtil
import com.pointsculture.fundrama.R

/**
 * The reader's report sheet: reports the chapter being read through the article report page.
 */
class ReportDialog(
    activity: Activity,
    novel: NovelBean,
    novelId: String,
    novelChapterId: String,
    from: String,
    evaluateNum: Int
) : ReportAllDialog(
    activity,
    listOf(
        activity.getString(R.string.article_complain) to MyPageMenuUtil.getMenuLinkUrl("app_h5_article_report_page") +
                "type=1&novelId=$novelId&novelChapterId=$novelChapterId&correctionId=0&"
    )
)

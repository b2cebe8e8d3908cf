/*
 * Records a watch of the playlet in the response through PlayletRecordHelper, swallowing any
 * exception the call throws.
 */
package com.jalvilia.page.video

import com.jalvilia.net.response.DetailShortSeriesResp
import record.PlayletRecordHelper

// Failures while recording are ignored
internal fun recordPlaylet(resp: DetailShortSeriesResp) {
    runCatching {
        PlayletRecordHelper.instance().recordWatch(resp.playletId)
    }
}

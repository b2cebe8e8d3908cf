/*
 * Parameters for "batchDeleteNovelReadRecord", with the list of novel ids as Long values.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class BatchDeleteNovelReadRecordReq(
    var novelIdList: List<Long>,
) : BaseRequest("batchDeleteNovelReadRecord")

/*
 * Parameters for "batchDeletePlayletReadRecord", with the list of playlet ids to delete.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class BatchDeletePlayletReadRecordReq (
    var playletIdList: List<Long>
) : BaseRequest("batchDeletePlayletReadRecord")

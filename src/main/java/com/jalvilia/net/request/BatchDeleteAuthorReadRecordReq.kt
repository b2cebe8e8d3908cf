/*
 * Parameters for "batchDeleteAuthorReadRecord", with the list of author ids to delete.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class BatchDeleteAuthorReadRecordReq(
    var authorIdList: List<Int>,
) : BaseRequest("batchDeleteAuthorReadRecord")

/*
 * Request queryCardRecord with a type and a task id, both nullable.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryCardRecordReq(var type: String?, var taskId: String?) : BaseRequest("queryCardRecord", "1.0")

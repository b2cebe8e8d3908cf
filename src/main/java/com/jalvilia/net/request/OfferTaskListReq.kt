/*
 * Request offerTaskList for one task, given by a nullable String id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class OfferTaskListReq(var taskId: String?) : BaseRequest("offerTaskList", "1.0")

/*
 * Request queryEarnPointTaskList, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryEarnPointTaskListReq : BaseRequest("queryEarnPointTaskList", "1.0")

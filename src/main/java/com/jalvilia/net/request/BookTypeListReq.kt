/*
 * Request bookTypeList for a type and a list of novel ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class BookTypeListReq(var type: String, var novelIds: List<String>) : BaseRequest("bookTypeList", "1.0")

/*
 * Request addMyCollect for one novel, given by its non-null String novelId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddToCollectReq(var novelId: String) : BaseRequest("addMyCollect", "1.0")

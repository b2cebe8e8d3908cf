package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 收藏夹删除书籍 **/
class DelBookRack(var novelId: Long = 0, var novelIdList: List<Long>? = null) : BaseRequest("removeMyCollect", "1.0")

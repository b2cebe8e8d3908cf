/*
 * Request getChapterContent for a chapter, with Long novel and chapter ids and an Int type.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetChapterContentReq(var novelId: Long, var novelChapterId: Long, var type: Int) : BaseRequest("getChapterContent", "1.0")

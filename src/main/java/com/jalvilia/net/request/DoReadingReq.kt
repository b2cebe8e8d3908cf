/*
 * Request doReading for a novel and a chapter, both String ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DoReadingReq(var novelId: String, var novelChapterId: String) : BaseRequest("doReading", "1.0")

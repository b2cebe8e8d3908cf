/*
 * Request saveNovelShareRecord for one novel, with a nullable originCode.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveNovelShareRecordReq(var novelId: String, var originCode: String?) : BaseRequest("saveNovelShareRecord", "1.0")

/*
 * Request editUserinfoDetailed with sex and birthday, either of which may be null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EditUserinfoDetailedReq(var sex: String?, var birthday: String?) : BaseRequest("editUserinfoDetailed", "1.0")

/*
 * Request "addEffectiveReading" (version 1.0) carrying a count for one novel chapter.
 */
package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

class AddEffectiveReadingRequest(var novelId: String, var novelChapterId: String, var effectiveNumber: Int) :
    BaseRequest("addEffectiveReading", "1.0")

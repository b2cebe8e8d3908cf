/*
 * Request "bookReviewSwitch" (version 1.0) setting commentSwitch for one novel.
 */
package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

class BookReviewSwitchRequest(var novelId: Long, var commentSwitch: Int) :
    BaseRequest("bookReviewSwitch", "1.0")

/*
 * Request saveWatchHistory with book, course and position as Longs, plus a channel String.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveWatchHistoryReq(var bookId: Long, var coursesId: Long, var position: Long, var channel: String) : BaseRequest("saveWatchHistory", "1.0")

/*
 * Request lastTimeShortSeries, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LastTimeShortSeriesReq : BaseRequest("lastTimeShortSeries", "1.0")

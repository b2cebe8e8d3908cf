/*
 * Request pointsRatio, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PointsRatioReq : BaseRequest("pointsRatio", "1.0")

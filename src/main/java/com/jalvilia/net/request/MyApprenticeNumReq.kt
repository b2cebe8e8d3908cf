/*
 * Request myApprenticeNum, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class MyApprenticeNumReq : BaseRequest("myApprenticeNum", "1.0")

/*
 * Request queryTaskCardNum, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryTaskCardNumReq : BaseRequest("queryTaskCardNum", "1.0")

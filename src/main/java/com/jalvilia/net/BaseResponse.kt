package com.jalvilia.net

import com.example.mvvm.baseNet.ApiException

/** The server's reply: code 1000 carries data, any other code is an error with its msg. */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("responseData")
    val responseData: T
        get() = if (code == 1000) data as T else throw ApiException(code, msg, null, null)

    fun getResponseData(): T = responseData
}

package com.example.mvvm.baseNet

/** A reply whose code is not 1000, or a request that failed on the way. */
class ApiException(val code: Int, val errorMsg: String?, val url: String?, cause: Throwable?) :
    Exception(errorMsg, cause)

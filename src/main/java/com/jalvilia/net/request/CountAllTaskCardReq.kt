/*
 * Request countAllTaskCard, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CountAllTaskCardReq : BaseRequest("countAllTaskCard", "1.0")

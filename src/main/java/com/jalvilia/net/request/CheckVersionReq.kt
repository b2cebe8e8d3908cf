/*
 * Request checkVersion, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CheckVersionReq : BaseRequest("checkVersion", "1.0")

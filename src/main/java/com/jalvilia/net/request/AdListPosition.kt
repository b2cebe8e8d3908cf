/*
 * Request getAdListPosition, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AdListPosition : BaseRequest("getAdListPosition", "1.0")

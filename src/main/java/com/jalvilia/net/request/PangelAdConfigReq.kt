/*
 * Parameterless request that passes only "pangelAdConfig" and "1.0" to BaseRequest.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PangelAdConfigReq : BaseRequest("pangelAdConfig", "1.0")

/*
 * Request synthesisCard, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SynthesisCardReq : BaseRequest("synthesisCard", "1.0")

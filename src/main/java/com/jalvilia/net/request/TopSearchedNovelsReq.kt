/*
 * Request topSearchedNovels, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class TopSearchedNovelsReq : BaseRequest("topSearchedNovels", "1.0")

/*
 * Request getAticleShareInfo for one article, given by a nullable articleId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAticleShareInfoReq(var articleId: String?) : BaseRequest("getAticleShareInfo", "1.0")

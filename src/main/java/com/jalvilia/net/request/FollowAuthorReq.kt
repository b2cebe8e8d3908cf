/*
 * Request followAuthor with an Int authorId and an Int option.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class FollowAuthorReq(var authorId: Int, var option: Int) : BaseRequest("followAuthor", "1.0")

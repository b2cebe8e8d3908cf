/*
 * Unwraps a chapter response: on success it fills content from paragraphContent, applies any
 * secret and returns the bean.
 */
package com.jalvilia.net.response

import secret.SecretHandler
import com.example.mvvm.baseNet.ApiException
import com.jalvilia.util.ChapterContentProcessor

data class ResponseForChapterBean(
    val code: Int,
    val msg: String,
    val data: ChapterBean,
    val url: String){
    // Code 1000 means success; any other code is raised as an ApiException.
    fun getResponseData(): ChapterBean {
        if (code == 1000) {
            // bean is the same object as data, so the steps below change this response's data.
            val bean = data
            val str = data.paragraphContent
            if (!str.isNullOrEmpty()) {
                // Skipped when paragraphContent is null or empty, leaving content as received.
                bean.content = ChapterContentProcessor.buildContent(bean)
            }
            // Runs after content is built, and a null secret is ignored.
            bean.secret?.let { SecretHandler.applySecret(it) }
            return bean
        } else {
            throw ApiException(code, msg, url, null)
        }
    }
}

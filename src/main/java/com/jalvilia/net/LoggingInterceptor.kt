/*
 * An OkHttp interceptor that, in debug builds, logs each response together with the "Method" field
 * of the request JSON, and then rewrites non-image JSON responses before the caller sees them. The
 * response is read through a peeked copy of at most 1MB, so the real body stays unread. A "msg" of
 * the form "1|text" shows a long toast, and code "9998" opens the upgrade screen. "data" is
 * removed on non-1000 codes, or when it is an empty string. If the JSON cannot be parsed or lacks
 * a needed field, the original response is returned unchanged.
 */
package com.jalvilia.net

import com.example.mvvm.tools.LogUtil
import com.jalvilia.App
import com.jalvilia.page.error.SystemUpgradeActivity
import com.jalvilia.util.ToastUtils2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException

class LoggingInterceptor : Interceptor {
    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8. It returns "" for a
     * null body and a fixed text if writing throws IOException.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            request?.let { it.writeTo(buffer) } ?: return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    /**
     * Parses the text as a JSON object and returns the named field as a string. It returns null
     * when the field is absent or when the text is not JSON, such as "" from a null body.
     */
    private fun extractTargetParam(requestBodyString: String, paramName: String): String? {
        return try {
            val jsonObject = JSONObject(requestBodyString)

            if (jsonObject.has(paramName)) {
                jsonObject.getString(paramName)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestBody = request.body
        var method: String? = null

        // The request body is only serialised in debug mode; otherwise method stays null.
        if (LogUtil.IS_DEBUG){
            method = extractTargetParam(bodyToString(requestBody), "Method")
        }

        val requestUrl = request.url

        val response: Response = chain.proceed(request)
        // The peeked copy is cut at 1MB. A longer JSON body then fails to parse, and the original
        // response is returned.
        val peekResponseBody = response.peekBody((1024 * 1024).toLong()) // 1MB
        // Images are detected by URL substring only, so an extension appearing in a query string
        // also counts as an image.
        val isResponseImage = (requestUrl.toString().contains(".png")
                || requestUrl.toString().contains(".jpg")
                || requestUrl.toString().contains(".jpeg")
                || requestUrl.toString().contains(".gif"))

        if (!isResponseImage) {
            val responseBodyString = peekResponseBody.string()

            if (LogUtil.IS_DEBUG){
                if (responseBodyString.length > 4000) {
                    // Worked example: a length of 9000 gives chunkCount 2, so the chunks are
                    // [0,4000), [4000,8000) and [8000,9000). A length of exactly 8000 also gives
                    // 2, and the last chunk logged is empty.
                    val chunkCount = responseBodyString.length / 4000     // integer division
                    for (i in 0..chunkCount) {
                        val max = 4000 * (i + 1)
                        val responseLog = responseBodyString.substring(
                            4000 * i,
                            kotlin.math.min(max, responseBodyString.length),
                        )
                        if (i == 0) {
                            LogUtil.showHttpLog("响应结果>>> $method\n$responseLog")
                        } else {
                            LogUtil.showHttpLog(responseLog)
                        }
                    }
                } else {
                    val responseLog = String.format(
                        "%s%n%s%n%s%n",
                        "响应结果>>>$method\n$responseBodyString",
                        " ",
                        "",
                    )
                    LogUtil.showHttpLog(responseLog)
                }
            }

            try {
                val json = JSONObject(responseBodyString)
                // getString throws if "msg" is missing. That jumps to the catch, so such responses
                // are never rewritten.
                val msg = json.getString("msg")
                if (msg.isNotEmpty()) {
                    val sp = msg.split("|")
                    // Only an exact "1" before the first "|" triggers the toast. For example,
                    // "1|Saved" shows "Saved".
                    if (sp.size > 1 && sp[0] == "1") {
                        // Toasts only show from the main thread.
                        ToastUtils2.mainHandler.post {
                            ToastUtils2.showLongToast(
                                App.instance,
                                sp[1]
                            )
                        }
                    }

                }

                // getString also returns numeric codes as text, so both 1000 and "1000" count as
                // success. A response with no "code" takes the else branch.
                if (json.has("code") && json.getString("code") != "1000") {
                    if (json.getString("code") == "9998") {
                        // The inner try keeps a missing "data" on a 9998 response from abandoning
                        // the whole rewrite.
                        try {
                            val msg = json.getString("msg").split("|")
                            if (msg.size > 1) {
                                // 系统升级
                                SystemUpgradeActivity.start(
                                    App.instance,
                                    msg[1],
                                    json.getString("data")
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }

                    if (json.has("data")) {
                        json.remove("data")
                    }
                } else {
                    if (json.has("data")) {
                        val data = json.getString("data")
                        if (data.isEmpty()) {
                            json.remove("data")
                        }
                    }
                }

                val mediaType = response.body?.contentType()
                // The re-serialised JSON keeps the original content type.
                val newResponseBody = json.toString().toResponseBody(mediaType)
                // The original body is closed because the rebuilt response replaces it.
                response.body?.close()

                return response.newBuilder().body(newResponseBody).build()
            } catch (e: Exception) {
                LogUtil.e(e.localizedMessage)
            }
        }

        return response
    }


}

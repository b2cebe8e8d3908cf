package com.jalvilia.net

import com.example.mvvm.baseNet.ApiException
import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts each request as JSON ("Method", "version", the request's fields and the user's token) to
 * the server address kept under [MainConstant.APP_REQUEST_API_DOMAIN_URL]: the system property of
 * that name when set, else the stored MMKV value.
 */
object ApiEngine {
    val gson = Gson()
    private val client = OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).build()

    @JvmField
    val apiService = ApiService()

    fun getApiService() = apiService

    private fun baseUrl(): String = System.getProperty(MainConstant.APP_REQUEST_API_DOMAIN_URL)
        ?: MMKVUtils.getString(MainConstant.APP_REQUEST_API_DOMAIN_URL, "")

    fun <T> post(req: BaseRequest, type: TypeToken<BaseResponse<T>>): BaseResponse<T> {
        val body = gson.toJsonTree(req).asJsonObject
        (req as? NetReq)?.fields?.forEach { (k, v) -> body.add(k, gson.toJsonTree(v)) }
        body.addProperty("userAppToken", UserHelper.getAppToken())
        val request = Request.Builder().url(baseUrl())
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        val json = client.newCall(request).execute().use { it.body?.string() }
        val resp: BaseResponse<T> = gson.fromJson(json, type.type)
            ?: throw ApiException(-1, "empty reply", baseUrl(), null)
        // 9999: the account can't go on here; the page the msg names opens ("0|url") and the user is logged out.
        if (resp.code == 9999) MainScope().launch { NetHelper.loginState?.is9999(resp.msg.orEmpty().substringAfter('|')) }
        return resp
    }

    suspend inline fun <reified T> call(req: BaseRequest): BaseResponse<T> =
        withContext(Dispatchers.IO) { post(req, object : TypeToken<BaseResponse<T>>() {}) }
}

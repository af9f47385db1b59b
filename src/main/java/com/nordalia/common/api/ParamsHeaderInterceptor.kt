/*
 * Signs, rewrites and unwraps OkHttp traffic. intercept first has getParams gather query, form and
 * default device and user values into a key-sorted map. It then adds a timestamp t and a signature
 * sn, and singUrl strips those keys from the URL and re-adds them in plain form in debug builds or
 * as one yg_ec parameter otherwise. The original body is kept and only the URL changes. In
 * non-debug builds a successful response's text goes through HttpEncryptUtils.decryptData. A
 * No-Encrypt: true header bypasses everything.
 */
package com.nordalia.common.api

import android.util.Log
import com.common.encryption_constants.ConstantsManager
import com.nordalia.common.appContext
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.AppInfoUtil
import com.nordalia.common.utils.LogTools
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeMap

class ParamsHeaderInterceptor : Interceptor {


    /*
     * @param map    请求参数
     * @return       签名的前7位
     * 生成SN参数 签名规则:
     *  1获取接口的参数;
     *  2参数按key的升序排列;
     *  3 加上给定的密钥;
     *  4将上一个值进行MD5编码
     *
     */
    private fun generateSN(map: Map<String,String> ): String {
        // Pairs are joined as key=value with no separator, in the map's iteration order; intercept
        // passes a TreeMap, so {a=1, b=2} gives a=1b=2.
        val builder = StringBuilder()
        var md5 = ""
        if(map.isNotEmpty()){
            map.forEach{entry ->
                if(entry.value != null){
                    builder.append(entry.key +"="+entry.value)
                }
            }
        }
        val signSource = builder.toString()
        // The ConstantsManager value enters the digest but not the logged signSource.
        builder.append(ConstantsManager.f().j())
        try {
            md5 = generateMD5(builder.toString())
            if(LogTools.sOpenLog)
                Log.d("http_data", LogTools.buildLog("用来生成sn的数据:$signSource"))
            if(LogTools.sOpenLog)
                Log.d("http_data", LogTools.buildLog("用来生成sn的数据sign:$md5"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the first seven hex characters are kept; the range 0..6 is inclusive.
        return if (md5.length > 7){
            md5.substring(0..6)
        }else{
            md5
        }
    }

    /*
     * 需要传的默认参数
     * @return  返回参数
     */
    private fun getDefaultParam(params: MutableMap<String, String>? = null): MutableMap<String, String> {
        // A passed map is mutated and returned; getParams passes none, so each request gets a
        // fresh map.
        val defaultParams = params ?: mutableMapOf()
        defaultParams["os"] = "android"
        defaultParams["osVersion"] = AppInfoUtil.getOsVersion()
        defaultParams["appid"] = "yogo"
        defaultParams["model"] = AppInfoUtil.getDeviceModel()
        defaultParams["appVersion"] = AppInfoUtil.getAppVersionName(appContext)
        defaultParams["appCode"] = "${AppInfoUtil.getAppVersionCode(appContext)}"

        defaultParams["appCode"] = "${AppInfoUtil.getAppVersionCode(appContext)}"
        defaultParams["channel"] = "appstore"
        defaultParams["language"] = "en"
        defaultParams["deviceId"] = AppInfoUtil.getDeviceId()
        defaultParams["idfa"] = "22"

        // ticket is sent only when non-empty and uid only when not "0", so requests without a user
        // omit both.
        UserInfoManager.fetchTicket().also { ticket ->
            if (ticket.isNotEmpty()){
                defaultParams["ticket"] = ticket
            }
        }

        UserInfoManager.fetchUserId().also { userId ->
            if (userId !="0"){
                defaultParams["uid"] = userId
            }
        }
        return defaultParams
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateMD5(data: String): String {
        // The text is encoded as UTF-8 bytes and each digest byte becomes two lowercase hex
        // digits, so the result is always 32 characters.
        val digest = MessageDigest.getInstance("MD5").digest(data.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
    /**
     * 获取请求参数
     * @param request   请求
     * @return          参数
     */
    private fun getParams(request: Request,builder: HttpUrl.Builder): MutableMap<String, String> {
        // Natural key order gives the ascending order the signature needs; a repeated key keeps
        // its last value.
        val params = TreeMap<String, String>(compareBy { it })
        // 获取GET请求参数
        request.url.query?.also { query ->
            val paramsString = query // 收到参数
            // Values stay percent-encoded as in the raw query, and a pair without = maps to an
            // empty string.
            query.split("&").forEach { it ->
                val param = it.split("=", limit = 2)
                val key = param[0]
                val value = if (param.size == 2) param[1] else ""
                params[key] = value
            }
            if (LogTools.sOpenLog){
                Log.i("TAG", LogTools.buildLog("getParams paramsString----$paramsString "))
            }
        }
        // 获取表单请求参数
        (request.body as? FormBody)?.also { body ->
            for (i in 0 until body.size) {
                try {
                    val key = body.name(i)
                    val value = body.value(i) ?: ""
                    params[key] = value
                    // Form fields are copied into the URL so they are signed and encoded with the
                    // query, while the body still carries them.
                    builder.addQueryParameter(key, value)
                } catch (e: Exception) {
                }
            }
        }
        // Defaults only fill keys the request lacks, so a caller's own value wins.
        getDefaultParam().forEach { (key, value) ->
            if (!params.containsKey(key)) {
                params[key] = value
                builder.addQueryParameter(key, value)
            }
        }
        return params
    }

    private fun singUrl(builder: HttpUrl.Builder, map: Map<String, String>) {
        val params = TreeMap<String, String?>(compareBy { it })
        if (LogTools.sOpenLog){
            Log.d("http_data", LogTools.buildLog("原始数据：$params"))
        }
        map.forEach {
            try {
                // Both decoded and encoded forms are removed so each key appears exactly once
                // after re-adding.
                builder.removeAllQueryParameters(it.key)
                builder.removeAllEncodedQueryParameters(it.key)
                if (it.value != null) {
                    params[it.key] = it.value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            if (AndroidConfig.IS_DEBUG) {
                for ((k, v) in params) {
                    builder.addQueryParameter(k, v)
                }
            } else {
                // encryptParams is expected to place a yg_ec entry into params, and only that
                // entry goes into the URL.
                HttpEncryptUtils.encryptParams(params)
                builder.addQueryParameter("yg_ec", params["yg_ec"])
            }
        } catch (e: Exception) {
            // Any failure leaves the interceptor as an unchecked exception.
            throw RuntimeException(e)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // 如果配置了No-Encrypt true则不对请求加密
        if (chain.request().header("No-Encrypt") == "true") {
            return chain.proceed(chain.request())
        }
        val builder = chain.request().run { url.newBuilder() }
        val newRequest = chain.request().newBuilder()
        // 生成md5参数和 签名参数
        val params = getParams(chain.request(),builder)
        // t is added before sn, so the timestamp is covered by the signature.
        params["t"] = System.currentTimeMillis().toString() //上传时间戳
        params["sn"] = generateSN(params)
        singUrl(builder, params)
        var response = chain.proceed(newRequest.url(builder.build()).build())
        if (
            response.isSuccessful
            && response.body != null
        ) {
            try {
                // string() consumes the body, so a new ResponseBody must be built from the text.
                val data = response.body!!.string().let {
                    if (!AndroidConfig.IS_DEBUG) {
                        HttpEncryptUtils.decryptData(it) ?: run {
                            if (LogTools.sOpenLog){
                                Log.i("TAG", LogTools.buildLog(": 解密失败"))
                            }
                            // When decryption returns null, the undecrypted text is returned in a
                            // fresh body because the original was already read.
                            return response.newBuilder().body(ResponseBody.create(response.body!!.contentType(), it)).build()
                        }
                    } else {
                        it
                    }
                }
                val newBody = ResponseBody.create(
                    response.body!!.contentType(),
                    data
                )
                response = response.newBuilder().body(newBody).build()
            } catch (e: Exception) {
                if (LogTools.sOpenLog){
                    Log.i("TAG", LogTools.buildLog(":  e.printStackTrace=$e"))
                }
                // Read or decrypt failures reach the caller as IOException.
                throw IOException(e)
            }
        }
        return response
    }
}

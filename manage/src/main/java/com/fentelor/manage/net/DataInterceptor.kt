/*
 * Adds platform, API-version and, when a token exists, Authorization headers to every request. It
 * then reads the whole response body, posts a bus event when the JSON status is 9 and sign-out
 * hasn't already happened, and returns a response rebuilt from that text, since reading drains the
 * body.
 */
package com.fentelor.manage.net

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

class DataInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldRequest = addHeard(request)
        val url = oldRequest.url().toString()
        val response = chain.proceed(oldRequest)
        val responseBody = response.body()
        // string() consumes the body stream, so the body can be read only once here.
        val content = responseBody!!.string()
        try {
            val json = JSONObject(content)
            val status = json.getInt("status")
            //9-在其他设备登录了
            if (status == 9 && !Constants.IS_ALREADY_SIGN_OUT) {
                BusProvider.getBus()?.post(EventMessage(EventKey.OTHER_USER_LOGIN, ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Wrapping the saved text in a new body lets later readers consume it again; the content
        // type is taken from the original body.
        return response.newBuilder().body(ResponseBody.create(response.body()!!.contentType(), content
        ))
                .build()
    }

    /**
     * 处理Request
     */
    private fun addHeard(oldRequest: Request): Request {
        val newRequest: Request
        newRequest = if (UserModel.TOKEN == null) {
            oldRequest.newBuilder()
                    .addHeader("platform", "android")
                    .addHeader("API-VERSION", "1")
                    .build()
        } else {
            oldRequest.newBuilder()
                    .addHeader("Authorization", UserModel.TOKEN!!)
                    .addHeader("platform", "android")
                    .addHeader("API-VERSION", "1")
                    .build()
        }
        return newRequest
    }
}

package cn.cyvivo.mvvm.net

import com.fentelor.manage.model.bean.BaseModel
import com.sun.net.httpserver.HttpServer
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.net.ConnectException
import java.net.InetSocketAddress

/**
 * A request composed as the view models compose it (XNet transformer, ApiSubscriber), against a
 * server on 127.0.0.1.
 */
class ApiSubscriberTest {

    interface Api {
        @GET("app/cfg")
        fun cfg(): Single<BaseModel<String>>
    }

    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
    }

    private fun serve(code: Int, body: String): Int {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(code, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        return server!!.address.port
    }

    private class Outcome {
        var reply: BaseModel<String>? = null
        var error: NetError? = null
    }

    /** The request runs on the calling thread (no scheduler), so the outcome is there on return. */
    private fun request(port: Int): Outcome {
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
        val outcome = Outcome()
        api.cfg()
            .compose(XNet.getSingleTransformer())
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    outcome.reply = t
                }

                override fun onFail(error: NetError) {
                    outcome.error = error
                }
            })
        return outcome
    }

    @Test
    fun errorRepliesReachOnFail() {
        // an HTTP error reply: the server's msg is the message the screens show
        val rejected = request(serve(400, """{"status":1,"msg":"验证码错误","data":null,"success":false}"""))
        assertNull(rejected.reply)
        assertEquals("验证码错误", rejected.error?.message)
        assertEquals(NetError.BusinessError, rejected.error?.type)

        // no server at all: a transport error, with the original exception kept
        val port = serve(200, "{}")
        stop()
        val unreachable = request(port)
        assertNull(unreachable.reply)
        assertEquals(NetError.NoConnectError, unreachable.error?.type)
        assertTrue(unreachable.error?.exception is ConnectException)
    }

    @Test
    fun failedBusinessReplyReachesSuccessWithItsMessage() {
        // callers branch on success themselves and show msg: XNet must not turn it into an error
        val outcome = request(serve(200, """{"status":3,"msg":"余额不足","data":null,"success":false}"""))
        assertNull(outcome.error)
        assertFalse(outcome.reply!!.success)
        assertEquals("余额不足", outcome.reply!!.msg)
    }
}

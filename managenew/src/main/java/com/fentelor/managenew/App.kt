package com.fentelor.managenew

import android.app.Application
import android.content.Context
import org.song.http.QSHttp

/**
 * The application: keeps the context that the preference helpers read and starts QSHttp.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        QSHttp.init(this)
    }

    companion object {
        lateinit var context: Context
    }
}

package com.fentelor.manage

import android.app.Application
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.fentelor.manage.di.AppComponent
import com.fentelor.manage.di.DaggerAppComponent

/**
 * The application: starts the log and the object graph that view models take their data manager
 * and scheduler from. getInstance() is the Context callers use outside a screen.
 */
class ApplicationLike : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        XLog.init(if (BuildConfig.DEBUG) LogLevel.ALL else LogLevel.INFO)
        appComponent = DaggerAppComponent.builder().application(this).build()
    }

    companion object {
        private lateinit var instance: ApplicationLike

        @JvmStatic
        fun getInstance(): ApplicationLike = instance
    }
}

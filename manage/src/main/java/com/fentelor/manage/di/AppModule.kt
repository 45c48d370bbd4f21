/*
 * Supplies the bindings behind the app's data layer: the database and preference names, the server
 * address, a Room database and a Retrofit-made HttpService. It also supplies the scheduler
 * provider and binds each helper interface and DataManager to its class. Singleton-marked results
 * are made once per component; unmarked ones, such as the context and the names, are produced on
 * each request.
 */
package com.fentelor.manage.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import cn.cyvivo.mvvm.net.AppSchedulerProvider
import cn.cyvivo.mvvm.net.SchedulerProvider
import com.fentelor.manage.BuildConfig
import com.fentelor.manage.data.AppDataManager
import com.fentelor.manage.data.DataManager
import com.fentelor.manage.data.db.AppDatabase
import com.fentelor.manage.data.db.AppDbHelper
import com.fentelor.manage.data.db.DbHelper
import com.fentelor.manage.data.prefs.AppPreferencesHelper
import com.fentelor.manage.data.prefs.PreferencesHelper
import com.fentelor.manage.data.remote.ApiHelper
import com.fentelor.manage.data.remote.AppApiHelper
import com.fentelor.manage.net.DataInterceptor
import com.fentelor.manage.net.HttpService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Exposes the Application as the Context that provideAppDatabase needs.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    @DatabaseInfo
    fun provideDatabaseName(): String = "manage.db"

    @Provides
    @PreferenceInfo
    fun providePreferenceName(): String = "manage_pref"

    /** The server's address: the manage.baseUrl setting when one is given, else the build's. */
    @Provides
    @ApiInfo
    fun provideBaseUrl(): String = System.getProperty("manage.baseUrl", BuildConfig.BASE_URL)

    /**
     * Room's default builder settings apply, so queries run on the main thread throw
     * IllegalStateException.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context, @DatabaseInfo name: String): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, name).build()

    /**
     * Every HttpService call goes through DataInterceptor, with at most 15 seconds to connect and
     * 30 seconds between reads. Gson converts bodies, and the RxJava2 adapter lets service methods
     * return Rx types. Retrofit rejects a base URL whose path does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideHttpService(@ApiInfo baseUrl: String): HttpService {
        val client = OkHttpClient.Builder()
                .addInterceptor(DataInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpService::class.java)
    }

    @Provides
    @Singleton
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    /**
     * These four bind an interface to the class they are given and return it unchanged, so one
     * shared instance serves both types.
     */
    @Provides
    @Singleton
    fun providePreferencesHelper(helper: AppPreferencesHelper): PreferencesHelper = helper

    @Provides
    @Singleton
    fun provideDbHelper(helper: AppDbHelper): DbHelper = helper

    @Provides
    @Singleton
    fun provideApiHelper(helper: AppApiHelper): ApiHelper = helper

    @Provides
    @Singleton
    fun provideDataManager(manager: AppDataManager): DataManager = manager
}

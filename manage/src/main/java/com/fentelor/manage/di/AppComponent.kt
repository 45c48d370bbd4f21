/*
 * Declares the app-wide Dagger graph. Built from an Application through its Builder, it fills a
 * DaggerViewModel's injected members and hands out the DataManager shared across the graph.
 */
package com.fentelor.manage.di

import android.app.Application
import com.fentelor.manage.base.DaggerViewModel
import com.fentelor.manage.data.DataManager
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun inject(viewModel: DaggerViewModel)

    fun dataManager(): DataManager

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}

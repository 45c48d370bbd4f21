/*
 * Application-wide singleton ApiHelper that returns the HttpService injected through its
 * constructor.
 */
package com.fentelor.manage.data.remote

import com.fentelor.manage.net.HttpService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppApiHelper @Inject constructor(private val httpService: HttpService) : ApiHelper {
    override fun getHttpService(): HttpService {
        return httpService
    }
}

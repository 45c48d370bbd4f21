/*
 * Hands out the HttpService that remote requests go through.
 */
package com.fentelor.manage.data.remote;

import com.fentelor.manage.net.HttpService;

public interface ApiHelper {
    HttpService getHttpService();
}

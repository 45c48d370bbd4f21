/*
 * Runtime-retained javax.inject scope; the injector reuses one instance within a matching scope.
 */
package com.fentelor.manage.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope

/*
 * Runtime-retained javax.inject qualifier that distinguishes injected bindings sharing the same
 * type.
 */
package com.fentelor.manage.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiInfo

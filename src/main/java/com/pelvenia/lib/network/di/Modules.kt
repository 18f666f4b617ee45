/*
 * Koin module that gives every injection point one shared OkHttpClient, with five-minute timeouts,
 * retry on connection failure and RequestIntercept running as a network interceptor.
 */
package com.pelvenia.lib.network.di

import com.pelvenia.lib.network.RequestIntercept

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.koin.dsl.module

val networkModule = module {
    single {
        OkHttpClient.Builder().apply {
            // A 5-minute limit for connecting, reading and writing alike.
            connectTimeout(5L, TimeUnit.MINUTES)
            readTimeout(5L, TimeUnit.MINUTES)
            writeTimeout(5L, TimeUnit.MINUTES)
            retryOnConnectionFailure(true)
            addNetworkInterceptor(RequestIntercept())
        }.build()
    }
}

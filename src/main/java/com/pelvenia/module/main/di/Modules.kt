/*
 * Koin definitions for the network layer: three singleton ServiceApi clients, each built by
 * Retrofit with Gson against its own base URL, plus a Gson factory. Each base URL comes from the
 * JVM system property of the same name when it is set, or else from the default shown.
 */
package com.pelvenia.module.main.di

import com.pelvenia.module.main.net.ServiceApi
import com.google.gson.GsonBuilder

import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val appModule = module {
    // The qualifier names this instance, so callers must ask for it with named("BaseUrlApi"). Its
    // HTTP client is resolved from the Koin graph.
    single(named("BaseUrlApi")) {
        Retrofit.Builder()
            .client(get())
            .baseUrl(System.getProperty("BaseUrlApi", "https://api.weather.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServiceApi::class.java)
    }

    single(named("BaseUrlApi2")) {
        Retrofit.Builder()
            .client(get())
            .baseUrl(System.getProperty("BaseUrlApi2", " https://api.weather.example/system/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServiceApi::class.java)
    }

    single(named("BaseAiUrlApi")) {
        Retrofit.Builder()
            .client(get())
            .baseUrl(System.getProperty("BaseAiUrlApi", "http://203.0.113.10:8000/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServiceApi::class.java)
    }

    // factory gives a new Gson on each request instead of one shared instance.
    factory {
        GsonBuilder().create()
    }

}

/*
 * Resolves the ServiceApi instance from Koin for any component, using the component's own scope
 * when it has one and the Koin root scope otherwise.
 */
package com.pelvenia.module.main.viewmodel

import com.pelvenia.module.main.net.ServiceApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 从组件自身的作用域（或根作用域）中获取 ServiceApi。
 */
fun lookupServiceApi(
    component: KoinComponent,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?
): ServiceApi {
    val scope = if (component is KoinScopeComponent) component.scope
    else component.getKoin().scopeRegistry.rootScope
    // The qualifier and parameters factory are passed to Koin unchanged.
    return scope.get(ServiceApi::class, qualifier, parameters)
}

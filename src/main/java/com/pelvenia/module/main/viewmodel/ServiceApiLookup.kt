package com.pelvenia.module.main.viewmodel

import com.pelvenia.module.main.net.ServiceApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : KoinComponent> T.serviceApiLookup(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): ServiceApi {
    // Scope components resolve from their own scope; others use Koin's root scope.
    // Koin throws if no matching ServiceApi is defined.
    return (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
        .get(qualifier, parameters)
}

package com.renvotra.gold.di

import com.renvotra.neware.languageUtil.PNLanguageFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides PNLanguageFactory as a singleton
 * Does not require any dependencies
 */
val PNLanguageFactoryDefinition: Scope.(ParametersHolder) -> PNLanguageFactory = {
    providePNLanguageFactory()
}

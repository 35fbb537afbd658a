/*
 * Gives Koin a LabelTranslationManager from providesLabelTranslationManager, which takes no
 * dependencies, so the scope and parameters are both unused.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Managers.LabelTranslationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LabelTranslationManagerDefinition :
    Function2<Scope, ParametersHolder, LabelTranslationManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LabelTranslationManager =
        providesLabelTranslationManager()
}

/*
 * Declares a Koin module, debugModule, with no definitions registered in it.
 */
package com.renvotra.gold.di

import org.koin.dsl.module

val debugModule = module {

}

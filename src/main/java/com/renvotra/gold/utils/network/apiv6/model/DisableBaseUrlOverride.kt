package com.renvotra.gold.utils.network.apiv6.model

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER
import kotlin.annotation.AnnotationTarget.PROPERTY_SETTER

/**
 * Assist in disabling overriding base url field for call.
 * If required, set [DisableBaseUrlOverride] to true on required function to disable their base url overriding.
 */
@Target(FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER)
@Retention(RUNTIME)
annotation class DisableBaseUrlOverride(val value: Boolean)

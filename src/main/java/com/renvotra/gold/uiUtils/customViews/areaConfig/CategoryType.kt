/*
 * Lists the fixed kinds of area category as enum constants.
 */
package com.renvotra.gold.uiUtils.customViews.areaConfig

enum class CategoryType{
    DOORBELLS,
    OUTPUTS,
    ACCESS
}

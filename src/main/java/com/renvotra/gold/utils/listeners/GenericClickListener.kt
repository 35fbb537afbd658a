/*
 * Item callback contract; long clicks default to doing nothing.
 */
package com.renvotra.gold.utils.listeners

interface GenericClickListener<T>
{
    fun onClick(item: T)
    fun onLongClick(item: T) {}

}

/*
 * Returns a property delegate that keeps a value, such as a view binding, only while the
 * fragment's current view lifecycle lives. It follows viewLifecycleOwnerLiveData, moving its
 * observer to each new view owner and clearing the value on that owner's ON_DESTROY.
 */
package com.renvotra.gold.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> = object: ReadWriteProperty<Fragment, T>, LifecycleObserver {

    private var binding: T? = null
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        viewLifecycleOwnerLiveData.observe(this@viewLifecycle, {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            it.lifecycle.addObserver(this)
            lifecycleOwner = it
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        binding = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before a value is set, or after the view lifecycle is destroyed, throws a
        // NullPointerException.
        return binding!!
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        binding = value
    }
}

/*
 * Turns lifecycle callbacks from whatever owner this observer is registered with into a stream of
 * events. Each callback queues its event on an unbounded channel, and one coroutine started at
 * construction drains that channel in order. For each event it logs it, updates the bindable
 * lastEvent and emits to lifecycleFlow. Visibility is answered separately, from the process
 * importance that ActivityManager reports.
 */
package com.renvotra.gold.Managers

import android.app.ActivityManager
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.renvotra.BR
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

class AppLifecycleObserver : BaseObservable(), DefaultLifecycleObserver {
    /**
     * Has no replay and no buffer: emit suspends until every current collector takes the event,
     * and an event emitted with no collector is lost, so late subscribers should read lastEvent
     * for the current state.
     */
    private val mLifecycleFlow: MutableSharedFlow<Lifecycle.Event> = MutableSharedFlow()

    public val lifecycleFlow = mLifecycleFlow.asSharedFlow()

    /**
     * Starts as ON_CREATE before any callback arrives, and is written from the Default dispatcher
     * coroutine; the setter notifies data binding only when the value actually changes.
     */
    @get:Bindable
    var lastEvent = Lifecycle.Event.ON_CREATE
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.lastEvent)
            }
        }

    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    private val eventChannel = Channel<Lifecycle.Event>(Channel.UNLIMITED)

    /**
     * While emit waits on a slow collector, the unlimited channel holds later callbacks, so
     * ON_START then ON_RESUME still reach lastEvent and collectors in that order.
     */
    init {
        coroutineScope.safeLaunch {
            for (event in eventChannel) {
                Timber.e("APP LIFECYCLE EVENT = " + event)
                lastEvent = event
                mLifecycleFlow.emit(event)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        emitEvent(Lifecycle.Event.ON_CREATE)
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        emitEvent(Lifecycle.Event.ON_START)
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        emitEvent(Lifecycle.Event.ON_RESUME)
    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
       emitEvent(Lifecycle.Event.ON_PAUSE)
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
       emitEvent(Lifecycle.Event.ON_STOP)
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
       emitEvent(Lifecycle.Event.ON_DESTROY)
    }

    private fun getAppProcessImportance(): Int {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills the passed object for the calling process; only its importance
        // field is read.
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance
    }

    /**
     * Ignores lastEvent and relies only on process importance; IMPORTANCE_FOREGROUND or
     * IMPORTANCE_VISIBLE count as visible, while any less important level does not.
     */
    fun isAppVisible(): Boolean {
        val processImportance = getAppProcessImportance()
        return processImportance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || processImportance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    private fun emitEvent(event: Lifecycle.Event) {
        // Events are queued in order and one coroutine on Dispatchers.Default delivers them, so
        // the lifecycle callback returns without waiting for collectors.
        eventChannel.trySend(event)
    }
}

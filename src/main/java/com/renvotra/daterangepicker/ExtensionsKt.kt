/*
 * Small helpers for the date range picker: reading a theme color, finding the adapter position a
 * SnapHelper settled on, launching and cancelling coroutines while printing errors instead of
 * propagating them, turning a callback into a suspend call with a timeout, and truncating a
 * Calendar to the start of its day or month. The Calendar helpers change and return the same
 * instance, so they can be chained.
 */
@file:JvmName("ExtensionsKt")

package com.renvotra.daterangepicker

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Get the color based on the theme color
 */
@ColorInt
internal fun Context.getThemeColor(@AttrRes themeResId: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows attribute references to the final value, and data holds its raw int.
    theme.resolveAttribute(themeResId, typedValue, true)
    return typedValue.data
}

/**
 * Get the snap position of the SnapHelper
 */
internal fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // A missing layout manager or no snap view both yield NO_POSITION, so callers must check for
    // it before indexing.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

internal fun CoroutineScope.safeLaunch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Exceptions from block, cancellation included, are printed and not rethrown, so they do not
    // reach the scope's exception handling.
    return launch(context, start) {
        try {
            block()
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

internal suspend fun <T> suspendCoroutineWithTimeout(
    timeout: Long,
    block: (continuation: Continuation<T>) -> Unit
): T? {
    // Returns null if block has not resumed the continuation within timeout milliseconds, and the
    // timeout cancels the suspended continuation.
    return withTimeoutOrNull(timeout) {
        suspendCancellableCoroutine(block)
    }
}

internal fun <T> Continuation<T>.resumeIfActive(result: T) {
    // Skips resuming once the context is no longer active, for example after the timeout above has
    // cancelled it.
    if (context.isActive) {
        resumeWith(Result.success(result))
    }
}

internal suspend fun Job.safeCancelAndJoin() {
    try {
        cancelAndJoin()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Clears the time fields in place, so 14:35:12.500 on 3 March becomes 00:00:00.000 on 3 March.
 */
internal fun Calendar.toDayStart(): Calendar {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
}

internal fun Calendar.toMonthStart(): Calendar {
    set(Calendar.DAY_OF_MONTH, 1)
    // Sets the day to 1 before clearing the time, which gives midnight on the first day of the
    // month.
    return toDayStart()
}

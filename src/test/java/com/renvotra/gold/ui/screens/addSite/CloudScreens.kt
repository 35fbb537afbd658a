package com.renvotra.gold.ui.screens.addSite

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cloud.CloudStandIn
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.TestSteps
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** The user's screens on the stand-in cloud: the app past its privacy screen, with the cloud's sites added as the app adds them. */
object CloudScreens {
    fun start(vararg siteTokens: String): SiteManagementActivity {
        CloudStandIn.start()
        CloudStandIn.data.reset()
        CloudStandIn.calls.clear()
        TestSteps.acceptGdpr()
        val repo = GlobalContext.get().get<AddSiteRepo>()
        siteTokens.forEach { runBlocking { repo.addSiteByToken(it) } }
        return TestSteps.launchSiteManagement().get()
    }

    fun nav(activity: androidx.fragment.app.FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Opens a destination of nav_graph as its screens do and gives the fragment shown. */
    fun open(activity: androidx.fragment.app.FragmentActivity, destination: Int, args: Bundle? = null): Fragment {
        nav(activity).navigate(destination, args)
        idle()
        return shown(activity)
    }

    fun shown(activity: androidx.fragment.app.FragmentActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The texts that the view's visible text views show. */
    fun texts(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The binding of the given type that the view or one of its descendants holds. */
    inline fun <reified T : androidx.databinding.ViewDataBinding> binding(view: android.view.View): T? = binding(view, T::class.java)

    fun <T : androidx.databinding.ViewDataBinding> binding(view: android.view.View, type: Class<T>): T? =
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { binding(g.getChildAt(it), type) } }

    /** The view's text fields, in layout order. */
    fun fields(view: android.view.View): List<android.widget.EditText> = when (view) {
        is android.widget.EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the list's row at the position as a finger would: the row, or its first clickable view. */
    fun tapItem(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        idle()
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun clickable(v: android.view.View): android.view.View? = if (v.hasOnClickListeners()) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(row)!!.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and its clock) until the check holds while background work goes on, at most about 20 s. */
    fun idleUntil(check: () -> Boolean): Boolean {
        var rounds = 0
        var done = check()
        while (!done && rounds++ < 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000)
            done = check()
        }
        idle()
        return done
    }
}

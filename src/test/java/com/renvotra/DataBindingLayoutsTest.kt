package com.renvotra

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The mapper's rules: every layout the app mapper knows inflates through DataBindingUtil into its own BindingImpl
 * (its root tag, binding_N tags, ids and includes match what the Impl looks up), and layout-notnight wins unless
 * the device is in night mode.
 */
@RunWith(AppTestRunner::class)
class DataBindingLayoutsTest {
    private val armStates = R.layout::class.java.fields.map { it.name }.filter { it.startsWith("tabbed_screen_arm_buttons_state_") }

    /** Each mapper layout named by [names] that does not inflate to <Name>Binding<suffix>, with the reason. */
    private fun misfits(names: List<String>, suffix: (String) -> String): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.create().get()
        val inflater = LayoutInflater.from(activity)
        return names.mapNotNull { name ->
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding" + suffix(name)
            val found = runCatching {
                DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, R.layout::class.java.getField(name).getInt(null), null, false)
                    ?.javaClass?.simpleName
            }.getOrElse { "${it.javaClass.simpleName}: ${it.message}" }
            if (found == expected) null else "$name -> $found"
        }
    }

    @Test
    fun everyMapperLayoutInflatesToItsImpl() {
        val mapper = DataBinderMapperImpl()
        val names = R.layout::class.java.fields.map { it.name }.filter { mapper.getLayoutId("layout/${it}_0") != 0 || it.startsWith("pdx_drp_") }
        assertEquals(311, names.size)
        assertEquals(emptyList<String>(), misfits(names) { if (it in armStates) "NotnightImpl" else "Impl" })
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeTakesTheLayoutFolder() {
        assertEquals(emptyList<String>(), misfits(armStates) { "Impl" })
    }
}

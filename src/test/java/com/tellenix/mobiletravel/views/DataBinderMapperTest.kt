/*
 * Inflates every layout that DataBinderMapperImpl maps and checks that each yields the binding
 * class named after it and that the mapper's tag lookup gives back the same resource id. An
 * unknown tag must map to 0, and a view whose tag names another layout must be refused.
 */
package com.tellenix.mobiletravel.views

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bushkfy.quicksearch.R
import com.tellenix.mobiletravel.DataBinderMapperImpl
import com.tellenix.mobiletravel.ui.splash.FrontActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsOwnBindingAndTagsMapBack() {
        // the realtime widgets take their activity as context
        val context = Robolectric.buildActivity(FrontActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        // Reflection over R.layout finds the mapped layouts: the mapper returns 0 for an unknown
        // tag, so a nonzero id marks a layout with a binding.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(51, layouts.size)
        for (field in layouts) {
            val id = field.getInt(null)
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, FrameLayout(context), false)
            assertNotNull(field.name, binding)
            val words = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            // The expected class is the layout name in camel case plus BindingImpl, e.g.
            // item_bus_line would give ItemBusLineBindingImpl.
            assertEquals(words + "BindingImpl", binding.javaClass.simpleName)
            assertEquals(id, mapper.getLayoutId("layout/${field.name}_0"))
        }
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        val wrong = inflater.inflate(R.layout.activity_splash, FrameLayout(context), false).apply { tag = "layout/activity_main_0" }
        // The view's tag names another layout, so asking for activity_splash's binder throws.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.activity_splash) }
    }
}

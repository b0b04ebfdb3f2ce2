/*
 * Checks every data-bound layout that the generated DataBinderMapperImpl knows. It reads that
 * class's private sKeys map by reflection, inflates each layout id and checks the binding class
 * name. It also checks that every public field of the binding's superclass is set. Last, it taps
 * the only button on ResetSuccessActivity to run a bound click handler.
 */
package com.telrolin.lessonpre.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.ui.activity.ResetSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier

class LayoutsTest : AppTest() {

    /**
     * Depth first: containers are searched, never returned, and only Button views are collected.
     */
    private fun View.buttons(): List<View> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).buttons() } else listOfNotNull(this as? Button)

    @Test
    fun everyBoundLayoutInflatesToItsImplAndABoundClickRuns() {
        val screen = launch(ResetSuccessActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val layouts = Class.forName("com.telrolin.lessonpre.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        // Pins the count of bound layouts, so adding or removing one fails here until the number
        // changes.
        assertEquals(43, layouts.size)
        for ((tag, id) in layouts) {
            // For example, layout/item_video_0 loses its prefix and _0, then each underscore part
            // is capitalised: ItemVideo + BindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0").split('_')
                .joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            val binding = DataBindingUtil.inflate<ViewDataBinding>(screen.layoutInflater, id, null, false)
            assertEquals(tag, "com.telrolin.lessonpre.databinding.$name", binding.javaClass.name)
            // The Impl's superclass is the generated binding whose public fields hold the bound
            // views; each must be non-null after inflating.
            for (field in binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
                assertNotNull("$tag ${field.name}", field.get(binding))
            }
        }

        idle()
        // single() fails if the screen has no button or more than one.
        screen.window.decorView.buttons().single().tap()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}

/*
 * Navigation pushes each entry as a new fragment added over the current one, and going back pops
 * that fragment manager transaction by the entry's id.
 */
package com.telrolin.lessonpre.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 跳转时隐藏当前Fragment并添加新的Fragment（不用replace），返回时弹出事务，上一个Fragment的视图原样显示
 * The hidden one is paused until it shows again, so its onResume runs on return.
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // Committing after state is saved throws, so navigation is dropped and the entry is not
        // pushed.
        if (manager.isStateSaved) return
        for (entry in entries) {
            var className = (entry.destination as Destination).className
            // A leading dot marks a class relative to the app package: ".ui.Home" becomes the
            // package name plus ".ui.Home".
            if (className[0] == '.') className = context.packageName + className
            val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            fragment.arguments = entry.arguments
            val ft = manager.beginTransaction()
            manager.primaryNavigationFragment?.let { ft.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            ft.add(containerId, fragment, entry.id)
            ft.setPrimaryNavigationFragment(fragment)
            ft.setReorderingAllowed(true)
            // The first fragment is not put on the back stack, so popping transactions never
            // removes the start destination's fragment.
            if (state.backStack.value.isNotEmpty()) ft.addToBackStack(entry.id)
            ft.commit()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) return
        // POP_BACK_STACK_INCLUSIVE also pops the transaction named popUpTo.id, the name given to
        // addToBackStack, along with any later ones.
        manager.popBackStack(popUpTo.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        state.pop(popUpTo, savedState)
    }
}

/*
 * Adds helpers to UnPeekLiveData that bind an observer to an activity or to a fragment's view
 * lifecycle.
 */
package com.telrolin.lessonpre.callback

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T>: UnPeekLiveData<T>() {
    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observe(activity, observer)

    /**
     * This uses the fragment's view lifecycle owner, so call it only once the fragment's view
     * exists.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) = observe(fragment.viewLifecycleOwner, observer)
}

package com.telrolin.lessonpre.callback

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData whose value any holder may set; open so that typed variants can narrow it.
 * The view models are shared by an activity's screens, so a screen that observes with itself as
 * owner gets only the values set after it registers, not an earlier screen's result. Bindings,
 * which observe with the view's owner, and activities still get the current value.
 */
open class PublicMutableLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner !is Fragment) return super.observe(owner, observer)
        val start = version
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }
}

package com.telrolin.lessonpre.callback

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData whose value any holder may set; open so that typed variants can narrow it.
 */
open class PublicMutableLiveData<T> : MutableLiveData<T>()

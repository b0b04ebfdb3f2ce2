package com.telrolin.lessonpre.callback

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Adds no members; all behaviour comes from UnPeekLiveData.
 */
class EventLiveData<T>: UnPeekLiveData<T>() {
}

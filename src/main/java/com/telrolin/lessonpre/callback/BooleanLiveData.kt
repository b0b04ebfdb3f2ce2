/*
 * Exposes a Boolean live value that reads as false while unset or null.
 */
package com.telrolin.lessonpre.callback

class BooleanLiveData : PublicMutableLiveData<Boolean>() {
    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}

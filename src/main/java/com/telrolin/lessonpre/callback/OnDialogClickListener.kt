/*
 * Declares the two callbacks a dialog invokes: cancel and submit.
 */
package com.telrolin.lessonpre.callback

interface OnDialogClickListener {

    fun cancel()

    fun submit()
}

/*
 * Declares item click callbacks: one passes the clicked item and one passes its position.
 */
package com.telrolin.lessonpre.callback

import android.view.View

interface OnItemClickListener {

    fun onItemClick(view: View, item: Any)

    fun onItemClick(view: View, postion: Int)
}

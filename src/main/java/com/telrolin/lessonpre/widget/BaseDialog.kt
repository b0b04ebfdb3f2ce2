/*
 * Sizes and places a dialog window each time it is shown. Values stored by setDialogWidth,
 * setDialogWidthPx and setDialogHeight take effect only at the next show. At that point
 * setProperty writes a centred window whose width is the shorter screen side, a fraction of it, or
 * a fixed pixel value. showRecordDialog instead shows the window and then moves it to a given x/y,
 * anchored top-right.
 */
package com.telrolin.lessonpre.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.ScreenUtils

open class BaseDialog : Dialog {
    /**
     * -1 means no fraction, so the width is the whole shorter side.
     */
    var scale = -1
    /**
     * 0 means unset for both width and height.
     */
    var width:Int = 0
    var height:Int = 0

    /**
     * A null context throws NullPointerException here through the !! operator.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?,theme:Int) : super(context!!, theme)

    override fun setContentView(view: View) {
        super.setContentView(view)

    }

    override fun show() {
        super.show()
        // This must follow super.show, which creates the window and, on the first show, runs
        // onCreate, where subclasses set scale.
        setProperty()
    }

    /**
     * Title:setDialogWidth:
     * @function 设置对话框的宽度，参数为屏幕宽度的分数分之一，如传入值为3，
     * 则对话框宽度为屏幕宽度的2/3
     */
    fun setDialogWidth(scale: Int) {
        this.scale = scale
    }

    fun setDialogWidthPx(width:Int) {
        this.width = width
    }

    fun setDialogHeight(height:Int){
        this.height = height
    }

    private fun setProperty() {
        val window = window
        val lp = window!!.attributes
        lp.x = 0
        lp.y = 0


        // The shorter screen side, so the width is the same in either orientation.
        val shortSide = if (ScreenUtils.getScreenWidth()>ScreenUtils.getScreenHeight()) ScreenUtils.getScreenHeight() else ScreenUtils.getScreenWidth()
        if (scale == -1) {
            lp.width = shortSide
        } else {
            // Example: a short side of 1080 with scale 7 gives 1080 - 154 = 926, using integer
            // division. A scale of 0 throws ArithmeticException.
            lp.width = shortSide - shortSide / scale
        }
        // A pixel width from setDialogWidthPx overrides both the full and the fractional width.
        if (width != 0) {
            lp.width = width
        }

        if (height != 0) {
            lp.height = height
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    fun showRecordDialog(x:Int,y:Int){
        // show already ran setProperty, and the values below then replace its position and size.
        show()
        setPropertyWithXY(x, y)
    }


    private fun setPropertyWithXY(x:Int,y:Int){

        val window = window
        val lp = window!!.attributes
        lp.x = x
        lp.y = y
        // This uses the full screen width rather than the shorter side. For example, a width of
        // 1080 with scale 3 gives 720.
        lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() / scale
        // The computed width is stored, so a later plain show keeps it through the pixel-width
        // override.
        width = lp.width
        if (height != 0) {
            lp.height = height
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        lp.gravity = Gravity.TOP or Gravity.RIGHT
        window.attributes = lp

    }


}

/*
 * Photo chooser popup that fills the screen over a coloured background and takes focus. Take-photo
 * and pick-photo both report to one caller-supplied listener. Cancel dismisses the popup, and so
 * does a touch released above the panel.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow

import com.telrolin.lessonpre.R

class SelectPicPopupWindow(context: Context, itemsOnClick: View.OnClickListener?) : PopupWindow(context) {
    private val btn_take_photo: Button
    private val btn_pick_photo: Button
    private val btn_cancel: Button
    private val mMenuView: View

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mMenuView = inflater.inflate(R.layout.popwind_dialog, null)
        btn_take_photo = mMenuView.findViewById(R.id.btn_take_photo)
        btn_pick_photo = mMenuView.findViewById(R.id.btn_pick_photo)
        btn_cancel = mMenuView.findViewById(R.id.btn_cancel)
        //取消按钮
        btn_cancel.setOnClickListener { dismiss() }
        //设置按钮监听
        btn_pick_photo.setOnClickListener(itemsOnClick)
        // Both buttons share itemsOnClick, so the caller must tell them apart by the clicked
        // view's id. Neither button dismisses the popup, and a null listener leaves both inert.
        btn_take_photo.setOnClickListener(itemsOnClick)
        //设置SelectPicPopupWindow的View
        this.contentView = mMenuView
        //设置SelectPicPopupWindow弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置SelectPicPopupWindow弹出窗体的高
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置SelectPicPopupWindow弹出窗体可点击
        this.isFocusable = true
        //实例化一个ColorDrawable颜色为半透明
        val dw = ColorDrawable(-0x50000000)
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw)
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener { v, event ->
            val height = mMenuView.findViewById<View>(R.id.pop_layout).top
            // The release point is compared with the top of pop_layout within its parent. For
            // example, with a top of 1200, releasing at y 800 dismisses the popup, while releasing
            // at 1300 keeps it open.
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss()
                }
            }
            // Returning true consumes every touch on the root view, including down and move
            // events.
            true
        }
    }
}

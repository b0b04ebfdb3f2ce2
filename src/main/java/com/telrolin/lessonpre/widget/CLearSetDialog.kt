/*
 * Shows a title with a loading icon, and touching outside does not close it. The title and loading
 * state can be changed before or after the dialog is created. The constructor stores both values,
 * and onCreate inflates the layout and has initView copy them into the views. setTitle and setLoad
 * update the stored value and, once the views exist, the views too. setLoad(true) also closes the
 * dialog two seconds later.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.callback.OnDialogClickListener

class CLearSetDialog(context: Context, theme: Int,title: String,loadFinished:Boolean) : BaseDialog(context,theme) {
    private var mOnDialogClickListener: OnDialogClickListener? = null
    private var titleStr: String = ""
    /**
     * The default false is replaced in init by the constructor argument.
     */
    private var loadFinished = false


    init {
        titleStr = title
        this.loadFinished = loadFinished
    }




    /**
     * true marks loading done: the icon is hidden and the dialog closes 2 s later. Before onCreate
     * the views are absent, so only loadFinished is kept and initView applies it.
     */
    fun setLoad(value: Boolean) {
        loadFinished = value
        if (value) {
            findViewById<ImageView>(R.id.iv_loading)?.visibility = View.GONE
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. Each call with true posts another dismiss.
            Handler().postDelayed({ dismiss() }, 2000)
        }else{
            findViewById<ImageView>(R.id.iv_loading)?.visibility = View.VISIBLE

        }
    }

    fun setTitle(value: String){
        titleStr = value
        findViewById<TextView>(R.id.tv_title)?.text = value

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_clear_set)
        // This makes the width the shorter side minus a seventh, for example 926 for a side of
        // 1080.
        setDialogWidth(7)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        // There is no safe call here, unlike in setTitle, so both views must exist in
        // dialog_clear_set.
        findViewById<TextView>(R.id.tv_title).text = titleStr
        if (loadFinished) {
            findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE

        } else {
            findViewById<ImageView>(R.id.iv_loading).visibility = View.VISIBLE

        }


    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        mOnDialogClickListener = listener
    }
}

/*
 * Leaves initView abstract for subclasses, gives createObserver an empty default, and sends the
 * base class's loading callbacks to the showLoadingExt and dismissLoadingExt extensions.
 */
package com.telrolin.lessonpre.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.telrolin.lessonpre.utils.dismissLoadingExt
import com.telrolin.lessonpre.utils.showLoadingExt

/**
 * 说明　: 这里对BaseVmDbActivity进行一层封装，处理了加载框等相关的业务
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}

/*
 * Completes BaseVmDbFragment with empty createObserver, initData and lazyLoadData hooks, so
 * subclasses must supply only initView, and sends the view model's loading events to
 * showLoadingExt and dismissLoadingExt.
 */
package com.telrolin.lessonpre.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.telrolin.lessonpre.utils.dismissLoadingExt
import com.telrolin.lessonpre.utils.showLoadingExt

/**
 * 说明　: 对BaseVmDbFragment进行一层封装，处理了加载框等相关的业务，与BaseActivity相同
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}

/*
 * Call order for each view: onCreateView inflates the binding, then onViewCreated fetches the view
 * model and runs initView, createObserver, the two loading observers and initData in that order.
 * onResume then schedules lazyLoadData on the main-thread handler.
 */
package com.telrolin.lessonpre.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * The binding and the view model come from the class's type arguments. The view model is taken
 * from the activity's store, so the screens of one activity share it with activityViewModels().
 * lazyLoadData runs once per view, lazyLoadTime() ms after the fragment first resumes.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    private var isFirst: Boolean = true

    private val handler = Handler(Looper.getMainLooper())

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun initData()

    abstract fun lazyLoadData()

    open fun lazyLoadTime(): Long = 300

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /**
     * Reads the direct superclass's type arguments, so a subclass must name concrete classes
     * there, view model first and binding second, e.g. class F : BaseFragment<MyVm,
     * FMainBinding>().
     */
    private val types get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be an AppCompatActivity; any other host throws here.
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by
        // reflection, with attachToRoot false because the fragment manager attaches the returned
        // root itself.
        mDatabind = (types[1] as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a fragment whose view is recreated runs lazyLoadData again
        // on its next resume.
        isFirst = true
        // The store is the activity's, so every fragment of that activity that asks for the same
        // class gets one shared instance.
        mViewModel = ViewModelProvider(requireActivity())[types[0] as Class<VM>]
        mDatabind.lifecycleOwner = viewLifecycleOwner
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.showDialog.observeInFragment(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) { dismissLoading() }
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            // The view check skips the load when the view was destroyed before the delay ran out,
            // e.g. the screen was left within the default 300 ms.
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }
}

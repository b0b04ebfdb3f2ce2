/*
 * Hosts the main navigation host and handles back presses, double-press exit, a greyscale window
 * mode and forced logout. initView registers the back callback, applies the cached grey setting
 * and starts the view model's two timers. createObserver logs the user out on each uniqueness
 * result and re-tints the window on grey-mode events.
 */
package com.telrolin.lessonpre.ui.activity

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.databinding.ActivityMainBinding
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.viewmodel.MainViewModel

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Time of the last top-level back press that showed the exit toast; it starts at 0, so the
     * first such press always shows the toast.
     */
    var exitTime: Long = 0
    override fun initView(savedInstanceState: Bundle?) {
        //用OnBackPressedDispatcher 控制跳到当前Fragment的上一个Fragment
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                // A null current destination falls through to the exit logic, as the main fragment
                // does; any other destination goes up one level.
                if (navController.currentDestination != null && navController.currentDestination?.id!! != R.id.mainfragment
) {
                    navController.navigateUp()
                } else {
                    //在最外层，两次返回间隔不超过2秒则退出

                    if ((System.currentTimeMillis() - exitTime) > 2000) {
                        ToastUtils.showShort("再按一次退出程序")
                        exitTime = System.currentTimeMillis()
                    } else {
                        finish()
                    }

                }
            }
        })
        
        // Comparing with true leaves the window in colour for anything other than true.
        setGreyUi(CacheUtil.getGreyUi() == true)
        // 启动唯一性检查定时器
        mViewModel.startCheckUniqueTimer()
        // 启动在线时间定时器
        mViewModel.startOnlineDurationTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止唯一性检查定时器
        mViewModel.stopCheckUniqueTimer()
    }

    /**
     * Every value from checkUniqueResult logs the user out, whatever it holds: the login flag is
     * cleared before LoginActivity starts and this activity finishes.
     */
    override fun createObserver() {
        super.createObserver()
        
        // 观察唯一性检查结果
        mViewModel.checkUniqueResult.observe(this, Observer {
            // 清除登录状态
            CacheUtil.isLogin = false
            
            // 跳转到登录页
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        })
        App.eventViewModelInstance.uiColorUpdateEvent.observeInActivity(this) { setGreyUi(it) }
    }

    /**
     * 灰色界面：整个窗口去饱和度
     */
    private fun setGreyUi(isGrey: Boolean) {
        // A matrix with saturation 0 turns every pixel grey, but the paint only applies on a
        // hardware layer, so LAYER_TYPE_NONE drops the filter.
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        window.decorView.setLayerType(if (isGrey) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, paint)
    }

}

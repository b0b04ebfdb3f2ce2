/*
 * Settings screen. It shows the cache size and clears the cache through a confirm dialog followed
 * by a progress dialog. It stores the mobile-data switch and asks the user to confirm when it is
 * turned on. It also opens the about and logout screens and signs the user out. Each show creates
 * a new clear-cache confirm dialog and a new sign-out dialog. The progress dialog and the
 * mobile-data dialog are each created once and reused. The "phone" argument is kept in account and
 * passed on to the logout screen.
 */
package com.telrolin.lessonpre.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.callback.OnDialogClickListener
import com.telrolin.lessonpre.databinding.FragmentSettingBinding
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.DataCleanManager
import com.telrolin.lessonpre.utils.VmUtils
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.SettingViewModel
import com.telrolin.lessonpre.widget.CLearSetDialog
import com.telrolin.lessonpre.widget.CleanCacheDialog
import com.telrolin.lessonpre.widget.SignOutDialog

class SettingFragment : BaseFragment<SettingViewModel, FragmentSettingBinding>() {
    var dialog: CleanCacheDialog? = null
    var allowDialog: CleanCacheDialog? = null
    /**
     * Filled from the "phone" argument in initView and forwarded in toLogout.
     */
    var account: String = ""
    var clearSetDialog: CLearSetDialog? = null
    var mSignOutDialog: SignOutDialog? = null

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.topbar.findViewById<TextView>(R.id.tv_center).text = "设置"

        requireView().findViewById<TextView>(R.id.tv_left).text = "返回"
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {

            nav().navigateUp()
        }
        // If there is no "phone" argument, the account is empty.
        account = arguments?.getString("phone").orEmpty()
        Log.e("account","="+account)

        // Read once when the view is set up, and read again only after a clean finishes.
        val cacheSize = DataCleanManager.getCacheSize(mActivity!!)
        mDatabind.tvCache.text = cacheSize

        mDatabind.click = (ProxyClick())


        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }

        // The initial state is set before the listener is attached, so restoring the stored value
        // does not pop up the warning dialog.
        mDatabind.sw4g.isChecked = VmUtils.getFlow()
        mDatabind.sw4g.setOnCheckedChangeListener { compoundButton, isCheck ->
            Log.e("sw_4g", "isChecked=" + isCheck)
            if (isCheck) {
                showAllowDialog()
            }
            // The new value is saved at once, even while the warning dialog is still open. If the
            // user turns the switch on, true is stored. If they then cancel, toggle() calls this
            // listener again with false, which stores false and shows no dialog.
            VmUtils.setFlow(isCheck)
        }
    }

    private fun showDialog() {
        dialog = CleanCacheDialog(requireContext(), R.style.dialogtransparent, "清除缓存", "确定要清除所有缓存数据吗？", "确定")
        dialog!!.setOnDialogClickListener(object : OnDialogClickListener {

            override fun submit() {
                dialog!!.dismiss()
                // The progress dialog is shown before the clean runs, and both cleaning calls
                // finish before the delayed update is posted.
                showClaerSetDialog()
                DataCleanManager.cleanInternalCache(mActivity!!)
                DataCleanManager.cleanExternalCache(mActivity!!)
                // A Handler made without a looper uses the current thread's looper, which here is
                // the main thread, so the delayed block can touch the views.
                val handler = Handler()
                // After 300 ms the progress dialog switches to its finished state and the shown
                // size is read again.
                handler.postDelayed({
                    clearSetDialog!!.setTitle("已清理!")
                    clearSetDialog!!.setLoad(true)
                    val cacheSize = DataCleanManager.getCacheSize(mActivity!!)
                    mDatabind.tvCache.text = cacheSize
                }, 300)
            }

            override fun cancel() {

            }

        })
        dialog!!.show()
    }

    private fun showClaerSetDialog() {

        // Created only on the first clean. Later calls reuse the same dialog.
        if (clearSetDialog == null) {
            clearSetDialog = CLearSetDialog(requireContext(), R.style.dialogtransparent, "正在为您清除应用缓存",false)
            clearSetDialog!!.setOnDialogClickListener(object : OnDialogClickListener {
                override fun submit() {
                    clearSetDialog!!.dismiss()
                }

                override fun cancel() {
                }

            })
        }
        // Title and loading state are reset on every show, because a reused dialog would still
        // show the finished state from the last clean.
        clearSetDialog!!.setTitle("正在为您清除应用缓存")
        clearSetDialog!!.setLoad(false)
        clearSetDialog!!.show()
    }

    /*
             * 流量提示
             */
    private fun showAllowDialog() {
        // Created once and reused every time the switch is turned on.
        if (allowDialog == null) {
            allowDialog =
                CleanCacheDialog(
                    requireContext(), R.style.dialogtransparent, "开启3G/4G/5G网络", "使用3G/4G/5G网络缓存/播放会消耗您的流量，确定要开启吗？", "开启")
            allowDialog!!.setOnDialogClickListener(object : OnDialogClickListener {

                override fun submit() {
                    allowDialog!!.dismiss()
                }

                override fun cancel() {
                    // Cancelling turns the switch back off, which in turn stores false through the
                    // change listener.
                    mDatabind.sw4g.toggle()
                }

            })
        }
        allowDialog!!.show()
    }


    private fun showSignOutDialog() {
        mSignOutDialog = SignOutDialog(requireContext(), R.style.dialogtransparent)
        mSignOutDialog!!.setOnDialogClickListener(object : OnDialogClickListener {
            override fun submit() {
                mSignOutDialog!!.dismiss()

                // Clears the login flag and the stored user id before opening the login screen.
                // Finishing this activity means Back cannot return to the settings.
                CacheUtil.isLogin = false
                CacheUtil.setUserId("")
                startActivity(Intent(activity, LoginActivity::class.java))
                activity?.finish()
            }

            override fun cancel() {
            }

        })


        mSignOutDialog!!.show()
    }


    /**
     * Its methods are called from the layout through mDatabind.click, which initView sets.
     */
    inner class ProxyClick() {
        fun cleanCache() {
            showDialog()

        }

        fun toAboutUs() {
            nav().navigateAction(R.id.action_settingfragment_to_aboutusfragment)
        }

        fun toLogout() {
            val bundle = Bundle()
            bundle.putString("phone",account)
            // Passes on the account read from this screen's "phone" argument. That value is empty
            // when the argument was missing.
            nav().navigateAction(R.id.action_settingfragment_to_logoutfragment,bundle)

        }

        fun signout() {
            showSignOutDialog()
        }
    }
}

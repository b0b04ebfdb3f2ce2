package com.telrolin.lessonpre.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.App
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.ActivityWelcomeBinding
import com.telrolin.lessonpre.db.GreenDaoUtil
import com.telrolin.lessonpre.model.bean.CheckUpdateInfo
import com.telrolin.lessonpre.service.DownloadService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.ext.parseState
import com.telrolin.lessonpre.viewmodel.CopyRightViewModel
import com.telrolin.lessonpre.widget.PolicyDialog
import com.telrolin.lessonpre.widget.UpdateDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    var dialog: PolicyDialog? = null

    var updateDialog: UpdateDialog? = null

    lateinit var copyRightViewModel: CopyRightViewModel

    /**
     * Holds the server value from the latest response. It is written to CacheUtil only when the
     * user agrees, so a rejection leaves the cache unchanged and the dialog returns on the next
     * launch.
     */
    var userAgreementUpdateTime = 0L

    var privacyPolicyUpdateTime = 0L

    /**
     * Must be set before bindService, because onServiceConnected reads it with !! to start the
     * download.
     */
    var downloadPath: String? = null

    /**
     * Set from the bindService return value and again on connect. onDestroy checks it so it
     * unbinds only when a bind succeeded.
     */
    var isBind = false

    var intentService: Intent? = null

    var downloadService: DownloadService? = null

    init {
        copyRightViewModel = CopyRightViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        GlobalScope.launch {
            delay(1000)
            copyRightViewModel.getCopyRight(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared before unbinding, so a second pass cannot unbind twice.
        if (isBind) {
            isBind = false
            unbindService(connection)
        }
        downloadService?.stopDownload()
    }

    override fun createObserver() {
        super.createObserver()
        copyRightViewModel.getContentResult.observe(this, Observer { resultState ->
            parseState(resultState, { copyRightBeans ->
                var check = false
                var isUpdate = false
                // For each module, a cached time of 0 means it was never accepted, which sets
                // check only and shows a first-time dialog. A nonzero cached time that differs
                // sets both flags, for example cached 1000 against server 1200. Equal times set
                // neither.
                for (bean in copyRightBeans) {
                    if (bean.module_type == "user_agreement") {
                        userAgreementUpdateTime = bean.updated_at.toLong()
                        if (CacheUtil.userAgreementUpdateTime != 0L) {
                            if (CacheUtil.userAgreementUpdateTime
                                != userAgreementUpdateTime) {
                                check = true
                                isUpdate = true
                            }
                        } else {
                            check = true
                        }

                    } else if (bean.module_type == "privacy_policy") {
                        privacyPolicyUpdateTime = bean.updated_at.toLong()
                        if (CacheUtil.privacyPolicyUpdateTime != 0L) {
                            if (CacheUtil.privacyPolicyUpdateTime
                                != privacyPolicyUpdateTime) {
                                check = true
                                isUpdate = true
                            }
                        } else {
                            check = true
                        }

                    }
                }

                if (check) {//展示隐私协议
                    showDialog(isUpdate)
                } else {
                    // No document is new or changed, so the flow goes straight to the update
                    // check.
                    mViewModel.checkUpdate()
                }
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })

        mViewModel.checkUpdateResult.observe(this, Observer { checkUpdateInfo ->
            // Skip the update prompt for a day after the user declined it
            if (CacheUtil.getLastDontUpdateTime() != 0L
                && TimeUtils.getNowMills() - CacheUtil.getLastDontUpdateTime()!! < 24 * 60 * 60 * 1000) {
                // Example: a decline 10 hours ago gives 36,000,000 ms, which is below 86,400,000,
                // so the prompt is skipped and the theme is fetched.
                mViewModel.getCommonTheme()
            } else {
                showUpdateDialog(checkUpdateInfo)
            }
        })

        // A decline reported by the view model also continues to the theme fetch.
        mViewModel.dontUpdateResult.observe(this, Observer {
            mViewModel.getCommonTheme()
        })

        // Download events can come from any download. Only paths containing ".apk" are handled, so
        // other files neither dismiss the loading view nor trigger an install.
        App.eventViewModelInstance.downloadServiceEvent.observeInActivity(this, Observer {
            if (it.status == GreenDaoUtil.SUCCESS) {
                if (it.path.indexOf(".apk") != -1) {
                    dismissLoading()
                    AppUtils.installApp(it.path)
                }
            } else if (it.status == GreenDaoUtil.ERROR) {
                if (it.path.indexOf(".apk") != -1) {
                    dismissLoading()
                    ToastUtils.showLong("下载失败，请重试")
                }
            }
        })

        // The theme request is the last step; navigation does not depend on the value it returns.
        mViewModel.commonThemeResult.observe(this, Observer {
            toNextActivity()
        })
    }

    fun toNextActivity() {
        // The 30L makes the product Long, 2,592,000,000 ms. A login 31 days ago sends the user to
        // LoginActivity even when isLogin is true.
        if (CacheUtil.isLogin
            && (TimeUtils.getNowMills() - CacheUtil.lastLoginTime < 30L * 24 * 60 * 60 * 1000)) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        // Finishing removes this screen from the back stack; the fade replaces the default
        // transition.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun showDialog(isUpdate: Boolean) {
        // isUpdate tells the dialog whether this is a first acceptance or a changed document.
        dialog = PolicyDialog(this, R.style.dialogtransparent, isUpdate)
        dialog!!.setOnPolicyDialogClickListener(object :
            PolicyDialog.OnPolicyDialogClickListener {
            override fun agree() {
                CacheUtil.isAgree = true
                // Persisting both server times here means the next launch sees matching values and
                // skips the dialog.
                CacheUtil.userAgreementUpdateTime = userAgreementUpdateTime
                CacheUtil.privacyPolicyUpdateTime = privacyPolicyUpdateTime

                dialog!!.dismiss()
                mViewModel.checkUpdate()
            }

            override fun reject() {
                // Rejecting closes the screen without running the update check or navigating.
                CacheUtil.isAgree = false
                finish()
            }

            override fun toAgreement() {
                val i = Intent(this@WelcomeActivity, AgreementAndPolicyActivity::class.java)
                // The tag tells AgreementAndPolicyActivity which document to show: 0 here, 1 in
                // toPolicy.
                i.putExtra("tag", 0)
                startActivity(i)
            }

            override fun toPolicy() {
                val i = Intent(this@WelcomeActivity, AgreementAndPolicyActivity::class.java)
                i.putExtra("tag", 1)
                startActivity(i)
            }

        })
        dialog!!.show()
    }

    private fun showUpdateDialog(checkUpdateInfo: CheckUpdateInfo) {
        updateDialog = UpdateDialog(this, R.style.dialogtransparent, checkUpdateInfo)
        updateDialog!!.setOnUpdateDialogClickListener(object :
            UpdateDialog.OnUpdateDialogClickListener {
            override fun agree() {
                updateDialog!!.dismiss()
                showLoading("下载中，请稍等...")
                downloadPath = checkUpdateInfo.package_path
                // The first acceptance binds the service, and the download starts in
                // onServiceConnected. Later acceptances reuse the connected service directly.
                if (downloadService == null) {
                    //启动service
                    intentService = Intent(this@WelcomeActivity, DownloadService::class.java)
                    isBind = bindService(intentService!!, connection, BIND_AUTO_CREATE)
                } else {
                    downloadService!!.donwnloadFile(
                        mViewModel.getUpdateAppDownloadDbBean(
                            downloadPath!!
                        )
                    )
                }
            }

            override fun reject() {
                updateDialog!!.dismiss()
                //记录当前时间
                CacheUtil.setLastDontUpdateTime(TimeUtils.getNowMills())
                // After a decline the flow continues to the theme fetch and then to navigation.
                mViewModel.getCommonTheme()
            }

            override fun exit() {
                finish()
            }

        })
        updateDialog!!.show()
    }

    private val connection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // The cast requires the service to return a DownloadService.DownloadBinder from
            // onBind.
            downloadService = (service as DownloadService.DownloadBinder).downloadService

            //开始下载
            downloadService!!.donwnloadFile(mViewModel.getUpdateAppDownloadDbBean(downloadPath!!))

            isBind = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }

    }
}

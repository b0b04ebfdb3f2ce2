/*
 * Plays an animated GIF and moves on to the destination of action_mainfragment_to_pptfragment once
 * the camera permission is granted. The same move also follows an activity result reported as OK.
 */
package com.telrolin.lessonpre.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.FragmentLinkBinding
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.permissionx.guolindev.PermissionX

class LinkFragment : BaseFragment<BaseViewModel, FragmentLinkBinding>() {
    private val DECODED_CONTENT_KEY = "codedContent"
    /**
     * The launcher is registered in a property initializer so it exists before the fragment is
     * created, as the activity result API requires; only RESULT_OK leads to navigation.
     */
    private val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                nav().navigateAction(R.id.action_mainfragment_to_pptfragment)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands this fragment to the binding's click variable, through which layout expressions
        // can reach its methods.
        mDatabind.click = this
        Glide.with(this).asGif().load(R.drawable.ic_linkgif).into(view!!.findViewById<ImageView>(R.id.iv_gif))
    }

    fun toLink() {
        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) nav().navigateAction(R.id.action_mainfragment_to_pptfragment)
                else ToastUtils.showLong("您尚未开启相机权限，无法进入扫码界面")
            }
    }
}

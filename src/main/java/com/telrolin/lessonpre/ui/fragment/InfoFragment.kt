/*
 * Shows the user's profile and saves each edit as it is made. It loads the profile and the
 * stage/subject list, writes each change (gender, area, school, stage and subject) into the user
 * held by InfoViewModel, then calls updateProfile. Area and school are picked on other screens and
 * come back through activity-scoped view models, whose true result flags this fragment observes.
 * The layout calls the click handlers through ProxyClick. The two popups are built on first use
 * and reused after that.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.callback.OnSubjectPopListener
import com.telrolin.lessonpre.databinding.FragmentInfoBinding
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.utils.ext.navigateAction
import com.telrolin.lessonpre.viewmodel.AreaViewModel
import com.telrolin.lessonpre.viewmodel.InfoViewModel
import com.telrolin.lessonpre.viewmodel.SchoolViewModel
import com.telrolin.lessonpre.widget.SelectPicPopupWindow
import com.telrolin.lessonpre.widget.SelectSubjectPopupWindow

class InfoFragment : BaseFragment<InfoViewModel, FragmentInfoBinding>() {

    /**
     * Both popups start null and are built on first tap, then kept, so a later tap shows the same
     * instance.
     */
    var selectPicPopupWindow: SelectPicPopupWindow? = null
    var selectSubjectPopupWindow: SelectSubjectPopupWindow? = null
    /**
     * Because these are activity-scoped, the area and school screens share these instances, which
     * is how their picks reach this fragment.
     */
    val areaViewModel: AreaViewModel by activityViewModels()
    val schoolViewModel: SchoolViewModel by activityViewModels()
    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click bindings call into this ProxyClick, so it must be set before any view
        // is tapped.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        mDatabind.topbar.findViewById<TextView>(R.id.mtv_title).text = "个人信息"
        mDatabind.topbar.findViewById<TextView>(R.id.tv_left).text = "返回"
        mDatabind.topbar.findViewById<TextView>(R.id.tv_left).setOnClickListener { nav().navigateUp() }
        mDatabind.topbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener { nav().navigateUp() }
        // Each icon tap saves the gender and swaps both images, so only the tapped icon looks
        // checked.
        mDatabind.ivIcon.setOnClickListener {
            upAvatar(true)
            mDatabind.ivIcon.setImageDrawable(resources.getDrawable(R.mipmap.ic_man_checked))
            mDatabind.ivIcon2.setImageDrawable(resources.getDrawable(R.mipmap.ic_woman_nor))
        }
        mDatabind.ivIcon2.setOnClickListener {
            upAvatar(false)
            mDatabind.ivIcon.setImageDrawable(resources.getDrawable(R.mipmap.ic_man_nor))
            mDatabind.ivIcon2.setImageDrawable(resources.getDrawable(R.mipmap.ic_woman_checked))
        }
        eventViewModel.userNameEvent.observeInFragment(this) {
            ToastUtils.showLong(it)
        }
    }

    /**
     * If the profile has not loaded, the safe call skips the gender assignment, but updateProfile
     * still runs.
     */
    private fun upAvatar(isMale: Boolean) {
        if (isMale) {
            mViewModel.user.value?.gender = "male"
        } else {
            mViewModel.user.value?.gender = "female"
        }
        mViewModel.updateProfile()
    }

    /**
     * getStageSubjects fills stageSubjects, which setSubject copies when it first builds the
     * subject popup.
     */
    override fun initData() {
        mViewModel.getProfile()
        mViewModel.getStageSubjects()
    }

    override fun createObserver() {
        areaViewModel.areaResultState.observe(this) {
            // Fires only on a true flag; the code expects the province, city and district picks to
            // be set at that point, since each is read with !!.
            if (it) {
                mViewModel.user.value?.province?.id = areaViewModel.provinceCheck.value!!.code
                mViewModel.user.value?.province?.name = areaViewModel.provinceCheck.value!!.name
                mViewModel.user.value?.city?.id = areaViewModel.cityCheck.value!!.code
                mViewModel.user.value?.city?.name = areaViewModel.cityCheck.value!!.name
                mViewModel.user.value?.district?.id = areaViewModel.districtCheck.value!!.code
                mViewModel.user.value?.district?.name =
                    areaViewModel.districtCheck.value!!.name

                mViewModel.updateProfile()
                // The empty-string prefix makes this a String concatenation; the names are joined
                // with no separator, so "A", "B" and "C" show as "ABC".
                mDatabind.tvArea.text = "" + areaViewModel.provinceCheck.value!!.name +
                        areaViewModel.cityCheck.value!!.name +
                        areaViewModel.districtCheck.value!!.name
            }
        }
        schoolViewModel.apply {
            schoolCheckState.observe(this@InfoFragment) {
                // On a true flag, copies the school pick into the user, saves it and shows its
                // name.
                if (it) {
                    mViewModel.user.value?.school?.id = schoolCheck.value!!.code
                    mViewModel.user.value?.school?.name = schoolCheck.value!!.name
                    mViewModel.updateProfile()
                    mDatabind.tvSchool.text = schoolCheck.value!!.name
                }
            }
        }
    }

    inner class ProxyClick {
        fun updateIcon() {
            if (selectPicPopupWindow == null) {
                selectPicPopupWindow = SelectPicPopupWindow(
                    context!!,
                    View.OnClickListener {
                        when (it.id) {
                            R.id.btn_pick_photo -> {
                            }
                        }
                    })
            }
            // Anchors the popup to the bottom of this fragment's root view.
            selectPicPopupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }


        fun setUserName() {
            nav().navigateAction(R.id.action_infofragment_to_usernamefragment)
        }

        fun setArea() {
            val bundle = Bundle()
            // Sends the current ids so the area screen can start from them; each is null if the
            // profile has not loaded.
            bundle.putString("provinceId", mViewModel.user.value?.province?.id)
            bundle.putString("cityId", mViewModel.user.value?.city?.id)
            bundle.putString("districtId", mViewModel.user.value?.district?.id)
            nav().navigateAction(R.id.action_infofragment_to_areafragment, bundle)
        }

        fun setSchool() {
            nav().navigateAction(R.id.action_infofragment_to_schoolfragment)
        }

        fun setSubject() {
            if (selectSubjectPopupWindow == null) {
                // The stage and subject ids are read only when the popup is first built, so later
                // calls pass nothing new to it.
                selectSubjectPopupWindow = SelectSubjectPopupWindow(
                    context!!,
                    mViewModel.stageSubjects.toMutableList(),
                    resources,
                    mViewModel,
                    mViewModel.user.value?.school_stage!!.id,
                    mViewModel.user.value?.subject!!.id,
                    View.OnClickListener {
                    }
                )
            }
            // The listener is set again on every call, replacing the last one with an identical
            // one.
            selectSubjectPopupWindow!!.setOnFinishListener(object :
                OnSubjectPopListener {
                override fun submit(
                    stageId: String,
                    stageName: String,
                    subjectId: String,
                    subjectName: String
                ) {
                    // The label joins stage and subject with a space, so "S" and "T" show as "S
                    // T"; the user is then updated and saved.
                    mDatabind.tvSubject.text = "" + stageName + " " + subjectName
                    mViewModel.user.value?.school_stage?.id = stageId
                    mViewModel.user.value?.school_stage?.name = stageName
                    mViewModel.user.value?.subject?.id = subjectId
                    mViewModel.user.value?.subject?.name = subjectName
                    mViewModel.updateProfile()
                }
            })
            selectSubjectPopupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }

        fun toUpdatePsw() {
            val bundle = Bundle()
            // The phone sent to the password screen is the account text on screen, not a value
            // from the view model.
            bundle.putString("phone", mDatabind.tvAccount.text.toString())
            nav().navigateAction(R.id.action_infofragment_to_updatepswfragment, bundle)
        }
    }
}

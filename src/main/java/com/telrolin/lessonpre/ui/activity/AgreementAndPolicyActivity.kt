/*
 * Shows either the user agreement or the privacy policy, picked by the launching intent's "tag"
 * extra, by adding the matching fragment into the fl container.
 */
package com.telrolin.lessonpre.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseActivity
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.ActivityAgreementPolicyBinding
import com.telrolin.lessonpre.ui.fragment.AgreementFragment
import com.telrolin.lessonpre.ui.fragment.PolicyFragment

class AgreementAndPolicyActivity : BaseActivity<BaseViewModel, ActivityAgreementPolicyBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        val tag = intent.getIntExtra("tag", 0)
        // A missing extra reads as 0, so only a non-zero tag, such as the 1 sent by the login
        // policy link, shows the policy.
        if (tag == 0) {
            FragmentUtils.add(supportFragmentManager, AgreementFragment.newInstance(true), R.id.fl)
        } else {
                FragmentUtils.add(supportFragmentManager, PolicyFragment.newInstance(true), R.id.fl)
        }
    }

}

package com.telrolin.lessonpre.ui

import android.view.View
import com.telrolin.lessonpre.AppTest
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.ui.activity.LoginActivity
import com.telrolin.lessonpre.ui.activity.WelcomeActivity
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.widget.PolicyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WelcomeTest : AppTest() {

    private fun welcome(): WelcomeActivity {
        val activity = launch(WelcomeActivity::class.java)
        waitFor("the policy dialog") { dialog() is PolicyDialog }
        return activity
    }

    @Test
    fun agreeingStoresBothTextsAndGoesOnToLogin() {
        welcome()
        dialog()!!.findViewById<View>(R.id.tv_agree).tap()
        assertEquals(1700000000L, CacheUtil.userAgreementUpdateTime)
        assertEquals(1700000000L, CacheUtil.privacyPolicyUpdateTime)
        waitFor("the login screen") { started() != null }
        follow(LoginActivity::class.java)
    }
}

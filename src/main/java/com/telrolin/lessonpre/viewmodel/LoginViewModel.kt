/*
 * Login screen logic: login signs the mobile, password, platform and a device id with JWTUtils and
 * passes the call to request, which reports into loginResult. The device id is kept in CacheUtil
 * and created there at most once, by either login or createUUID, so both share it.
 * highLightContent makes listed substrings of a TextView clickable and colored.
 */
package com.telrolin.lessonpre.viewmodel

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.telrolin.dtcd_mobile.util.UuidUtil
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.LoginInfo
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ResultState
import com.telrolin.lessonpre.utils.ext.request

class LoginViewModel : BaseViewModel() {

    /**
     * 登录 返回数据
     */
    var loginResult = PublicMutableLiveData<ResultState<LoginInfo>>()

    /**
     * 调取登录 接口
     */
    fun login(mobile: String, pwd: String) {
        var uuid = CacheUtil.uuid
        // Only a null or empty cached id makes a new UUID, and it is stored before use, so later
        // logins send the same unique_id.
        if (uuid.isNullOrEmpty()) {
            uuid = UuidUtil.getUUID()
            CacheUtil.setUuid(uuid)
        }
        var map = mutableMapOf(
            "mobile" to mobile,
            "pwd" to pwd,
            "device" to "android",
            "unique_id" to uuid
        )
        // The map is copied to a read-only map before signing, and the resulting token is the only
        // argument sent to apiService.login.
        request({ apiService.login(JWTUtils.getJWTToken(map.toMap())) }, loginResult)
    }

    fun createUUID(){
        // Does nothing if an id is already cached, so calling it before login is harmless.
        if (CacheUtil.uuid.isNullOrEmpty()) {
            CacheUtil.setUuid(UuidUtil.getUUID())
        }
    }

    fun interface OnHighLightClickCallBack {
        fun click(content: String)
    }

    fun highLightContent(
        context: Context,
        tv: TextView,
        highLightContentList: List<String>,
        mOnHighLightClickCallBack: OnHighLightClickCallBack
    ) {

        val spanableInfo = SpannableString(tv.text)
        for(content in highLightContentList){
            // indexOf finds only the first occurrence, so a phrase that appears twice gets one
            // span; for example, "terms" in "terms and terms" spans 0 to 5.
            val fstart = tv.text.indexOf(content)
            spanableInfo.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mOnHighLightClickCallBack?.click(content)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.text_blue, null)
                    ds.isUnderlineText = false
                }
            }, fstart, fstart + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = spanableInfo
        // A transparent highlight stops a tint from flashing over the span when it is tapped.
        tv.highlightColor = Color.TRANSPARENT
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tv.movementMethod = LinkMovementMethod.getInstance()


    }

}

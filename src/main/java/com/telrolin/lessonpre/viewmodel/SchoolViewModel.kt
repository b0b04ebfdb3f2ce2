/*
 * Fetches the schools that match a code and publishes them through schoolResultState. Errors show
 * errorMsg in a long toast, and the loading indicator is always shown.
 */
package com.telrolin.lessonpre.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.UserInfoCodeName
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.ext.request

class SchoolViewModel : BaseViewModel() {

    val schoolResultState = PublicMutableLiveData<MutableList<UserInfoCodeName>>()
    /**
     * schoolCheck and schoolCheckState are never set in this class. They are only holders that
     * other code may observe or write.
     */
    val schoolCheck = PublicMutableLiveData<UserInfoCodeName>()

    var schoolCheckState = PublicMutableLiveData<Boolean>()
    fun getSchool(code: String) {

        request(
            {
                apiService.getSchool(
                    code
                )
            },
            {
                // The result is copied into a new mutable list before it is published.
                schoolResultState.value = it.toMutableList()
            },
            { ToastUtils.showLong(it.errorMsg) },
            true
        )
    }

}

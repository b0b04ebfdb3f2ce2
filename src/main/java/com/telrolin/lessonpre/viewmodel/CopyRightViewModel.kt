package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.CopyRightInfo
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ResultState
import com.telrolin.lessonpre.utils.ext.request

class CopyRightViewModel : BaseViewModel() {
    var getContentResult = PublicMutableLiveData<ResultState<List<CopyRightInfo>>>()
    fun getCopyRight( tag:Int ) {
        val map = mutableMapOf<String, String>(
            "user_id" to CacheUtil.getUserId()
        )
        // The LiveData itself is handed to request, so observers read the outcome from
        // getContentResult rather than through success and error lambdas.
        request({
            apiService.getCopyRight( JWTUtils.getJWTToken(map.toMap()) )
        }, getContentResult,false)
    }
}

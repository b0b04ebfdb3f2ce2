/*
 * Loads a province, city and district hierarchy from the API and publishes each level as an
 * observable list. The chosen province and city supply the code for the next level's request, so
 * getCity needs provinceCheck set first and getDistrict needs cityCheck set first. Failures show a
 * long toast.
 */
package com.telrolin.lessonpre.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.UserInfoCodeName
import com.telrolin.lessonpre.network.getApiService
import com.telrolin.lessonpre.utils.ext.request

class AreaViewModel : BaseViewModel() {

    // 省列表數據
    var provinceListResultState = PublicMutableLiveData<MutableList<UserInfoCodeName>>()
    var cityListResultState = PublicMutableLiveData<MutableList<UserInfoCodeName>>()
    var districtListResultState = PublicMutableLiveData<MutableList<UserInfoCodeName>>()
    var areaResultState = PublicMutableLiveData<Boolean>()
    // 選中的省，市，區
    var provinceCheck = PublicMutableLiveData<UserInfoCodeName>()
    var cityCheck = PublicMutableLiveData<UserInfoCodeName>()
    var districtCheck = PublicMutableLiveData<UserInfoCodeName>()




    /**
     * The response is cast to a mutable list before it is posted.
     */
    fun getProvince(): Unit = request({ getApiService().getProvince() }, {
        provinceListResultState.value = it as MutableList<UserInfoCodeName>
    }, {
        ToastUtils.showLong(it.errorMsg)
    }, true)



    /**
     * provinceCheck is read with !!, so calling this before a province is chosen throws.
     */
    fun getCity(): Unit = request({ getApiService().getCity(provinceCheck.value!!.code) }, {
        cityListResultState.value = it as MutableList<UserInfoCodeName>
    }, {
        ToastUtils.showLong(it.errorMsg)
    }, true)

    /**
     * The code comes from cityCheck, which must already be set.
     */
    fun getDistrict(): Unit = request({ getApiService().getDistrict(cityCheck.value!!.code) }, {
        districtListResultState.value = it as MutableList<UserInfoCodeName>
    }, {
        ToastUtils.showLong(it.errorMsg)
    }, true)




}

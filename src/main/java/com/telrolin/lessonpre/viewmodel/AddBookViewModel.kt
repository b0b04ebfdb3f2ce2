/*
 * Drives the add-book flow and builds a device description for its screen. toAdd passes the user
 * id and entered code through JWTUtils.getJWTToken to apiService.addBook inside request. It then
 * posts the result into addBookResult, or shows the error message as a long toast.
 * collectPhoneInformation gathers manufacturer, model, SDK level, screen size and density, CPU,
 * RAM and ROM, then returns them as JSON.
 */
package com.telrolin.lessonpre.viewmodel

import android.content.Context

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.AddBookInfo
import com.telrolin.lessonpre.model.bean.PhoneInformationObj
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.GetPhoneHardwareInformationUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.ext.request

class AddBookViewModel : BaseViewModel() {

    /**
     * Set only when toAdd succeeds, so observers receive the AddBookInfo returned by the server
     * call.
     */
    var addBookResult = PublicMutableLiveData<AddBookInfo>()

    fun toAdd(code: String, context: Context) {
        // Both entries become the payload given to getJWTToken, which is what addBook receives.
        val map = mutableMapOf(
            "user_id" to CacheUtil.getUserId(),
            "code" to code
        )
        request({
            apiService.addBook(JWTUtils.getJWTToken(map.toMap()))
        }, {
            addBookResult.value = it
        }, {
            ToastUtils.showLong(it.errorMsg)
        }, true)
    }
    
    /**
     * 用fastJson将设备信息序列化为json，失败时返回null
     */
    fun collectPhoneInformation(context: Context): String? {
        // Any Exception thrown by the lookups or by serialization is printed, and the method then
        // returns null.
        try {
            val phoneInformationObj = PhoneInformationObj()
            phoneInformationObj.user_id = CacheUtil.getUserId()

            val manufacturer = DeviceUtils.getManufacturer()
            val model = DeviceUtils.getModel()
            val version = DeviceUtils.getSDKVersionCode().toString()

            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            val screenDpi = ScreenUtils.getScreenDensityDpi()

            val appCpu = GetPhoneHardwareInformationUtil.getCpuName()
            val appCpuFreq = GetPhoneHardwareInformationUtil.getMaxCpuFreq()
            val appCpuCores = GetPhoneHardwareInformationUtil.getNumCores()

            val appRam = GetPhoneHardwareInformationUtil.getRamMemory(context)
            val appRom = GetPhoneHardwareInformationUtil.getTotalInternalMemorySize(context)

            val androidPhone = PhoneInformationObj.AppDataBean().apply {
                this.manufacturer = manufacturer
                this.model = model
                this.version = version
                this.width = screenWidth
                this.height = screenHeight
                this.dpi = screenDpi
                this.cpu = appCpu
                this.cpu_freq = appCpuFreq
                this.num_cores = appCpuCores
                this.ram = appRam
                this.rom = appRom
                // is_pad is always 0 and platform is always "android" here, whatever the device.
                this.is_pad = 0
                this.platform = "android"
            }

            phoneInformationObj.app_data = androidPhone
            // Only the app_data part is serialized, so the user_id set above is not in the
            // returned JSON.
            return JSON.toJSONString(phoneInformationObj.app_data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}

/*
 * Shows a province list and the device's last cached location as a province, city and district
 * line. initData asks the activity-scoped AreaViewModel for provinces and then starts the location
 * lookup. Each emitted list rebuilds the adapter, and a tapped row is highlighted and written to
 * provinceCheck, where any fragment using the same activity-scoped ViewModel can read it. When
 * location access is missing, getLocation asks for it, and a grant in onRequestPermissionsResult
 * runs the lookup again.
 */
package com.telrolin.lessonpre.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentProvinceBinding
import com.telrolin.lessonpre.ui.adapter.AreaAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.viewmodel.AreaViewModel
import java.util.Locale

class ProvinceFragment : BaseFragment<AreaViewModel, FragmentProvinceBinding>() {

    var areaAdapter: AreaAdapter? = null
    /**
     * Scoped to the hosting activity, so the chosen province outlives this fragment and is shared
     * with any fragment that takes the same activity-scoped ViewModel.
     */
    val areaViewModel: AreaViewModel by activityViewModels()

    //定位
    val locationCode = 101

    //当前省市区
    var provinceId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing, the null becomes the string "null", so provinceId itself is
        // never null.
        provinceId = arguments?.getString("provinceId").toString()
    }

    override fun initData() {
        areaViewModel.getProvince()
        getLocation()
    }

    //地区
    override fun createObserver() {
        areaViewModel.provinceListResultState.observe(this) {
            areaAdapter = AreaAdapter(it, provinceId)
            //地区
            mDatabind.rv.init(
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false),
                areaAdapter!!,
                true
            )
            // The row index is stored before notifyDataSetChanged so the redraw sees the new
            // selection; the whole list is redrawn because the previously selected row is not
            // tracked here.
            areaAdapter?.setOnItemClickListener { _, _, position ->
                areaAdapter?.clickIndex = position
                areaAdapter?.notifyDataSetChanged()
                // Publishes the tapped entry; for example, tapping row 2 sets provinceCheck to the
                // adapter's third item.
                areaViewModel.provinceCheck.value = areaAdapter?.getItem(position)
            }
        }
    }

    //权限相关开始------------------------------------------------------------------------------------
    //获取权限
    private fun getPermission() {
        val permission =
            mActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            val permission =
                arrayOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            // The outcome arrives in onRequestPermissionsResult with code 101.
            requestPermissions(permission, locationCode)
        }
    }

    //获取权限回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationCode) {
            Log.e("aa", "回调=" + grantResults)
            // Only the first result is checked because a single permission is requested; an empty
            // array, which arrives when the request is interrupted, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()//获取定位信息
            } else {
                Log.e("aa", "拒绝")
                ToastUtils.showLong("请到设置中开启定位权限")
            }
        }
    }

    //权限相关结束------------------------------------------------------------------------------------


    //定位相关开始------------------------------------------------------------------------------------
    //获取定位
    private fun getLocation() {
        if (mActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val locationManager: LocationManager =
                mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            //passive定位是获取上次缓存的定位，没有缓存时不做处理
            val location: Location =
                locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) ?: return
            val geocoder = Geocoder(context, Locale.getDefault())
            // Asks for at most one address. An empty or failed lookup leaves tvGps unchanged.
            val addresses: List<Address> =
                runCatching { geocoder.getFromLocation(location.latitude, location.longitude, 1) }.getOrNull() ?: return
            Log.e("TAG", "获取地址信息：$addresses")
            // map is used only for its side effect, and its result is discarded.
            addresses.map {
                Log.e("ceshi", "省:${it.adminArea} 市：${it.locality}区：${it.subLocality}")
                mDatabind.tvGps.text =
                    "${it.adminArea} ${it.locality} ${it.subLocality}"
            }
        } else {
            // This text is shown before prompting and stays until a granted request leads to a
            // successful lookup.
            mDatabind.tvGps.text = "无法获取定位"
            getPermission()
        }
    }
    //定位相关结束------------------------------------------------------------------------------------
}

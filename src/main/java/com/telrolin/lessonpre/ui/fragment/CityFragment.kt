/*
 * Shows the cities of the province picked elsewhere and reports the chosen city, all through an
 * AreaViewModel shared at activity scope. A change to provinceCheck asks that model for cities.
 * Each new city list replaces the adapter, and a tap marks the row and publishes its item to
 * cityCheck.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.FragmentCityBinding
import com.telrolin.lessonpre.ui.adapter.AreaAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.viewmodel.AreaViewModel

class CityFragment : BaseFragment<BaseViewModel, FragmentCityBinding>() {
    val areaViewModel: AreaViewModel by activityViewModels()
    var areaAdapter: AreaAdapter? = null
    var cityId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument gives the text "null", because toString on a null String? does not
        // return null; that text is passed to each adapter.
        cityId = arguments?.getString("cityId").toString()
    }

    override fun createObserver() {
        areaViewModel.provinceCheck.observe(this) {
            areaViewModel.getCity()
        }

        areaViewModel.cityListResultState.observe(this) {
            // A new adapter is built for every list, so the click listener is attached again to
            // each instance.
            areaAdapter = AreaAdapter(it, cityId)
            mDatabind.rv.init(LinearLayoutManager(requireContext()), areaAdapter!!, true)
            areaAdapter?.let {
                it.setOnItemClickListener { adapter, view, position ->
                    areaAdapter?.clickIndex = position
                    areaAdapter?.notifyDataSetChanged()
                    areaViewModel.cityCheck.value = areaAdapter?.getItem(position)
                }
            }
        }
    }


}

/*
 * Lists the districts of the chosen city so the user can pick one. A city change on the
 * activity-scoped area model starts a district fetch, and each result rebuilds the list. Submit
 * then publishes the selected row back to that shared model, where other screens can read it.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.databinding.FragmentDistrictBinding
import com.telrolin.lessonpre.ui.adapter.AreaAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.viewmodel.AreaViewModel

class DistrictFragment : BaseFragment<BaseViewModel, FragmentDistrictBinding>() {
    var areaAdapter: AreaAdapter? = null
    val areaViewModel by activityViewModels<AreaViewModel>()
    /**
     * Holds the index of the tapped row; -1 means nothing is selected, so submit does nothing.
     */
    var curPos: Int = -1
    var districtId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is absent, calling toString on null gives the text "null", not an empty
        // string.
        districtId = arguments?.getString("districtId").toString()
        view!!.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            if (curPos != -1) areaViewModel.districtCheck.value = areaAdapter?.getItem(curPos)
        }
    }

    override fun createObserver() {
        areaViewModel.cityCheck.observe(this) {
            areaViewModel.getDistrict()
        }

        areaViewModel.districtListResultState.observe(this) {
            // A new adapter and click listener are built for each district result, with no row
            // chosen yet.
            curPos = -1
            areaAdapter = AreaAdapter(it, districtId)
            mDatabind.rv.init(
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false),
                areaAdapter!!,true
            )
            areaAdapter?.setOnItemClickListener { _, _, position ->
                areaAdapter?.clickIndex = position
                // Redraws every row so the earlier highlight clears; tapping row 2 and then row 4
                // leaves only row 4 marked and curPos at 4.
                areaAdapter?.notifyDataSetChanged()
                curPos = position
            }
        }
    }
}

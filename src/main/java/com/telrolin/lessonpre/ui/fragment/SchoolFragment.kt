/*
 * Lets the user pick one school from the schools of their own district. The district comes from
 * the activity-scoped InfoViewModel. lazyLoadData asks SchoolViewModel for the list, and
 * createObserver builds the list once each result arrives. Tapping a row highlights it, enables
 * the submit button and stores the choice in schoolCheck. Submitting sets schoolCheckState and
 * navigates back.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.databinding.FragmentSchoolBinding
import com.telrolin.lessonpre.ui.adapter.AreaAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.nav
import com.telrolin.lessonpre.viewmodel.InfoViewModel
import com.telrolin.lessonpre.viewmodel.SchoolViewModel

class SchoolFragment : BaseFragment<SchoolViewModel, FragmentSchoolBinding>() {
    /**
     * Scoped to the host activity, so it holds the same user object that other fragments of that
     * activity loaded.
     */
    val infoViewModel: InfoViewModel by activityViewModels()
    var areaAdapter: AreaAdapter?=null
    override fun initView(savedInstanceState: Bundle?) {

        // Gives the layout's data-binding expressions the ProxyClick handlers, such as submit on
        // the button.
        mDatabind.click = ProxyClick()

        requireView().findViewById<ImageView>(R.id.iv_school_back).setOnClickListener {
            nav().navigateUp()
        }

        // Sets the picture and text of the empty-state view that is shown when the search finds no
        // school.
        requireView().findViewById<ImageView>(R.id.iv_img).setImageResource(R.drawable.ic_empty_school)
        requireView().findViewById<TextView>(R.id.tv_text).text="没有搜到相关学校，换个词试试~"
    }


    inner class ProxyClick(){
        fun submit(){
            // Sets the confirmation flag before leaving, so whoever observes this view model's
            // state sees that a school was chosen.
            mViewModel.schoolCheckState.value=true
            nav().navigateUp()

        }
    }

    override fun lazyLoadData() {
        // The user and its district must already be loaded; otherwise the !! throws. The district
        // id decides which schools are fetched.
        mViewModel.getSchool(infoViewModel.user.value?.district!!.id)
    }

    override fun createObserver() {
        mViewModel.schoolResultState.observe(this, Observer {

            // A new adapter is built on every result, so any earlier highlighted row is discarded.
            areaAdapter = AreaAdapter(it, "")
            mDatabind.rv.init(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false), areaAdapter!!, true)
            areaAdapter?.setOnItemClickListener { adapter, view, position ->
                areaAdapter?.clickIndex = position
                // A full refresh redraws both the old and the new highlighted row.
                areaAdapter?.notifyDataSetChanged()
                // Submit stays disabled until a row has been tapped at least once.
                mDatabind.btnSubmit.isEnabled=true;
                mViewModel.schoolCheck.value = areaAdapter?.getItem(position)

            }

        })

    }


}

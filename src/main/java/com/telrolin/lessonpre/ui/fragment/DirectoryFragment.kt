/*
 * Shows a catalogue of nodes that arrive through the fragment arguments as a list. It leaves the
 * screen when a header back control is tapped or when any catalogue click event arrives on the
 * shared event model. The node list is read and bound in initView, so the adapter is filled once
 * each time the view is created.
 */
package com.telrolin.lessonpre.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.BaseFragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.base.eventViewModel
import com.telrolin.lessonpre.databinding.FragmentVideoDirectoryBinding
import com.telrolin.lessonpre.model.bean.CatalogueNode
import com.telrolin.lessonpre.ui.adapter.CatalogueAdapter
import com.telrolin.lessonpre.utils.ext.init
import com.telrolin.lessonpre.utils.ext.nav

class DirectoryFragment : BaseFragment<BaseViewModel, FragmentVideoDirectoryBinding>() {


    var catalogueAdapter: CatalogueAdapter?=null

    var nodeList: List<BaseNode> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        // The "list" argument must be present, because a missing value cannot be cast to a
        // non-null List.
        nodeList=arguments?.getSerializable("list") as List<BaseNode>
        // The back icon and the left text both pop the navigation stack in the same way.
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            nav().navigateUp()
        }
        view!!.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            nav().navigateUp()
        }
        view!!.findViewById<TextView>(R.id.tv_title).text = "目录"
        view!!.findViewById<TextView>(R.id.tv_left).text = "返回"
        catalogueAdapter = CatalogueAdapter()
        catalogueAdapter!!.setList(nodeList)
        view!!.findViewById<RecyclerView>(R.id.rv)!!.init(LinearLayoutManager(context), catalogueAdapter!!,true)

    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.catalogueClick.observeInFragment(this, Observer<CatalogueNode> {
           nav().navigateUp()
        })

    }
}

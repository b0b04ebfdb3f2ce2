/*
 * Full-screen, focusable popup that inflates a directory layout, closes from its dismiss icon and
 * shows catalogue nodes in its RecyclerView. Callers store nodes with setList first, and
 * showAsDropDown then builds a fresh CatalogueAdapter from that list, so the list is read only
 * when the popup is shown.
 */
package com.telrolin.lessonpre.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.ui.adapter.CatalogueAdapter
import com.telrolin.lessonpre.utils.ext.init

class DirectoryPopupWindow(context: Context) : PopupWindow(context) {

    var context: Context

    /**
     * Starts empty, so showing the popup without calling setList gives an adapter with no nodes.
     */
    var nodeList: List<BaseNode> = listOf()

    var view: View

    var rv: RecyclerView? = null

    var catalogueAdapter: CatalogueAdapter? = null

    init {
        this.context = context
        val layoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = layoutInflater.inflate(R.layout.fragment_directory, null)

        initView()
    }

    private fun initView() {
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.directory_anim
        setBackgroundDrawable(ColorDrawable(-0x50000000))

        view.findViewById<ImageView>(R.id.dismiss).setOnClickListener {
            dismiss()
        }

        rv = view.findViewById(R.id.rv)
    }

    /**
     * Only stores the list; a list set while the popup is open appears on the next showAsDropDown.
     */
    fun setList(list: List<BaseNode>) {
        this.nodeList = list
    }

    /**
     * The window is shown first, then a new adapter replaces any earlier one, so each show
     * reflects the current nodeList.
     */
    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        catalogueAdapter = CatalogueAdapter()
        catalogueAdapter!!.setList(nodeList)
        rv!!.init(LinearLayoutManager(context), catalogueAdapter!!, true)
    }
}

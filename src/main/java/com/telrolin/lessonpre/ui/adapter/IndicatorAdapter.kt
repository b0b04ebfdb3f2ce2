/*
 * Supplies a tab navigator with one title view per entry of titles plus an underline indicator.
 * Each title view inflates view_indicator, sets its text and restyles itself through the
 * page-change callbacks: the selected tab becomes 18 sp, blue and bold, and the others return to
 * 16 sp and grey.
 */
package com.telrolin.lessonpre.ui.adapter

import android.content.Context
import android.widget.TextView
import com.telrolin.lessonpre.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class IndicatorAdapter(var titles: Array<String>) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.view_indicator)
        val tvTitle = commonPagerTitleView.findViewById<TextView>(R.id.tv_title)
        // titles[index] throws if the navigator asks for an index past the array, so the count and
        // the array must stay in step.
        tvTitle.text = titles[index]
        commonPagerTitleView.onPagerTitleChangeListener = object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                tvTitle.textSize = 18f
                // context!! throws if the navigator passed a null context.
                tvTitle.setTextColor(context!!.resources.getColor(R.color.text_blue))
                tvTitle.paint.isFakeBoldText = true
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTitle.textSize = 16f
                tvTitle.setTextColor(context!!.resources.getColor(R.color.text_grey))
                tvTitle.paint.isFakeBoldText = false
            }

            // With empty enter and leave callbacks, the style switches at once when selection
            // changes instead of blending during a swipe.
            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
            }
        }
        // The empty listener makes the title clickable, but a tap does not change the page.
        commonPagerTitleView.setOnClickListener { }
        return commonPagerTitleView
    }


    override fun getIndicator(context: Context?): IPagerIndicator {
//获得标示下面的下划线
        val indicator = LinePagerIndicator(context)
        // Wrap-content mode makes the underline as wide as the title's content rather than the
        // whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
        indicator.setColors(context!!.resources.getColor(R.color.text_blue))
        return indicator
    }


}

/*
 * Provides helpers that wire common views. They cover RecyclerView and SwipeRecyclerView setup,
 * ViewPager2 pages backed by a fixed fragment list, the main and area pagers, and bottom
 * navigation. They also cover a MagicIndicator that follows a pager, rounded image loading, and
 * list item animation. The init-style helpers return their receiver so calls can chain.
 */
package com.telrolin.lessonpre.utils.ext

import android.content.Context
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telrolin.lessonpre.ui.adapter.IndicatorAdapter
import com.telrolin.lessonpre.ui.fragment.CityFragment
import com.telrolin.lessonpre.ui.fragment.DistrictFragment
import com.telrolin.lessonpre.ui.fragment.MineFragment
import com.telrolin.lessonpre.ui.fragment.ProvinceFragment
import com.telrolin.lessonpre.ui.fragment.ResourceFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * isScroll sets nested scrolling, which matters when the list sits inside another scrolling
 * parent.
 */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Same setup as the RecyclerView version, but returns the swipe list type for chaining.
 */
fun SwipeRecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean): SwipeRecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 加载更多的底部视图
 */
fun SwipeRecyclerView.initFooter(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
    // Turns on the library's built-in load-more footer and registers the callback it invokes.
    useDefaultLoadMore()
    setLoadMoreListener(loadMoreListener)
}

fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // The adapter returns the fragment instances from the given list as they are, and takes its
    // page count from the list's size.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * 首页：0 资源，1 我的
 */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 =
    init(fragment, arrayListOf(ResourceFragment(), MineFragment()), false)

/**
 * 地区选择：省、市、区。All three pages are made at once, so the city and district pages hear
 * the first pick.
 */
fun initArea(viewPager: ViewPager2, fragment: Fragment, provinceId: String, cityId: String, districtId: String) {
    // Each page receives its preselected id as a fragment argument under its own key.
    viewPager.init(fragment, arrayListOf(
        ProvinceFragment().apply { arguments = bundleOf("provinceId" to provinceId) },
        CityFragment().apply { arguments = bundleOf("cityId" to cityId) },
        DistrictFragment().apply { arguments = bundleOf("districtId" to districtId) }
    ), true).offscreenPageLimit = 2
}

fun BottomNavigationView.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationView {
    // Returning true marks the tapped item as selected, so the bar highlights it.
    setOnItemSelectedListener {
        navigationItemSelectedAction(it.itemId)
        true
    }
    return this
}

fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, titles: List<String>) {
    // The titles are turned into an array for the navigator's tab adapter.
    navigator = CommonNavigator(context).apply { adapter = IndicatorAdapter(titles.toTypedArray()) }
    // Forwards every pager scroll event, so the indicator tracks partial swipes and not just
    // settled page changes.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}

fun ImageView.loadRoundImg(context: Context, url: String) {
    // The corner radius is 8dp converted to pixels for the current screen density.
    Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(8f)))).into(this)
}

/**
 * 列表动画，0 不用动画
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    // Mode 0 turns animation off. Any other mode indexes the library's animation types offset by
    // one, so mode 1 picks the first type. mode must not exceed the number of types.
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

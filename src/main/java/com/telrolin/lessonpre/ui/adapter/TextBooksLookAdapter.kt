/*
 * Supplies one TextBooksFragment per textbook page to a ViewPager2, taking the page count from the
 * list passed in. createFragment first reuses a fragment from fragments when that list is long
 * enough. Otherwise it builds a new fragment from the book id, the play flag and the page's
 * contentID and size.
 */
package com.telrolin.lessonpre.ui.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrolin.lessonpre.model.bean.PagesConfigInfo
import com.telrolin.lessonpre.ui.fragment.TextBooksFragment

class TextBooksLookAdapter (isPlay: Boolean, bookId: String, activity: FragmentActivity, pages: List<PagesConfigInfo.Pages>) :
    FragmentStateAdapter(activity) {

    private var mPages: List<PagesConfigInfo.Pages>? = null
    var fragments: List<Fragment>? = ArrayList()
    var mIsPlay = false
    var mBookId = ""
    init {
        mPages = pages
        mBookId = bookId
        mIsPlay = isPlay
        Log.i("adapter_isPlay=", "$mIsPlay")
    }
    override fun getItemCount(): Int {
        return mPages?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return if (fragments!!.size > position) {
            fragments!![position]
        } else {
            var contentID = ""
            var size = 0L
            // A position past the end of the page list falls back to an empty contentID and a size
            // of 0.
            if (mPages!!.isNotEmpty()) {
                if (mPages!!.size - 1 >= position) {
                    contentID = mPages!![position].contentID
                    size = mPages!![position].size
                }
            }
            TextBooksFragment.newInstance(mBookId, mIsPlay, contentID, size)
        }
    }
}

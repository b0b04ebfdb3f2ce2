/*
 * Supplies the fragment pages for a resource classification screen, built fresh on each read of
 * one property.
 */
package com.telrolin.lessonpre.viewmodel

import androidx.fragment.app.Fragment
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.ui.fragment.ResourceListFragment

class ResourceClassificationViewModel : BaseViewModel() {

    /**
     * Each read builds a new list of ten new ResourceListFragment instances, so callers that read
     * it twice get different objects. Keep one result per read if the fragments must stay the
     * same.
     */
    val fragments: ArrayList<Fragment>
        get() {
            val fragments = ArrayList<Fragment>()
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            fragments.add(ResourceListFragment())
            return fragments
        }


}

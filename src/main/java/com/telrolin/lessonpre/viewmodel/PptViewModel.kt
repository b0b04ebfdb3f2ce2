/*
 * An empty view model that adds no state beyond BaseViewModel.
 */
package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel

class PptViewModel : BaseViewModel() {
}

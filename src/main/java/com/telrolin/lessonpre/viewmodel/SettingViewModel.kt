/*
 * Gives the settings screen a view model with no members of its own beyond what BaseViewModel
 * provides.
 */
package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel

class SettingViewModel : BaseViewModel() {
}

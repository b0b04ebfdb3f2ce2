/*
 * Declares ForgetPswViewModel with nothing beyond BaseViewModel.
 */
package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel

class ForgetPswViewModel : BaseViewModel() {

}

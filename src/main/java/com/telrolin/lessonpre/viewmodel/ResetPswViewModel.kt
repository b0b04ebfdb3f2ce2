package com.telrolin.lessonpre.viewmodel

import com.telrolin.lessonpre.base.BaseViewModel

/**
 * 密码重置界面
 *
 */
class ResetPswViewModel:BaseViewModel() {


}

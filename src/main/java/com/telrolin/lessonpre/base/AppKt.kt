/*
 * Lazy top-level accessors for App's companion view models, valid only when first read after
 * App.onCreate assigns them.
 */
package com.telrolin.lessonpre.base

import com.telrolin.lessonpre.event.AppViewModel
import com.telrolin.lessonpre.viewmodel.EventViewModel

/**
 * AppViewModel的全局访问入口
 */
val appViewModel: AppViewModel by lazy { App.appViewModelInstance }

val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }

fun androidx.fragment.app.Fragment.getEventViewModel(): EventViewModel = eventViewModel

/*
 * Holds one connectivity result, true meaning the network is available.
 */
package com.telrolin.lessonpre.network.manager

class NetState(var isSuccess: Boolean = true)

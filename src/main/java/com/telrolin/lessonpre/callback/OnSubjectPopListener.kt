/*
 * Receives a chosen stage and subject, each given as an id and a name.
 */
package com.telrolin.lessonpre.callback

interface OnSubjectPopListener {

    fun submit(stageId: String, stageName: String, subjectId: String, subjectName: String)
}

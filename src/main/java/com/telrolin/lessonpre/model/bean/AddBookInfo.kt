/*
 * Mutable holder pairing a book id with stage and subject ids and names.
 */
package com.telrolin.lessonpre.model.bean

/**
 * Only school_stage_name may be null.
 */
data class AddBookInfo(var book_id: String,
                       var school_stage_id: Int,
                       var school_stage_name: String?,
                       var subject_id: Int,
                       var subject_name: String)

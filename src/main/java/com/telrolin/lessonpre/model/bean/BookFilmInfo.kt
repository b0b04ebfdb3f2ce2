/*
 * Mutable holder of book film fields, all of them non-null.
 */
package com.telrolin.lessonpre.model.bean

/**
 * updated_at is the only numeric field.
 */
data class BookFilmInfo(
        var film_title: String, var film_tail: String, var isbn: String, var app_isbn: String,
        var updated_at: Long, var help_doc: String)

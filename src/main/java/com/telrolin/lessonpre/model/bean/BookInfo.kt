/*
 * Holds a book listing as a total count plus a mutable list of rows, where each row keeps its
 * fields as nullable properties filled from non-null constructor arguments.
 */
package com.telrolin.lessonpre.model.bean

data class BookInfo(
    var total_count:Int,
    var rows:MutableList<Rows>
){
    /**
     * Being inner, a Rows can only be built from an enclosing BookInfo instance; as it is not a
     * data class, it compares by identity, so two BookInfo values are equal only when they hold
     * the same row objects.
     */
    inner class Rows(
        code: String,
        school_stage_name: String,
        subject_name:String,
        book_name: String,
        book_thumb: String,
        status: String,
        activated_at: Number,
        book_id:String,
        subject_from_book_name:String,
        name_from_book_name:String,
        show_app: Boolean
    ){
        var code: String?=code
        var school_stage_name:String?=school_stage_name
        var subject_name:String? =subject_name
        var book_name: String?=book_name
        var book_thumb: String?=book_thumb
        var status: String?=status
        /**
         * Typed as Number, so readers must pick a conversion such as toLong().
         */
        var activated_at: Number?=activated_at
        var book_id:String?=book_id
        var subject_from_book_name:String?=subject_from_book_name
        var name_from_book_name:String?=name_from_book_name
        var show_app: Boolean?=show_app
        init{
            this.code=code
            this.school_stage_name=school_stage_name
            this.subject_name=subject_name
            this.book_name=book_name
            this.book_thumb=book_thumb
            this.status=status
            this.code=code
            this.activated_at=activated_at
            this.book_id=book_id
            this.subject_from_book_name=subject_from_book_name
            this.name_from_book_name=name_from_book_name
            this.show_app=show_app
        }
    }


}

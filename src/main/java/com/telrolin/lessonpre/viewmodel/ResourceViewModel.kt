/*
 * Loads the user's books and a chosen book's modules, then publishes the results through LiveData.
 * Each request puts its parameters in a map, passes an immutable copy to JWTUtils.getJWTToken, and
 * sends that token to apiService. The success block updates the LiveData, and the error block
 * shows errorMsg in a long toast.
 */
package com.telrolin.lessonpre.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.BookInfo
import com.telrolin.lessonpre.model.bean.BookModulesInfo
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.ext.request

class ResourceViewModel : BaseViewModel() {

    var bookListData = PublicMutableLiveData<MutableList<BookInfo.Rows>>()
    var bookTotalCount = PublicMutableLiveData<Int>()

    /**
     * The page size is set high, so one page is expected to hold the whole list.
     */
    var perPage = 1000
    var page = 1

    fun getBookList(page: Int, showLoading: Boolean) {
        // The requested page is stored before the call is made, so page changes even if the
        // request fails.
        this.page = page

        val map = mutableMapOf<String, Any>()
        map["user_id"] = CacheUtil.getUserId()
        map["per_page"] = perPage
        map["page"] = page
        map["device"] = "app"

        request(
            {
                val jwtToken = JWTUtils.getJWTToken(map.toMap())
                apiService.getBookList(jwtToken)
            },
            {
                // When total_count is 0, only bookTotalCount is set to 0 and bookListData keeps
                // its earlier value.
                if (it.total_count != 0) {
                    // Rows whose show_app is false or null are dropped, so only rows with show_app
                    // exactly true stay.
                    it.rows.removeIf { rows ->
                        rows.show_app != true
                    }

                    if (it.rows.size != 0) {
                        if (!CacheUtil.getLastOpenBookId().isNullOrEmpty()) {
                            var rows: BookInfo.Rows? = null
                            // The loop runs backwards so removeAt does not shift indices it has
                            // yet to visit. If several rows match, all of them are removed, and
                            // only the match with the lowest index is re-inserted at position 0.
                            for (i in it.rows.size-1 downTo 0){
                                if (it.rows[i].book_id == CacheUtil.getLastOpenBookId() ) {
                                    rows = it.rows[i]
                                    it.rows.removeAt(i)
                                }
                            }

                            if (rows != null) {
                                it.rows.add(0, rows)
                            }
                        }

                        it.rows.add(it.rows[it.rows.size - 1])
                    }

                    // The count is taken after filtering and reordering, so it can differ from the
                    // server's total_count.
                    bookTotalCount.value = it.rows.size
                    bookListData.value = it.rows
                } else
                    bookTotalCount.value = 0
            },
            { ToastUtils.showLong(it.errorMsg) },
            showLoading
        )
    }

    var bookModulesList = PublicMutableLiveData<List<BookModulesInfo>>()

    /**
     * The loading indicator is always shown here. On success, the whole returned list replaces
     * bookModulesList.
     */
    fun getBookModules(book_id: String) {
        val map = mutableMapOf<String, Any>()
        map["book_id"] = book_id
        map["device"] = "app"

        request(
            {
                val jwtToken = JWTUtils.getJWTToken(map.toMap())
                apiService.getBookModules(jwtToken)
            },
            {
                bookModulesList.value = it
            },
            { ToastUtils.showLong(it.errorMsg) },
            true
        )
    }


}

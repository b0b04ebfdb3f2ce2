/*
 * Fetches lesson-resource lists and a book's tag catalogue through apiService and publishes the
 * results to two LiveData fields. Each request first signs its parameter map into a JWT token.
 * getList picks the endpoint from a type string. getCatalogue chains a book-tag request with a
 * tag-id request, filters the tag tree down to the returned ids, and builds an expanded
 * CatalogueNode tree with the recursive getResourceNode. getTagIds and getTagIdsStr walk such a
 * tree back into tag ids, and every failure path posts an empty list.
 */
package com.telrolin.lessonpre.viewmodel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrolin.lessonpre.base.BaseViewModel
import com.telrolin.lessonpre.callback.PublicMutableLiveData
import com.telrolin.lessonpre.model.bean.BookTagInfo
import com.telrolin.lessonpre.model.bean.CatalogueNode
import com.telrolin.lessonpre.model.bean.DemoClassListInfo
import com.telrolin.lessonpre.network.apiService
import com.telrolin.lessonpre.utils.CacheUtil
import com.telrolin.lessonpre.utils.JWTUtils
import com.telrolin.lessonpre.utils.Utils
import com.telrolin.lessonpre.utils.ext.request

class DemoClassViewModel : BaseViewModel() {
    var listResult: PublicMutableLiveData<List<DemoClassListInfo.DemoClass>> = PublicMutableLiveData()
    var bookTagResult: PublicMutableLiveData<List<BaseNode>> = PublicMutableLiveData()
    /**
     * When this list is non-empty, getCatalogue posts it directly instead of making any request.
     */
    var bookTagNodes: List<BaseNode>? = ArrayList<BaseNode>()

    fun getList(bookId: String, type: String) {
        // Passes an empty tagId, so no tags_id entry is added to the parameters.
        getList(bookId, type, "")
    }

    fun getList(bookId: String, type: String, tagId: String) {
        // This map is the whole payload that each branch below signs into the token.
        val params = mutableMapOf("user_id" to CacheUtil.getUserId(), "book_id" to bookId, "client" to "app")
        if (tagId.isNotEmpty()) {
            params["tags_id"] = tagId;
        }
        // A type that matches no branch makes no request and leaves listResult unchanged.
        when (type) {
            "material" -> {
                request({
                    // The map is copied inside the lambda, so it captures any entry added just
                    // before the call.
                    val token = JWTUtils.getJWTToken(params.toMap())
                    apiService.getMaterialList(token)
                }, {
                    listResult.value = it.files
                }, {
                    // On failure an empty list is posted, so observers get an update instead of
                    // keeping the previous list.
                    listResult.value = ArrayList<DemoClassListInfo.DemoClass>()
                }, true)
            }

            "courseware" -> {
                request({
                    val token = JWTUtils.getJWTToken(params.toMap())
                    apiService.getCoursewareList(token)
                }, {
                    listResult.value = it.files
                }, {
                    listResult.value = ArrayList<DemoClassListInfo.DemoClass>()
                }, true)

            }

            "democlass" -> {
                request({
                    val token = JWTUtils.getJWTToken(params.toMap())
                    apiService.getDemoclassList(token)
                }, {
                    listResult.value = it.files
                }, {
                    listResult.value = ArrayList<DemoClassListInfo.DemoClass>()
                }, true)

            }

            "experiment" -> {
                // The experiment and example_demo branches add mode list_thumb, and
                // textbook_explain adds mode list, before signing, so the mode becomes part of the
                // token.
                params["mode"] = "list_thumb"
                request({
                    val token = JWTUtils.getJWTToken(params.toMap())
                    apiService.getExperimentList(token)
                }, {
                    listResult.value = it.files
                }, {
                    listResult.value = ArrayList<DemoClassListInfo.DemoClass>()
                }, true)

            }

            "example_demo" -> {
                params["mode"] = "list_thumb"
                request({
                    val token = JWTUtils.getJWTToken(params.toMap())
                    apiService.getExampleDemo(token)
                }, {
                    listResult.value = it.files
                }, {
                    listResult.value = ArrayList<DemoClassListInfo.DemoClass>()
                }, true)

            }

            "textbook_explain" -> {
                params["mode"] = "list"
                request({
                    val token = JWTUtils.getJWTToken(params.toMap())
                    apiService.getExplainList(token)
                }, {
                    listResult.value = it.files
                }, {
                    listResult.value = ArrayList<DemoClassListInfo.DemoClass>()
                }, true)

            }
        }

    }


    /**
     * Builds child nodes depth-first, with each child one level below its caller's level. For
     * example, a tag with children A (which has child A1) and B, called at level 1, gives A at
     * level 1 holding A1 at level 2, followed by B at level 1. A leaf returns an empty list, and
     * every child needs a non-null id.
     */
    fun getResourceNode(
        tag: BookTagInfo.Tags,
        level: Int
    ): MutableList<BaseNode> {
        val baseNodes = mutableListOf<BaseNode>()
        if (!tag.children.isNullOrEmpty()) {
            tag.children!!.forEach {
                val catalogueNode = CatalogueNode(
                    getResourceNode(
                        it,
                        level + 1
                    ), it.text, it.id!!, level
                )
                catalogueNode.isExpanded = true
                baseNodes.add(catalogueNode)
            }
        }
        return baseNodes
    }

    /**
     * Returns cached nodes when present; otherwise it runs the book-tag request and then the
     * tag-id request, and both use the same book_id and module parameters.
     */
    fun getCatalogue(bookId: String, module: String) {
        //获取目录
        if (bookTagNodes!!.isNotEmpty()) {
            bookTagResult.value = bookTagNodes
        } else {
            val params = mutableMapOf("book_id" to bookId, "module" to module)
            request({
                val token = JWTUtils.getJWTToken(params.toMap())
                apiService.getBookTag(token)
            }, { it ->
                //获取有资源的目录id

                request({
                    // The tag-id request starts only after the book-tag request succeeds and
                    // reuses the same params. Its failure posts an empty list, as the book-tag
                    // failure does.
                    val token = JWTUtils.getJWTToken(params.toMap())
                    // This request runs only inside the success callback of the book-tag request,
                    // so its handler can still read that response as it.
                    apiService.getTagIds(token)
                }, { tagIdsInfo ->
                    //通过tagsid过滤目录
                    val tags =
                        JSON.toJSON(it.tags!!) as JSONArray

                    val ids = mutableListOf<Int>()
                    tagIdsInfo.tag_ids.forEach { id -> ids.add(id) }

                    val matchingItems: JSONArray = Utils.filterTreeByIDs(tags, ids)

                    // Wrapping the filtered array under the key tags gives it the shape
                    // BookTagInfo expects, so it can be mapped back into typed objects.
                    val filteredTree = JSONObject()
                    filteredTree["tags"] = matchingItems

                    val bookTagInfo = JSON.toJavaObject(filteredTree, BookTagInfo::class.java)
                    val baseNodes = mutableListOf<BaseNode>()
                    // Top-level tags become level 0, and their children start at level 1 through
                    // getResourceNode.
                    bookTagInfo.tags!!.forEach {
                        val catalogueNode = CatalogueNode(
                            getResourceNode(
                                it,
                                1
                            ), it.text, it.id!!, 0
                        )
                        catalogueNode.isExpanded = true
                        baseNodes.add(catalogueNode)
                    }
                    bookTagResult.value = baseNodes
                }, {
                    bookTagResult.value = ArrayList<BaseNode>()
                }, true)
            }, {

                bookTagResult.value = ArrayList<BaseNode>()
            }, true)


        }
    }

    //获取全部的tagids
    fun getTagIdsStr(childNode: List<BaseNode>): String {
        // Joins the ids with commas and no trailing separator. For example, a tree with tag 3
        // holding child 5, followed by tag 7, gives "3,5,7", and an empty list gives "".
        var result = ""
        getTagIds(childNode).forEach {
            if (result == "") {
                result = it
            } else {
                result += ",${it}"
            }
        }
        return result

    }

    //获取所有tagids
    fun getTagIds(childNode: List<BaseNode>): MutableList<String> {
        // Collects ids in pre-order: each node's id comes before its descendants' ids. Every
        // element must be a CatalogueNode, or the cast throws.
        val ids = mutableListOf<String>()
        childNode.forEach {
            node ->
            val catalogueNode = node as CatalogueNode
            ids.add(catalogueNode.tagsId.toString())
            if (!catalogueNode.childNode.isNullOrEmpty()) {
                ids.addAll(getTagIds(catalogueNode.childNode!!))
            }
        }
        return ids
    }

}

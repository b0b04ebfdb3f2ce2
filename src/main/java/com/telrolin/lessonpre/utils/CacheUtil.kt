/*
 * Keeps app state in one MMKV store opened by the ID "app": the user record and login flag,
 * consent and first-run flags, identifiers, timestamps, network preferences, and per-book reading
 * records keyed by book id. Object models are written as fastjson strings and parsed again on each
 * read. Clearing a model writes an empty string, which the getters treat as absent. Every accessor
 * reopens the store by ID, so the object holds no fields of its own. Setting user also updates
 * isLogin, so the two keys change together only when user is assigned.
 */
package com.telrolin.lessonpre.utils

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.telrolin.lessonpre.model.bean.BaseDataInfo
import com.telrolin.lessonpre.model.bean.PagesConfigInfo
import com.telrolin.lessonpre.model.bean.TextBooksCatalogInfo
import com.telrolin.lessonpre.model.bean.UserInfo
import com.tencent.mmkv.MMKV

object CacheUtil {



    /**
     * 获取 用户信息
     *
     * @return
     */
    /**
     * 修改 用户信息
     *
     * @param userResponse
     */
    var user: UserInfo?
        get() {
            // A missing key and the empty string written when user is cleared both pass isEmpty,
            // so the getter returns null. Any other string goes straight to parseObject, and a
            // parse exception reaches the caller.
            val json = MMKV.mmkvWithID("app").decodeString("user")
            return if (TextUtils.isEmpty(json)) {
                null
            } else JSON.parseObject(json, UserInfo::class.java)

        }
        set(userResponse) {
            val mmkv = MMKV.mmkvWithID("app")
            // Clearing writes "" instead of removing the key and sets isLogin to false. A non-null
            // user is stored as JSON and sets isLogin to true.
            if (null == userResponse) {
                mmkv.encode("user", "")
                isLogin = false
            } else {
                mmkv.encode("user", JSON.toJSONString(userResponse))
                isLogin = true
            }
        }

    /**
     * 获取 用户登录状态
     *
     * @return
     */
    /**
     * 修改 用户登录状态
     *
     * @param isLogin
     */
    @set:JvmName("setIsLogin")
    var isLogin: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("login", false)
        set(isLogin) {
            // The login flag is its own key and reads false when never written. Because it can
            // also be set directly, it can disagree with whether a user record is stored.
            MMKV.mmkvWithID("app").encode("login", isLogin)
        }

    /**
     * 是否第一次初始化app标志
     *
     * @return true，第一次
     */
    val isFirst: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("first", true)

    /**
     * 设置 初始化标志
     *
     */
    fun setFirst(first: Boolean): Boolean {
        // This returns MMKV's encode result. isFirst reads the same "first" key and stays true
        // until this is called with false.
        return MMKV.mmkvWithID("app").encode("first", first)
    }

    /**
     * 是否已同意用户协议和隐私政策
     *
     * @return true，已同意
     */
    /**
     * 修改同意用户协议和隐私政策状态
     *
     * @param isAgree
     */
    @set:JvmName("setIsAgree")
    var isAgree: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("isAgree", false)
        set(isAgree) {
            // Consent reads false until this setter stores true.
            MMKV.mmkvWithID("app").encode("isAgree", isAgree)
        }

    /**
     * 获取uuid
     *
     * @return
     */
    val uuid: String?
        get() = MMKV.mmkvWithID("app").decodeString("uuid")

    /**
     * 修改uuid
     *
     * @param uuid
     */
    fun setUuid(uuid: String) {
        // uuid has no default, so its getter returns null until this has run.
        MMKV.mmkvWithID("app").encode("uuid", uuid)
    }

    /**
     * 获取userid
     *
     * @return
     */
    fun getUserId(): String = MMKV.mmkvWithID("app").decodeString("userid") ?: ""

    /**
     * 修改userid
     *
     * @param userid
     */
    fun setUserId(userid: String) {
        // getUserId turns a missing value into "", so callers always get a non-null String.
        MMKV.mmkvWithID("app").encode("userid", userid)
    }

    /**
     * 获取baseData
     *
     * @return
     */
    val baseData: BaseDataInfo?
        get() {
            val json: String?
            json = MMKV.mmkvWithID("app").decodeString("basedata")
            // This has the same empty-or-missing handling as user, under the "basedata" key.
            return if (TextUtils.isEmpty(json)) {
                null
            } else JSON.parseObject(json, BaseDataInfo::class.java)
        }

    /**
     * 修改baseData
     *
     * @param baseDataInfo
     */
    fun setBaseData(baseDataInfo: BaseDataInfo?) {
        // Unlike the user setter, this leaves isLogin untouched. getPrePath dereferences baseData,
        // oss and pre_path with !!, so it throws NullPointerException once this has stored null or
        // if it was never called.
        val mmkv = MMKV.mmkvWithID("app")
        if (null == baseDataInfo) {
            mmkv.encode("basedata", "")
        } else {
            mmkv.encode("basedata", JSON.toJSONString(baseDataInfo))
        }
    }

    /**
     * 获取路径前缀信息
     *
     * @return
     */
    fun getPrePath(): String = baseData!!.oss!!.pre_path!!

    /**
     * 获取上次登录手机号
     *
     * @return
     */
    val lastLoginMobile: String?
        get() = MMKV.mmkvWithID("app").decodeString("lastloginmobile")

    /**
     * 获取上次登录、刷新课程列表的时间
     *
     * @return
     */
    /**
     * 记录上次登录或者刷新app这个动作
     */
    var lastLoginTime: Long
        get() = MMKV.mmkvWithID("app").decodeLong("lastlogintime")
        set(time) {
            // The getter calls decodeLong without a default, so it reads 0 before the first write.
            MMKV.mmkvWithID("app").encode("lastlogintime", time)
        }

    /**
     * 记录上次登录手机号
     *
     * @param mobile
     */
    fun setLastLoginMobile(mobile: String) {
        // This is the counterpart of the lastLoginMobile property, which returns null until this
        // has run.
        MMKV.mmkvWithID("app").encode("lastloginmobile", mobile)
    }

    /**
     * 设置版本更新频率
     */
    fun setFrequency(frequency: String) {
        // Frequency is stored as a String. getFrequency returns null when it has never been set.
        MMKV.mmkvWithID("app").encode("frequency", frequency)
    }
    /**
     * 获取版本更新频率
     *
     * @return
     */

    fun getFrequency(): String? {
        return MMKV.mmkvWithID("app").decodeString("frequency")
    }
    /**
     * 获取用户协议更新时间
     *
     * @return
     */
    /**
     * 记录用户协议更新时间
     */
    var userAgreementUpdateTime: Long
        get() = MMKV.mmkvWithID("app").decodeLong("user_agreement_update_time")
        set(time) {
            // Both agreement timestamps read 0 until written, like lastLoginTime.
            MMKV.mmkvWithID("app").encode("user_agreement_update_time", time)
        }
    /**
     * 获取隐私政策更新时间
     *
     * @return
     */
    /**
     * 记录隐私政策更新时间
     */
    var privacyPolicyUpdateTime: Long
        get() = MMKV.mmkvWithID("app").decodeLong("privacy_policy_update_time")
        set(time) {
            MMKV.mmkvWithID("app").encode("privacy_policy_update_time", time)
        }
    /**
     * 关联的设置是否允许5G标志
     */
    var can5G: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("can_5g", false)
        set(can) {
            // can5G and singleCan5G are separate keys, and writing one does not change the other.
            MMKV.mmkvWithID("app").encode("can_5g", can)
        }
    /**
     * 单独的设置是否允许5G标志
     */
    var singleCan5G: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("single_can_5g", false)
        set(can) {
            MMKV.mmkvWithID("app").encode("single_can_5g", can)
        }

    /**
     * 缓存视频精确度观看记录
     * @param videoId 视频id
     * @param progress 进度
     */
    fun setLastVideoSeekBarProgress(videoId: String, progress: Int) {
        // The key is videoId plus a suffix, for example "abc" gives "abc_sb_progress", in the same
        // store as the fixed keys. The getter reads 0 when no progress has been saved.
        MMKV.mmkvWithID("app").encode(videoId + "_sb_progress", progress)
    }
    /**
     * 获取视频播放记录
     *
     * @param videoId 视频id
     * @return 进度
     */

    fun getLastVideoSeekBarProgress(videoId: String): Int {
        return MMKV.mmkvWithID("app").decodeInt(videoId + "_sb_progress")
    }
    /**
     * 缓存最后一次打开的课本id
     * @param bookId book id
     */
    fun setLastOpenBookId(bookId: String) {
        MMKV.mmkvWithID("app").encode("last_open_bookid", bookId)
    }
    /**
     * 获取最后一次打开的课本id
     */

    fun getLastOpenBookId(): String? {
        return MMKV.mmkvWithID("app").decodeString("last_open_bookid")
    }
    //-------------------------------------课本浏览记录 设置与获取----------------------------------

    /**
     * 缓存课本路径
     * @param bookId book id
     */
    fun setTextBooksAbsPath(bookId: String, path: String) {
        // Per-book keys join a prefix to bookId, so book "7" is stored under "textBooks_7".
        MMKV.mmkvWithID("app").encode("textBooks_$bookId", path)
    }
    /**
     * 获取课本路径
     */

    fun getTextBooksAbsPath(bookId: String): String? {
        return MMKV.mmkvWithID("app").decodeString("textBooks_$bookId")
    }

    /**
     * 缓存课本首页路径
     * @param bookId book id
     */
    fun setTextBooksStartPage(bookId: String, path: String) {
        // This prefix has no separator before the id, so book "7" uses "textBooks_start_page7".
        MMKV.mmkvWithID("app").encode("textBooks_start_page$bookId", path)
    }
    /**
     * 获取课本首页路径
     */

    fun getTextBooksStartPage(bookId: String): String? {
        return MMKV.mmkvWithID("app").decodeString("textBooks_start_page$bookId")
    }
    /**
     * 缓存课本阅读进度
     * @param bookId book id
     */

    fun setTextBooksCurPos(bookId: String, pos: Int) {
        MMKV.mmkvWithID("app").encode("textBooks_cur_pos_$bookId", pos)
    }
    /**
     * 获取课本阅读进度
     */

    fun getTextBooksCurPos(bookId: String): Int {
        // The explicit default 0 is the position returned for a book that has never been saved.
        return MMKV.mmkvWithID("app").decodeInt("textBooks_cur_pos_$bookId", 0)
    }

    /**
     * 缓存课本更新时间
     * @param bookId book id
     */
    fun setTextBooksTime(bookId: String, time: Long) {
        MMKV.mmkvWithID("app").encode("textBooks_time_$bookId", time)
    }
    /**
     * 获取课本更新时间
     */

    fun getTextBooksTime(bookId: String): Long? {
        // decodeLong yields 0 for an unset key, so the nullable return type carries 0 rather than
        // null here.
        return MMKV.mmkvWithID("app").decodeLong("textBooks_time_$bookId")
    }
    /**
     * 缓存课本页面内容
     * @param bookId book id
     */
    fun setTextBooksData(bookId: String, pages: List<PagesConfigInfo.Pages>) {
        val mmkv = MMKV.mmkvWithID("app")
        // An empty list is stored as "". getTextBooksData reads that back as null, not as an empty
        // list.
        if (pages.size == 0) {
            mmkv.encode("textBooks_pages_$bookId", "")
        } else {
            // The whole list is serialized into one JSON array under one key, so each call
            // rewrites every page for that book.
            val pagesJson = JSON.toJSONString(pages)
            mmkv.encode("textBooks_pages_$bookId", pagesJson)
        }
    }

    /**
     * 获取课本页面内容，解析失败时返回 null
     */
    fun getTextBooksData(bookId: String): List<PagesConfigInfo.Pages>? {
        val mmkv = MMKV.mmkvWithID("app")
        val pagesJson = mmkv.decodeString("textBooks_pages_$bookId")

        var pages: List<PagesConfigInfo.Pages>? = null
        // Absent or empty JSON leaves pages null. A parse failure also returns null, so callers
        // cannot tell a corrupt entry from a missing one.
        if (!TextUtils.isEmpty(pagesJson)) {
            try {
                // parseArray maps each element of the JSON array onto a PagesConfigInfo.Pages
                // instance.
                pages = JSON.parseArray(pagesJson, PagesConfigInfo.Pages::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("cacheUtil_getTextBooksData_err", e.toString())
                return null
            }

        }
        return pages
    }
    /**
     * 缓存课本小节内容
     * @param bookId book id
     */
    fun setTextBooksItems(bookId: String, pages: ArrayList<TextBooksCatalogInfo.Item>) {
        val mmkv = MMKV.mmkvWithID("app")
        // As with pages, an empty list becomes "" and reads back as null from getTextBooksItems.
        if (pages.size == 0) {
            mmkv.encode("textBooks_items_$bookId", "")
        } else {
            val pagesJson = JSON.toJSONString(pages)
            mmkv.encode("textBooks_items_$bookId", pagesJson)
        }
    }

    /**
     * 获取课本小节内容，解析失败时返回 null
     */
    fun getTextBooksItems(bookId: String): List<TextBooksCatalogInfo.Item>? {
        val mmkv = MMKV.mmkvWithID("app")
        val pagesJson = mmkv.decodeString("textBooks_items_$bookId")

        var items: List<TextBooksCatalogInfo.Item>? = null
        if (!TextUtils.isEmpty(pagesJson)) {
            try {
                // This mirrors getTextBooksData, including the log tag. A parse failure returns
                // null, the same value as a missing entry.
                items = JSON.parseArray(pagesJson, TextBooksCatalogInfo.Item::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("cacheUtil_getTextBooksData_err", e.toString())
                return null
            }

        }
        return items
    }
    /**
     * 缓存选择章节名称
     * @param cName 章节名称
     */
    fun setLastClickChapterName(cName: String) {
        // The chapter name is a single global value, not one per book. Its getter returns null
        // until this has run.
        MMKV.mmkvWithID("app").encode("last_click_chapter_name", cName)
    }
    /**
     * 获取选择章节名称
     */

    fun getLastClickChapterName(): String? {
        return MMKV.mmkvWithID("app").decodeString("last_click_chapter_name")
    }
    /**
     * 缓存点击不再更新时间
     * @param time 时间
     */
    fun setLastDontUpdateTime(time: Long) {
        // This is the same kind of timestamp as lastLoginTime, under its own key.
        MMKV.mmkvWithID("app").encode("last_dont_update_time", time)
    }
    /**
     * 获取最后一次点击不再更新时间
     */

    fun getLastDontUpdateTime(): Long? {
        // Like getTextBooksTime, an unset key yields 0 from decodeLong, not null.
        return MMKV.mmkvWithID("app").decodeLong("last_dont_update_time")
    }

    /**
     * 缓存全局变灰标志位
     *
     * @param isGrey 是否灰色界面显示
     */
    fun setGreyUi(isGrey: Boolean) {
        // This is one global flag shared by all screens.
        MMKV.mmkvWithID("app").encode("grey_ui", isGrey)
    }
    /**
     * 获取全局变灰标志位
     *
     * @return true 灰色，false 非灰色
     */

    fun getGreyUi(): Boolean? {
        // decodeBool without a default returns false for an unset key, so a fresh install reads
        // false rather than null.
        return MMKV.mmkvWithID("app").decodeBool("grey_ui")
    }

}

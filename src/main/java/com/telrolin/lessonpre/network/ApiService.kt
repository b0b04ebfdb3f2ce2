/*
 * Declares the backend endpoints as Retrofit suspend functions, all sent as GET requests. Most
 * endpoints take one "sign" query parameter that carries the whole request. The region and school
 * lookups take a "code" query instead, and getProvince takes no parameter at all. Each call
 * returns ApiResponse<T>, so callers check isSucces (ok == 0) before reading the data.
 * getApiService hands out the apiService property without building anything itself.
 */
package com.telrolin.lessonpre.network

import com.telrolin.lessonpre.model.bean.AddBookInfo
import com.telrolin.lessonpre.model.bean.BaseDataInfo
import com.telrolin.lessonpre.model.bean.BookFilmInfo
import com.telrolin.lessonpre.model.bean.BookInfo
import com.telrolin.lessonpre.model.bean.BookModulesInfo
import com.telrolin.lessonpre.model.bean.BookTagInfo
import com.telrolin.lessonpre.model.bean.CheckUpdateInfo
import com.telrolin.lessonpre.model.bean.CommonThemeInfo
import com.telrolin.lessonpre.model.bean.CopyRightInfo
import com.telrolin.lessonpre.model.bean.DemoClassListInfo
import com.telrolin.lessonpre.model.bean.DemoClassTextBooksInfo
import com.telrolin.lessonpre.model.bean.LoginInfo
import com.telrolin.lessonpre.model.bean.TagIdsInfo
import com.telrolin.lessonpre.model.bean.User
import com.telrolin.lessonpre.model.bean.UserInfoCodeName
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit creates the implementation through BaseNetworkApi.getApi(ApiService::class.java,
 * SERVER_URL). Because the functions are suspend, they must be called from a coroutine. An
 * HTTP-level failure such as a non-2xx status is thrown as an exception, while a business failure
 * arrives as a normal body whose ok is not 0. Every path starts with "/", so Retrofit resolves it
 * from the host root and ignores any path that the base URL carries.
 */
interface ApiService {
    /**
     * Lets callers write ApiService.SERVER_URL without an instance.
     */
    companion object {
        /**
         * The URL has no path, so it parses with path "/", which meets Retrofit's rule that a base
         * URL end in a slash. As a const, it is inlined wherever it is read.
         */
        const val SERVER_URL="https://api.lessonpre.example"
    }

    /**
     * 获取短信验证码
     */
    @GET("/dt-e-design/teach/v1/sms/send")
    suspend fun  getCode(@Query("sign") sign:String):ApiResponse<Any>

    /**
     * 校验验证码是否正确
     */
    @GET("/dt-e-design/teach/v1/sms/check-code")
    suspend fun  checkCode(@Query("sign") sign:String):ApiResponse<Any>

    /**
     * 校验手机号
     */
    @GET("/dt-e-design/teach/v1/sms/check-mobile")
    suspend fun  checkMobile(@Query("sign") sign:String):ApiResponse<Any>

    /**
     * 校验信息是否可用（未被占用）
     */
    @GET("/dt-e-design/teach/v1/user/check-unique")
    suspend fun  checkUnique(@Query("sign") sign:String):ApiResponse<Any>

    /**
     * 注册账户
     */
    @GET("/dt-e-design/teach/v1/user/register")
    suspend fun  regitster(@Query("sign") sign:String):ApiResponse<Any>

    /**
     * 忘记密码
     */
    @GET("/dt-e-design/teach/v1/user/forget")
    suspend fun  forgetPsw(@Query("sign") sign:String):ApiResponse<Any>

    /**
     * 登录
     */
    @GET("/dt-e-design/teach/v1/user/login")
    suspend fun  login(@Query("sign") sign:String):ApiResponse<LoginInfo>

    /**
     * 退出账号
     */
    @GET("/dt-e-design/teach/v1/user/logoff")
    suspend fun  logoff(@Query("sign") sign:String):ApiResponse<Any>

    /**
     *
     * 设置用户的教材信息
     */
    @GET("/dt-e-design/teach/v1/user/set-profile")
    suspend fun  updateProfile(@Query("sign") sign:String):ApiResponse<Any>

    /**
     *
     * 获取用户教材信息列表
     */
    @GET("/dt-e-design/teach/v1/user/book-list")
    suspend fun  getBookList(@Query("sign") sign:String):ApiResponse<BookInfo>

    /**
     *
     * 获取用户基本信息
     */
    @GET("/dt-e-design/teach/v1/user/get-profile")
    suspend fun  getProfile(@Query("sign") sign:String):ApiResponse<User>

    /**
     *
     * 添加用户教材
     */
    @GET("/dt-e-design/teach/v1/user/add-book")
    suspend fun  addBook(@Query("sign") sign:String):ApiResponse<AddBookInfo>

    /**
     *
     * 基础数据字典
     */
    @GET("/dt-e-design/teach/v1/common/base-data")
    suspend fun  getBaseData(@Query("sign") sign:String):ApiResponse<BaseDataInfo>

    /**
     *
     * 基础模块
     */
    @GET("/dt-e-design/teach/v1/book/modules")
    suspend fun  getBookModules(@Query("sign") sign:String):ApiResponse<List<BookModulesInfo>>

    /**
     *
     * 教材影片信息
     */
    @GET("/dt-e-design/teach/v1/book/film")
    suspend fun  getBookFilm(@Query("sign") sign:String):ApiResponse<BookFilmInfo>


    /**
     *
     * 版权信息
     */
    @GET("/dt-e-design/teach/v1/common/copyright")
    suspend fun  getCopyRight(@Query("sign") sign:String):ApiResponse<List<CopyRightInfo>>

    /**
     *
     * 检查更新
     */
    @GET("/dt-e-design/teach/v1/common/check-update")
    suspend fun  checkUpdate(@Query("sign") sign:String):ApiResponse<CheckUpdateInfo>

    /**
     *
     * 用户反馈
     */
    @GET("/dt-e-design/teach/v1/common/report")
    suspend fun  report(@Query("sign") sign:String):ApiResponse<Any>

    /**
     *
     * 通用主题信息
     */
    @GET("/dt-e-design/teach/v1/common/app-info")
    suspend fun  getCommonTheme(@Query("sign") sign:String):ApiResponse<CommonThemeInfo>

    /**
     *
     * 教材相关数据
     */
    @GET("/dt-e-design/teach/v1/common/book-tag")
    suspend fun  getBookTag(@Query("sign") sign:String):ApiResponse<BookTagInfo>


    /**
     *
     * 课标相关Id
     */
    @GET(" /dt-e-design/teach/v1/book/get-tagids")
    suspend fun  getTagIds(@Query("sign") sign:String):ApiResponse<TagIdsInfo>

    /**
     *
     * 教材列表
     */
    @GET("/dt-e-design/teach/v1/teach-book/list")
    suspend fun  getTextBooks(@Query("sign") sign:String):ApiResponse<DemoClassTextBooksInfo>

    /**
     *
     * 示范课程列表
     */
    @GET("/dt-e-design/teach/v1/democlass/list")
    suspend fun  getDemoclassList(@Query("sign") sign:String):ApiResponse<DemoClassListInfo>

    /**
     *
     * 案例教案列表
     */
    @GET("/dt-e-design/teach/v1/example-demo/public")
    suspend fun  getExampleDemo(@Query("sign") sign:String):ApiResponse<DemoClassListInfo>

    /**
     *
     * 案例课件列表
     */
    @GET("/dt-e-design/teach/v1/courseware/public")
    suspend fun  getCoursewareList(@Query("sign") sign:String):ApiResponse<DemoClassListInfo>

    /**
     *
     * 教学材料列表
     */
    @GET("/dt-e-design/teach/v1/material/public")
    suspend fun  getMaterialList(@Query("sign") sign:String):ApiResponse<DemoClassListInfo>

    /**
     *
     * 实验教学列表
     */
    @GET("/dt-e-design/teach/v1/experiment/public")
    suspend fun  getExperimentList(@Query("sign") sign:String):ApiResponse<DemoClassListInfo>

    /**
     *
     * 讲解教学列表
     */
    @GET("/dt-e-design/teach/v1/explain/list")
    suspend fun  getExplainList(@Query("sign") sign:String):ApiResponse<DemoClassListInfo>

    /**
     *
     * 获取省（省市区）
     */
    @GET("/dt-e-design/teach-dc/v1/data-center/get-province")
    suspend fun  getProvince():ApiResponse<List<UserInfoCodeName>>


    /**
     *
     * 获取市（省市区）
     */
    @GET("/dt-e-design/teach-dc/v1/data-center/get-city")
    suspend fun  getCity(@Query("code")code:String):ApiResponse<List<UserInfoCodeName>>

    /**
     *
     * 获取区（省市区）
     */
    @GET("/dt-e-design/teach-dc/v1/data-center/get-district")
    suspend fun  getDistrict(@Query("code")code:String):ApiResponse<List<UserInfoCodeName>>

    /**
     *
     * 获取教学学段、学科
     */
    @GET("/dt-e-design/teach-dc/v1/structure/get_stage_subjects")
    suspend fun  getStageAndSubjects(@Query("sign") sign:String):ApiResponse<List<UserInfoCodeName>>

    /**
     *
     * 获取学校信息
     */
    @GET("/dt-e-design/teach-dc/v1/data-center/get-school")
    suspend fun  getSchool(@Query("code")code:String):ApiResponse<List<UserInfoCodeName>>
}

/**
 * A call such as getApiService().login(sign) goes through whatever client apiService was built
 * with, including the RetrofitUrlManager interceptor and the subclass hooks from BaseNetworkApi.
 */
fun getApiService(): ApiService = apiService

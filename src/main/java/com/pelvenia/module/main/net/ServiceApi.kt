/*
 * Declares the main module's Retrofit endpoints, each a suspend function called from a coroutine
 * that maps one HTTP request to a path resolved against the base URL of the Retrofit instance that
 * creates the proxy. The three AI calls return bare DTOs or a String, while the login, system and
 * weather calls return their payload wrapped in BaseResponse. No state is kept here: callers build
 * tokens, query maps and bodies and pass them in on every call, and the companion object only
 * holds key names and base URL constants.
 */
package com.pelvenia.module.main.net

import com.pelvenia.common.TokenVerifyInfo
import com.pelvenia.common.UserInfo
import com.pelvenia.lib.network.BaseResponse
import com.pelvenia.module.main.ai.dto.AiChatDto
import com.pelvenia.module.main.ai.dto.AiWelcomeDto
import com.pelvenia.module.main.dto.AlarmListDto
import com.pelvenia.module.main.dto.ConsultationDto
import com.pelvenia.module.main.dto.FeedbackDto
import com.pelvenia.module.main.dto.HomeAlarmDto
import com.pelvenia.module.main.dto.HomeDto
import com.pelvenia.module.main.dto.HomeRequest
import com.pelvenia.module.main.dto.HomeTipDto
import com.pelvenia.module.main.dto.LifeIndexDto
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.dto.Pre2HoursRainDto
import com.pelvenia.module.main.dto.RainfallDto
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.dto.UploadImagesDto
import com.pelvenia.module.main.dto.UploadRequest
import com.pelvenia.module.main.dto.VideoDto

import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ServiceApi {
    /*************************** ai相关   开始******************************************************/

    /**
     * ai开场白
     */
    @GET("welcome")
    suspend fun getAiWelcome(@QueryMap(encoded = true) params: Map<String, String>): AiWelcomeDto

    /**
     * 聊天
     */
    @POST("chat_text")
    suspend fun postChat(@Body params: Map<String, String>): AiChatDto

    /**
     * 语音转文字
     */
    @POST("audio_to_text")
    suspend fun uploadAudioFile(
        @Body requestBody: RequestBody,
    ): String


    /*************************** ai相关   结束******************************************************/

    /*************************** 系统   开始******************************************************/
    // 密码登录
    @POST("blade-auth/token")
    suspend fun login(
        @Header("Authorization") authorizations: String,
        @Body params: Map<String, String>,
    ): BaseResponse<UserInfo>

    // token验证
    @GET("blade-user/info")
    suspend fun tokenVerify(
        @Header("blade-auth") authorizations: String,
    ): BaseResponse<TokenVerifyInfo>


    /**
     * 注册
     */
    @POST("blade-user/register")
    suspend fun register(@Body params: Map<String, String>): BaseResponse<JSONObject>

    /**
     * 获取最新的会商信息
     */
    @GET("decision/getLatestConsultation")
    suspend fun getLatestConsultation(
        @Header("blade-auth") authorizations: String,
    ): BaseResponse<List<ConsultationDto>>

    /*************************** 系统   结束******************************************************/


    /***************** 气象服务接口   开始****************/

    /**
     * 获取背景图片
     */
    @POST("homeBackgroundImage/getImages")
    suspend fun getAppHomeData(@Body homeRequest: HomeRequest): BaseResponse<HomeDto>

    /**
     * 获取每日提示信息
     */
    @GET("homeBackgroundImage/getTips")
    suspend fun getTips(@QueryMap(encoded = true) params: Map<String, Int>): BaseResponse<List<HomeTipDto>>

    /**
     * 获取短期预警信息
     */
    @GET("alarm/getShortTermAlarm")
    suspend fun getShortTermAlarm(): BaseResponse<String>

    /**
     * 天气预报视频
     */
    @GET("livingIndex/getWeatherForecastVideo")
    suspend fun getWeatherForecastVideo(): BaseResponse<List<VideoDto>>

    /**
     * 根据县代码获取生活指数列表
     */
    @GET("livingIndex/getByCntyCode")
    suspend fun getLifeIndex(@QueryMap(encoded = true) params: Map<String, Int>): BaseResponse<List<LifeIndexDto>>


    /**
     * 获取联动预警信息
     */
    @GET("alarm/getUnionAlarm")
    suspend fun getUnionAlarm(): BaseResponse<List<HomeAlarmDto>>

    /**
     * 获取预警列表
     */
    @GET("alarm/getAlarmInfoList")
    suspend fun getAlarmInfoList(@QueryMap(encoded = true) params: Map<String, Int>): BaseResponse<List<AlarmListDto>>


    /**
     * 获取某个地区未来两小时降水数据
     */
    @GET("homeBackgroundImage/getPreForTheNextTwoHours")
    suspend fun getPreDataForTheNextTwoHours(@QueryMap(encoded = true) params: Map<String, String>): BaseResponse<Pre2HoursRainDto>

    /**
     * 获取某个地区降水记录
     */
    @GET("homeBackgroundImage/getPreRecord")
    suspend fun getPreRecord(@QueryMap(encoded = true) params: Map<String, String>): BaseResponse<List<RainfallDto>>


    /**
     * 搜索热门城市
     */
    @GET("areaInfo/searchHotCity")
    suspend fun searchHotCity(): BaseResponse<List<SearchHotCity>>

    /**
     * 按照地市名称搜索城市
     */
    @GET("areaInfo/searchCityByName")
    suspend fun searchCityByName(@QueryMap(encoded = true) params: Map<String, String>): BaseResponse<List<SearchHotCity>>

    /**
     * 根据县代码搜索城市
     */
    @POST("areaInfo/searchCityByCntyCode")
    suspend fun searchCityByCntyCode(@Body params: List<Int>): BaseResponse<List<SearchHotCity>>

    /**
     * 上传图片
     */
    @POST
    suspend fun uploadImages(
        @Url url: String,
        @Body requestBody: RequestBody,
    ): BaseResponse<List<UploadImagesDto>>

    /**
     * 上传
     */
    @POST("decision/addReportContent")
    suspend fun upload(@Body uploadRequest: UploadRequest): BaseResponse<String>

    /**
     * 问题反馈
     */
    @POST("blade-system/feedback/add")
    suspend fun feedback(
        @Header("blade-auth") authorizations: String,
        @Body params: Map<String, String>,
    ): BaseResponse<FeedbackDto>


    /**
     * 获取菜单路由
     */
    @GET("blade-system/menu/routes")
    suspend fun getMenus(
        @Header("blade-auth") authorizations: String,
    ): BaseResponse<List<MenuDto>>

    /***************** 气象服务接口   结束****************/

    companion object {

        // These three values are key names, not URLs, and are separate from the URL constants
        // below; nothing in this interface reads them.
        const val BASE_URL_API = "BaseUrlApi"
        const val BASE_URL_API2 = "BaseUrlApi2"
        const val BASE_AI_URL_API = "BaseAiUrlApi"

        // Each base URL ends with a slash, which Retrofit requires of a base URL, so that relative
        // paths such as welcome or blade-auth/token are appended beneath it instead of replacing
        // its last segment.
        const val BASE_AI_URL = "http://203.0.113.10:8000/"
        const val BASE_URL = "https://weather-api.example/api/"
        const val BASE_URL2 = " https://weather-api.example/system/"
    }
}

/*
 * Gathers the string keys for app events, from login and city changes to AI voice and page
 * JavaScript callbacks, in one object that code must share to agree on a key. Each value is its
 * constant's name in lower case.
 */
package com.pelvenia.common

object MessageEvent {

    const val LOCATION_SUCCESS = "location_success"//定位成功

    const val REGISTER_SUCCESS = "register_success"//注册成功
    const val LOGIN_SUCCESS = "login_success"//登录成功
    const val LOGOUT_SUCCESS = "logout_success"//退出登录成功

    const val ADD_CITY = "add_city"//增加城市
    const val CHANGE_CITY = "change_city"//更改选中城市

    const val HOME_PAGE_TEMP = "home_page_temp"//首页页面温度变化的广播

    const val ADD_CITY_INFO = "add_city_info"//添加城市信息

    const val UPLOAD_SUCCESS = "upload_success"//头像上传成功之后更改头像

    const val MAIN_NAVI_FINISH = "main_navi_finish"//完成导航返回首页刷新页面


    const val AI_QUESTION = "ai_question"//和ai交流

    const val AI_RECORD_FILE_PATH = "ai_record_file_path" //录音转换之后的音频文件path
    const val AI_RECORD_STOP_PLAY_VOICE = "ai_record_stop_play_voice" //暂停播放语音

    const val PAGE_JS_CALLBACK = "page_js_callback" //页面js回调
    /**
     * These three result keys share one comment but differ by suffix, so code matching on them can
     * tell upload, share and capture-share results apart.
     */
    const val PAGE_JS_CALLBACK_UPLOAD = "page_js_callback_upload" //页面js回调的返回结果
    const val PAGE_JS_CALLBACK_SHARE = "page_js_callback_share" //页面js回调的返回结果
    const val PAGE_JS_CALLBACK_CAPTURE_SHARE = "page_js_callback_capture_share" //页面js回调的返回结果

    const val NOTICE_NEXT = "notice_next" //提示下次优化
    const val HOME_DTO = "home_dto" //首页dto
}

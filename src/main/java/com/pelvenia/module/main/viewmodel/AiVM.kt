/*
 * Drives an AI assistant screen: it fetches a welcome payload, sends text questions, and turns an
 * uploaded voice recording into a question. Each request runs through BaseViewModel's launchFlow
 * against the ServiceApi bound under the "BaseAiUrlApi" qualifier. Only non-null results are
 * posted to LiveData for the view to observe. Audio upload chains into chat: the text returned by
 * the upload is sent back as a new question, so its answer lands in chatLiveData.
 */
package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.ai.dto.AiChatDto
import com.pelvenia.module.main.ai.dto.AiWelcomeDto
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.net.ServiceApi

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class AiVM : BaseViewModel(), KoinComponent {

    /**
     * Koin's inject is lazy, so the qualifier only has to be registered before the first request
     * method runs.
     */
    private val serviceAiApi: ServiceApi by inject(named("BaseAiUrlApi"))

    private val _welcomeLiveData = MutableLiveData<AiWelcomeDto>()
    val welcomeLiveData: LiveData<AiWelcomeDto> = _welcomeLiveData

    private val _chatLiveData = MutableLiveData<AiChatDto>()
    val chatLiveData: LiveData<AiChatDto> = _chatLiveData

    fun getAiWelcome(  ) {
        val infoDto = SharedPrefs.loadUserInfo(context)
        // With no saved user the same parameter map is built as for a logged-in one, so the
        // request also works before login.
        val parms = if(infoDto==null){
            hashMapOf("user_type" to "public")
        }else{
            if(UserType.isPublic(infoDto.authority)){
                hashMapOf("user_type" to "public")
            }else{
                hashMapOf("user_type" to "public")
            }
        }
        launchFlow({
            serviceAiApi.getAiWelcome(parms)
        }, response = { data ->
            data?.let {
                // A null response posts nothing, so observers keep the previous welcome value.
                _welcomeLiveData.postValue(it)
            }
        })
    }

    fun chat(
        question: String,
        currentCity: String = "西安",
    ) {
        val infoDto = SharedPrefs.loadUserInfo(context)
        val parms = if(infoDto==null){
            hashMapOf("user_type" to "public", "question" to question,"current_city" to currentCity)
        }else{
            if(UserType.isPublic(infoDto.authority)){
                hashMapOf("user_type" to "public", "question" to question,"current_city" to currentCity)
            }else{
                hashMapOf("user_type" to "public", "question" to question,"current_city" to currentCity)
            }
        }
        launchFlow({
            serviceAiApi.postChat(parms)
        }, response = { data ->
            data?.let {
                _chatLiveData.postValue(it)
            }
        })
    }


    fun uploadRecordAudio(
       filePath: String
    ) {



        // 使用 RequestBody 的扩展方法创建 Part
        val builder = MultipartBody.Builder()
        //设置表单提交的方式
        builder.setType(MultipartBody.FORM)
        //找到要上传的资源文件
        val file: File = File(filePath)
        //创建RequestBody主要，用来封装文件方便上传到服务器
        val requestBody: RequestBody = file.asRequestBody("audio/*".toMediaTypeOrNull())
        builder.addFormDataPart("file", file.name, requestBody)
        val multipartBody = builder.build()

        // 识别出的文字作为问题继续发起对话
        launchFlow({
            serviceAiApi.uploadAudioFile(multipartBody)
        }, response = { data ->
            if (!data.isNullOrEmpty()) {
                // A null or empty result ends the chain here, so no chat request is sent.
                chat(data)
            }
        })

    }



}

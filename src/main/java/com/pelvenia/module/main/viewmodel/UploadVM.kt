/*
 * Wraps two upload calls on the injected service API and republishes their successful payloads
 * through read-only LiveData. Each call goes through launchFlow with a loading dialog shown, and
 * responses without a true success flag post nothing.
 */
package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.dto.UploadImagesDto
import com.pelvenia.module.main.dto.UploadRequest
import com.pelvenia.module.main.net.ServiceApi
import okhttp3.RequestBody
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class UploadVM : BaseViewModel() {
    /**
     * Resolved lazily from Koin under the BaseUrlApi qualifier and shared by both uploads.
     */
    private val serviceApi: ServiceApi by inject(named("BaseUrlApi"))

    private val _uploadImagesResponse = MutableLiveData<List<UploadImagesDto>>()
    val uploadImagesResponse: LiveData<List<UploadImagesDto>> get() = _uploadImagesResponse
    private val _uploadResponse = MutableLiveData<String>()
    val uploadResponse: LiveData<String> get() = _uploadResponse
    fun upload(uploadRequest: UploadRequest){
        launchFlow(request = {
            serviceApi.upload(uploadRequest)
        }, response = { resp ->
            if (resp?.success == true){
                _uploadResponse.postValue(resp.data!!)
            }
        }, isShowDialog = true)
    }
    fun uploadImages(url: String, requestBody: RequestBody) {
        launchFlow(request = {
            serviceApi.uploadImages(url,requestBody)
        }, response = { resp ->
            if (resp?.success == true){
                // A null response or a false success flag skips this, leaving the previous value
                // in place.
                _uploadImagesResponse.postValue(resp.data!!)
            }
        }, isShowDialog = true)
    }
}

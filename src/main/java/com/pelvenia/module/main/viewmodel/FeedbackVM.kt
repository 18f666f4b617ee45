/*
 * Submits user feedback to the API bound to "BaseUrlApi2", authenticated with the stored user's
 * token. A successful reply posts its data to feedbackResponse. A reply without success posts its
 * msg to the base class's message event instead. When no user info is stored, nothing is sent.
 */
package com.pelvenia.module.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.dto.FeedbackDto
import com.pelvenia.module.main.net.ServiceApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class FeedbackVM: BaseViewModel(), KoinComponent {

    private val serviceApi2: ServiceApi by inject(named("BaseUrlApi2"))


    private val _feedbackResponse = MutableLiveData<FeedbackDto>()
    val feedbackResponse: LiveData<FeedbackDto> get() = _feedbackResponse

    fun feedback(feedbackType: String, content: String){
        val user = SharedPrefs.loadUserInfo(context)
        // Feedback type and content travel as a two-entry map, e.g. {feedbackType=1,
        // content=slow}.
        val map = hashMapOf("feedbackType" to feedbackType, "content" to content)

        // Without stored user info, no request is made and neither LiveData receives a value.
        user?.let {
            val token = "${user.tokenType} ${user.accessToken}"
            launchFlow(
                request = {
                    serviceApi2.feedback(token, map)
                },
                response = {
                    if (it!=null) {
                        // Because success is compared with true, a null flag takes the message
                        // branch just like false.
                        if (it.success == true) {
                            _feedbackResponse.postValue(it.data)
                        } else {
                            uiChange.msgEvent.postValue(it.msg)
                        }
                    }
                },
                isShowDialog = true
            )
        }
    }
}

/*
 * Base view model that exposes UI signals (show or cancel a dialog, show a message, finish the
 * screen) through lazily created event holders, and runs background requests. launchFlow checks
 * connectivity, optionally posts a show-dialog event, then runs the request inside viewModelScope
 * and routes either the result to response or the failure message to error, each paired with
 * complete and a cancel-dialog event. Small helpers post messages and finish events, test response
 * success, and append text to log files in external cache.
 */
package com.pelvenia.common.base

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvenia.lib.application.BaseApplication
import com.pelvenia.lib.network.BaseResponse
import com.pelvenia.lib.utils.NetworkUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

open class BaseViewModel : ViewModel(), KoinComponent, LifecycleObserver {
    val context: Application = BaseApplication.context
    val uiChange: UiChange by lazy { UiChange() }

    /**
     * Each event holder is created only on its first access.
     */
    inner class UiChange {
        val showDialog: ViewModelEvent<Boolean> by lazy { ViewModelEvent<Boolean>() }
        val cancelDialog: ViewModelEvent<Boolean> by lazy { ViewModelEvent<Boolean>() }
        val msgEvent: ViewModelEvent<String> by lazy { ViewModelEvent<String>() }
        val finishEvent: ViewModelEvent<Boolean> by lazy { ViewModelEvent<Boolean>() }
    }


    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel();
    }

    fun <T> launchFlow(
        request: suspend CoroutineScope.() -> T,
        response:  (T) -> Unit,
        error: (String) -> Unit = {},
        complete:  () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        // When offline it only posts a message and returns, so none of response, error or complete
        // is called.
        if (!NetworkUtil.isNetworkConnected(context)) {
            uiChange.msgEvent.postValue("网络连接失败，请检查后重试...")
            return
        }
        if (isShowDialog) {
            uiChange.showDialog.postValue(true)
        }
        viewModelScope.launch {
            // flowOn moves only the request onto the IO dispatcher; catch and collect stay in
            // viewModelScope's context, so the callbacks run on the main thread.
            flow { emit(request()) }
                .flowOn(Dispatchers.IO)
                .catch {
                    error(it.message ?: "")
                    complete()
                    uiChange.cancelDialog.postValue(false)
                }
                .collect {
                    // On success complete runs before response, whereas on failure it runs after
                    // error.
                    complete()
                    response(it)
                    uiChange.cancelDialog.postValue(false)
                }
        }
    }

    fun finishAct() {
        uiChange.finishEvent.postValue(true)
    }

    fun showToast(msg: String) {
        uiChange.msgEvent.postValue(msg)
    }



    /**
     * 直接返回请求是否成功
     */
    fun <T> isSuccess(response: BaseResponse<T>?): Boolean = response?.success == true

    @Throws(IOException::class)
    fun logToFile(logName: String, content: String) {
        // Files go in a logs folder in external cache, named by logName plus a .txt suffix; an
        // IOException from creating them is not caught here.
        val logDir = File(context.externalCacheDir, "logs")
        if (!logDir.exists()) logDir.mkdirs()

        val logFile = File(logDir.absolutePath +  "/${logName}.txt")
        if (!logFile.exists()) logFile.createNewFile()

        try {
            // Append mode adds each call's content to the end as UTF-8 bytes, and write failures
            // are only printed.
            FileOutputStream(logFile, true).use { stream ->
                stream.write(content.toByteArray(Charsets.UTF_8))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/*
 * Base activity that inflates the subclass's data-binding layout and creates its ViewModel from
 * the second generic argument by reflection. It then registers the ViewModel as a lifecycle
 * observer and turns its uiChange events into a loading dialog, toasts or finishing. The ViewModel
 * must be set before the observer and event registration, since both read the lateinit field.
 */
package com.pelvenia.common.base

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.pelvenia.common.extensions.showToast
import com.pelvenia.common.view.LoadingDialog
import com.pelvenia.lib.utils.CommonUtils
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    private var isStatusBarTextColorWhite = false

    open fun isStatusBarTextColorWhite(): Boolean {
        return isStatusBarTextColorWhite
    }

    open fun setStatusBarTextColorWhite(statusBarTextColorWhite: Boolean) {
        isStatusBarTextColorWhite = statusBarTextColorWhite
    }

    protected lateinit var viewModel: VM
    protected lateinit var binding: DB

    //创建Dialog
    private var mDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied once in onCreate, so a subclass must override the getter rather than call the
        // setter later.
        CommonUtils.setStatus(this, isStatusBarTextColorWhite())
        //构建DataBinding
        binding = DataBindingUtil.setContentView(this, bindLayoutId())
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        //不显示程序的标题
        supportActionBar?.hide()

        //初始化ViewModel
        initViewModel()

        //页面事件监听的方法
        lifecycle.addObserver(viewModel)

        //注册UI事件
        registerUiChange()

    }

    //创建ViewModel
    private fun initViewModel() {
        //获取子类传入的viewModel，并自动创建
        val viewModel = if (javaClass.genericSuperclass is ParameterizedType) {
            // Index 1 is VM; if the direct superclass carries no type arguments, the else branch
            // falls back to BaseViewModel.
            val args = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            var modelClass = args[1]
            // A type variable in place of VM resolves to BaseViewModel instead.
            if (modelClass !is Class<*>) {
                modelClass = BaseViewModel::class.java
            }
            ViewModelProvider(this)[modelClass as Class<BaseViewModel>]
        } else {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            viewModels<BaseViewModel>().value
        }
        this.viewModel = viewModel as VM
    }

    //注册UI事件
    private fun registerUiChange() {
        // Observers are bound to this activity, so events arrive only while it is at least
        // started.
        viewModel.uiChange.showDialog.observe(this) {
            showDialog()
        }
        viewModel.uiChange.cancelDialog.observe(this) {
            cancelDialog()
        }
        viewModel.uiChange.msgEvent.observe(this) {
            showToast(it)
        }
        viewModel.uiChange.finishEvent.observe(this) {
            finish()
        }
    }

    /**
     * 布局
     */
    abstract fun bindLayoutId(): Int

    //显示dialog
    fun showDialog() {
        // Created on first use and reused for later calls.
        if (mDialog == null) {
            mDialog = LoadingDialog(this)
        }
        mDialog?.show()
    }

    //隐藏dialog
    fun cancelDialog() {
        mDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any showing dialog so it is not left attached to a destroyed window.
        cancelDialog()
    }
}

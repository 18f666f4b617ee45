/*
 * Base fragment that inflates a data-binding layout, picks its ViewModel from the subclass's
 * second type argument, and routes that ViewModel's dialog and message events to the host
 * activity. In onCreateView the binding is set first, then the ViewModel, then the observers,
 * which read the ViewModel.
 */
package com.pelvenia.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.pelvenia.common.extensions.showToast
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    private var mActivity: Activity? = null

    lateinit var binding: DB
        protected set
    lateinit var viewModel: VM
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must be an Activity, or this cast throws.
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, and the fragment framework attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, bindLayoutId(), null, false)
        // Lets LiveData expressions in the layout update while the fragment's view is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before registerUiChange, which reads viewModel.
        initViewModel()
        registerUiChange()
        return binding.root
    }

    /**
     * 注册UI 事件
     */
    private fun registerUiChange() {
        //显示loading对话框
        activity?.run {
            // Observers are tied to the fragment's view, so they go with it. The host must be a
            // BaseActivity.
            viewModel.uiChange.showDialog.observe(viewLifecycleOwner, Observer { (activity as BaseActivity<*, *>).showDialog() })
        }
        activity?.run {
            // Like showDialog, this also casts the host to BaseActivity.
            viewModel.uiChange.cancelDialog.observe(viewLifecycleOwner, Observer { (activity as BaseActivity<*, *>).cancelDialog() })
        }
        //提示界面
        activity?.run {
            viewModel.uiChange.msgEvent.observe(viewLifecycleOwner, Observer {
                // Shows a toast for each message the ViewModel emits.
                activity?.showToast(it)
            })
        }

    }

    /**
     * Layout resource id that onCreateView inflates.
     */
    abstract fun bindLayoutId(): Int

    private fun initViewModel() {
        // For HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>, index 1 is
        // HomeViewModel. When that argument is not a concrete class, the as? cast gives null.
        val type = javaClass.genericSuperclass
        val viewModel : VM
        if (type is ParameterizedType) {
            @Suppress("UNCHECKED_CAST")
            val clazz : Class<VM>? = type.actualTypeArguments[1] as? Class<VM>
            // Scoped to this fragment. A null class falls back to BaseViewModel, and the cast to
            // VM is unchecked.
            viewModel = ViewModelProvider(this).get(clazz?: BaseViewModel::class.java) as VM
        } else {
            // Falls back to a BaseViewModel scoped to the host activity
            @Suppress("UNCHECKED_CAST")
            viewModel = activity?.let {
                ViewModelLazy(
                    BaseViewModel::class,
                    { it.viewModelStore },
                    { it.defaultViewModelProviderFactory },
                    { it.defaultViewModelCreationExtras }
                ).value
            } as VM
        }
        this.viewModel = viewModel
    }
}

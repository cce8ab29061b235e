/*
 * Sets up each fragment from its view: the binding in onCreateView, then the view model and
 * EventBus registration in onViewCreated, then the init hooks. loadData runs every time the view
 * is created, while lazyLoadData runs only on the instance's first resume.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * Fragment base: binds the layout, creates the view model, registers with EventBus when regEvent
 * says so, runs loadData once the view is set up, and runs lazyLoadData the first time the fragment shows.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initDataObserver() {}

    open fun lazyLoadData() {}

    open fun loadData() {}

    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // This is the view's lifecycle, not the fragment's, so binding observers stop when the
        // view is destroyed even if the fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(BaseActivity.viewModelClass<VM>(javaClass))
        // The isRegistered check keeps a recreated view from registering twice, which EventBus
        // rejects by throwing.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView(savedInstanceState)
        initDataObserver()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The loaded flag lives on the fragment instance, so a view rebuilt later does not repeat
        // lazyLoadData.
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * The host activity must be an AdBaseActivity; any other host throws ClassCastException.
     */
    fun startRewardVideoAD(completeAction: () -> Unit) {
        (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(completeAction)
    }
}

/*
 * Gives every screen one setup order in onCreate: the layout binding, a view model of the class
 * named by the first type argument, the status bar, then the init hooks. The started count and the
 * background flag are static, so onStart and onStop of all subclasses together decide when
 * fromBack runs.
 */
package com.jallenia.base.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.jallenia.base.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity base: binds the layout, creates the view model from the first type argument, sets the
 * status bar, then runs initVar, initView, initDataObserver and loadData. fromBack runs when the
 * app comes back from the background.
 */
public abstract class BaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Counts started instances of every subclass; activities that do not extend this class are not
     * counted.
     */
    private static int startedCount = 0;
    private static boolean inBackground = false;

    protected VM mViewModel;
    protected DB mDataBinding;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    public VM getMViewModel() {
        return mViewModel;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initVar() {
    }

    protected void initDataObserver() {
    }

    protected void loadData() {
    }

    protected View statusBarView() {
        return null;
    }

    protected boolean enterLoadInterstitialAd() {
        return false;
    }

    protected void fromBack() {
    }

    public Context requireContext() {
        return this;
    }

    public FragmentActivity requireActivity() {
        return this;
    }

    public void showToast(String msg) {
        ToastUtil.INSTANCE.showShort(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // With this owner set, LiveData used in the layout's expressions is observed with this
        // activity's lifecycle.
        mDataBinding.setLifecycleOwner(this);
        mViewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        ImmersionBar bar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true);
        View statusBar = statusBarView();
        if (statusBar != null) {
            bar.statusBarView(statusBar);
        }
        bar.init();
        initVar();
        initView(savedInstanceState);
        initDataObserver();
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The post-increment means only the start that lifts the count from 0 to 1 can report a
        // return. Moving from screen A to screen B starts B before A stops, so the count goes 1,
        // 2, 1 and never reaches 0.
        if (startedCount++ == 0 && inBackground) {
            inBackground = false;
            fromBack();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing the last screen, or recreating it on rotation, also drops the count to 0, but
        // neither counts as going to the background.
        if (--startedCount == 0 && !isFinishing() && !isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> Class<T> viewModelClass(Class<?> cls) {
        Type type = cls.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        return (Class<T>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
    }
}

/*
 * Splash screen: it fades the logo from 0.3 to full opacity over 1500 ms, then decides where to go
 * from stored login data. When the fade ends, initLogin needs both a non-empty "token" and a
 * non-null "userInfo" to open MainActivity. Otherwise cleanCache clears both entries and opens
 * LoginActivity. Either path finishes this screen, and onDestroy detaches the animator so no
 * navigation fires after the screen is gone.
 */
package com.brivofen.kuka.function.login.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.databinding.ActivityToloadBinding;
import com.brivofen.kuka.function.login.model.ToloadViewModel;
import com.brivofen.kuka.function.maintable.view.MainActivity;
import com.brivofen.kuka.utils.SpUtil;

import me.goldze.mvvmhabit.utils.Utils;

public class ToLoadActivity extends AppBaseActivity<ActivityToloadBinding, ToloadViewModel> {

    private ObjectAnimator mAlphaAnimtor;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toload;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ToloadViewModel initViewModel() {
        // Utils.init runs with this activity before the view model is created.
        Utils.init(this);
        //使用自定义的ViewModelFactory来创建ToloadViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(ToloadViewModel.class);
    }

    @Override
    public void initData() {
        animateView(binding.ivLogo);
    }

    //淡入动画结束后检查登录状态
    private void animateView(View view) {
        mAlphaAnimtor = ObjectAnimator.ofFloat(view,"alpha",0.3f,1f);
        mAlphaAnimtor.setDuration(1500);
        mAlphaAnimtor.start();
        // The listener is attached after start(); only onAnimationEnd does any work, and it still
        // arrives when the 1500 ms fade finishes.
        mAlphaAnimtor.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                initLogin();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    //初始化登录数据，判断是否已经登录过
    private void initLogin(){

        //本地获取sp中的Token值
        String token = SpUtil.readString("token", "");
        // Both conditions test for an empty token; an empty token clears the cache and sends the
        // user to login.
        if(token.equals("") || token.length() <= 0){
            cleanCache();
            return;
        }

        //本地获取sp中用户信息
        DPageBase userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
        // A token without a cached user also counts as logged out, so both entries are cleared.
        if(userInfo == null){
            cleanCache();
            return;
        }

        //已登录，跳转主页
        startActivity(MainActivity.class);
        finish();
    }

    //清除本地缓存信息
    public void cleanCache(){
        SpUtil.writeObject("userInfo", null);
        SpUtil.writeString("token", null);
        // Writing null to both keys before opening LoginActivity means the next splash check fails
        // again until a new login stores them. finish() keeps the splash off the back stack.
        startActivity(LoginActivity.class);
        finish();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    //离开启动页时停止动画，不再跳转
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel() because a cancelled animator still delivers
        // onAnimationEnd, which would otherwise run initLogin and navigate from a destroyed
        // screen.
        mAlphaAnimtor.removeAllListeners();
        mAlphaAnimtor.cancel();
    }
}

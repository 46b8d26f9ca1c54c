/*
 * Shows the daily sign-in screen: the stored profile's avatar, name and phone, a four-column grid
 * of the sign-in cycle, and a button that either signs in or repeats that today is done. initData
 * requests sign-in info, and the observer fills the grid and switches the button text to the done
 * label when today's cycle entry is marked signed. A successful sign-in reloads the info, shows a
 * dialog and sets the same label. The button text itself serves as the state that decides whether
 * a click sends a sign-in request.
 */
package com.brivofen.kuka.function.details.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zennotec.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.GetSginInInfoBean;
import com.brivofen.kuka.databinding.ActivitySignInBinding;
import com.brivofen.kuka.function.details.adapter.SignInAdapter;
import com.brivofen.kuka.function.details.model.SignInViewModel;
import com.brivofen.kuka.utils.SpUtil;
import com.brivofen.kuka.utils.SpaceItemDecoration;

import java.util.Calendar;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignInActivity extends AppBaseActivity<ActivitySignInBinding, SignInViewModel> {

    /**
     * Assigned in initData; the sign-in info observer passes each cycle list into it.
     */
    private SignInAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SignInViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(SignInViewModel.class);
    }

    @Override
    public void initData() {
        // The result comes back through sginInInfoEvent, which initViewObservable observes.
        viewModel.getSignInInfo();
        initUserInfo();
        binding.tvMyAward.setOnClickListener(v -> {
            startActivity(MyAwardActivity.class);
            ViewClickHookAop.trackViewOnClick(v);
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4)); // 设置每行显示 4 个项目
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 20); // 项目之间的间隔
        binding.recyclerView.addItemDecoration(itemDecoration);

        adapter = new SignInAdapter(index -> {
            // 项目点击无需处理

        });
        binding.recyclerView.setAdapter(adapter);

        binding.tvToSginIn.setOnClickListener(v -> {
            // The label acts as the signed-in flag: once either observer has set the done text,
            // clicks show a toast and send no request.
            if(binding.tvToSginIn.getText().toString().equals("今日已签到")){
                ToastUtils.showShort("今日已签到");
            }else{
                viewModel.addSignIn();
            }
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    private void initUserInfo() {
        // Reads the cached profile stored under "userInfo"; when it is null, nothing on the
        // profile card is set and the layout's own contents stay.
        DPageBase userinfo = (DPageBase) SpUtil.readObject("userInfo", "");
        if (userinfo != null) {
            String photo = userinfo.getAvatar();
            String userName = userinfo.getNickName();
            String phoneNumber = userinfo.getMobile();
            // 绑定数据
            // 创建RequestOptions对象并设置圆形裁剪
            if (photo != null && !photo.equals("")) {
                // Only a non-null, non-empty avatar URL is loaded; otherwise the bundled default
                // image below is used.
                Glide.with(this)
                        .load(photo)
                        .apply(new RequestOptions().circleCrop())
                        .into(binding.cvUserPhoto);
            } else {
                Glide.with(this)
                        .load(R.drawable.avatar_default)
                        .apply(new RequestOptions().circleCrop())
                        .into(binding.cvUserPhoto);
            }
            // Only null gets the placeholder name; an empty string is set as is and leaves the
            // name blank.
            if (userName == null) {
                binding.tvUserName.setText("暂未设置");
            }else {
                binding.tvUserName.setText(userName);
            }
            binding.tvPhone.setText(phoneNumber);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.sginInInfoEvent.observe(this, new Observer<GetSginInInfoBean>() {
            @Override
            public void onChanged(GetSginInInfoBean signInInfoBeans) {
                // Combines the consecutive-day count and the cycle total, e.g. 3 days and 30 give
                // "你已经连续签到3天,获得 30min 总时长".
                binding.tvSignInNum.setText("你已经连续签到" + signInInfoBeans.getGoOnSignDays() + "天,获得 " + signInInfoBeans.getCycleTotalPrize() + "min 总时长");
                adapter.setData(signInInfoBeans.getSignInCycleList());
                // Calendar.MONTH is zero-based, hence the +1; the zero-padded year-month-day
                // string must match an entry's signDate exactly for the equality check below to
                // find today.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int date = calendar.get(Calendar.DAY_OF_MONTH);
                String currentDate = String.format("%04d-%02d-%02d", year, month, date);

                // A match sets the done label, but nothing here resets it, so once the label is
                // set the loop never clears it.
                for(int i=0; i<signInInfoBeans.getSignInCycleList().size(); i++){
                    if(signInInfoBeans.getSignInCycleList().get(i).getSignDate().equals(currentDate) && signInInfoBeans.getSignInCycleList().get(i).getSignIn()){
                        binding.tvToSginIn.setText("今日已签到");
                    }
                }


            }
        });
        viewModel.addSginInEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Reloads the info so the grid shows the new sign-in, and sets the done label at
                // once without waiting for that reload.
                viewModel.getSignInInfo();
                showTipsDialog("签到成功!");
                binding.tvToSginIn.setText("今日已签到");
            }
        });
    }

    /**
     * Builds a one-button dialog whose button only dismisses it and reports the dialog click to
     * the analytics hook.
     */
    private void showTipsDialog(String message) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @AutoTrackAnnotationInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // 关闭对话框
                        dialog.dismiss();
                        ViewClickHookAop.trackDialog(dialog, which);
                    }
                })
                .create();
        dialog.show();
    }
}

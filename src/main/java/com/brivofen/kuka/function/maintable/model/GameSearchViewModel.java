/*
 * Searches the full game list by the text held in searchText and publishes the results to
 * searchList. A search marks isSearch true before the request is sent, and hotSearchClick writes a
 * tag into searchText and then runs the same search.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AllGameListBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GameSearchViewModel extends AppViewMode<AppRepository> {


    public ObservableField<String> searchText = new ObservableField<>("");

    private final MutableLiveData<List<AllGameListBean>> _searchList = new MutableLiveData<>();
    /**
     * Read-only view of the results; a 200 response replaces the list, even with null data.
     */
    public LiveData<List<AllGameListBean>> searchList = _searchList;


    private final MutableLiveData<Boolean> _isSearch = new MutableLiveData<>(false);
    public LiveData<Boolean> isSearch = _isSearch;


    /**
     * 自定义返回事件
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            GameSearchViewModel.this.finish();
        }
    });


    public GameSearchViewModel(@NonNull Context application, AppRepository repository) {
        super(application, repository);
        this.api = Api.getInstance(repository, this);

    }


    /**
     * 根据输入内容搜索游戏
     */
    public void searchDataByInput() {
        String input = searchText.get();
        // A null field becomes an empty string and surrounding spaces are removed, so "  race " is
        // sent as "race".
        String trimmed = (input == null ? "" : input).trim();
        Log.i("LZzz!", "收到的搜索数据：" + trimmed);

        // Set before the request and never reset here, so isSearch stays true after a failed or
        // empty search.
        _isSearch.setValue(true);

        // Always passes null as the first argument with the trimmed text and the fixed values 1
        // and 100, so every search sends the same fixed pair and nothing here requests more.
        api.getAllGameByTypeID(null,
                trimmed, 1, 100, progressConsumer,
                userOrderInfo -> {
                    if (userOrderInfo.getStatus() == 200) {
                        _searchList.setValue(userOrderInfo.getData());
                    } else {
                        ToastUtils.showShort(userOrderInfo.getMessage());
                    }
                }, throwable -> {
                    LogUtil.e("wwqq", "userOrderInfo---throwable:" + throwable.getMessage());
                    dismissDialog();
                    ToastUtils.showLong("网络连接异常");
                }, actionConsumer);
    }

    public void hotSearchClick(String tag) {
        // Must come first because searchDataByInput reads the query from searchText rather than
        // from a parameter.
        searchText.set(tag);
        searchDataByInput();
    }
}

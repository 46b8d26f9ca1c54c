/*
 * Backs a message center: messageListByUser loads a summary into messageStatics, and information
 * pages through announcements for the selected index ten at a time. refreshData and loadMoreData
 * push the records into MsgCenterAdapter and report the outcome as a number on refreshStatusEvent.
 * The same index chooses the list request, goes to the adapter with fresh data, and travels to
 * MsgDetailActivity when an item is opened. currentPage is the only paging state and is moved
 * before each request.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AnnouncementSendModel;
import com.brivofen.kuka.data.bean.MessageCenterStaticsVO;
import com.brivofen.kuka.data.bean.PageBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.details.adapter.MsgCenterAdapter;
import com.brivofen.kuka.function.details.view.MsgDetailActivity;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgCenterViewModel extends AppViewMode<AppRepository> {

    public MsgCenterAdapter adapter;
    /**
     * Last page requested; set to 1 by a refresh and moved by information before every request.
     */
    public int currentPage = 1;

    /**
     * Starts at 0 and is only changed by setCurrentIndex with an int, so it holds a value from
     * construction on.
     */
    private final MutableLiveData<Integer> _currentIndex = new MutableLiveData<>(0);
    public LiveData<Integer> currentIndex = _currentIndex;

    private final MutableLiveData<MessageCenterStaticsVO> _messageStatics = new MutableLiveData<>();
    public LiveData<MessageCenterStaticsVO> messageStatics = _messageStatics;

    /**
     * Codes sent to the view: 1 and 2 end a refresh, and 11 and 12 end a load more. 2 and 12
     * follow a short page, and a failed request sends 1 or 11.
     */
    public SingleLiveEvent<Integer> refreshStatusEvent = new SingleLiveEvent<>();


    public MsgCenterViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

    public void messageListByUser(){
        api.messageListByUser(userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200){
                // getData is cast, so a 200 response must hold a MessageCenterStaticsVO.
                _messageStatics.setValue((MessageCenterStaticsVO) userOrderInfo.getData());
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, throwable -> {
            LogUtil.e("MsgCenterViewModel", "throwable:" + throwable.getMessage());
            dismissDialog();
            ToastUtils.showLong("网络连接异常");
        }, actionConsumer);
    }

    /**
     * The page changes before the request; a failed load-more steps currentPage back, so the next
     * load-more asks for that page again.
     */
    public void information(boolean isRefresh){
        if (isRefresh) {
            currentPage = 1;
        }else {
            currentPage ++;
        }

        Integer value = _currentIndex.getValue();
        if (value == null) {
            return;
        }

        // The page size of 10 here matches the below-10 checks in refreshData and loadMoreData.
        api.getMyAnnouncementSend(currentPage, 10, value, noprogressConsumer, userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200){
                if (isRefresh) {
                    refreshData(((PageBean) userOrderInfo.getData()).getRecords());
                } else {
                    loadMoreData(((PageBean) userOrderInfo.getData()).getRecords());
                }
            } else {
                ToastUtils.showShort(userOrderInfo.getMessage());
                if (!isRefresh) {
                    currentPage--;
                }
                // Failure sends the same code as a full page, so the view ends its loading state
                // without marking the list as finished.
                refreshStatusEvent.setValue(isRefresh ? 1 : 11);
            }
        }, throwable -> {
            LogUtil.e("MsgCenterViewModel", "throwable:" + throwable.getMessage());
            dismissDialog();
            ToastUtils.showLong("网络连接异常");
            if (isRefresh) {
                refreshStatusEvent.setValue(1);
            } else {
                currentPage--;
                refreshStatusEvent.setValue(11);
            }
        }, actionConsumer);
    }

    private void refreshData(List<AnnouncementSendModel> data) {
        adapter.setData(data, _currentIndex.getValue());
        // A refresh that returns 7 records sends 2. One that returns exactly 10 sends 1, and if
        // the next load more brings back 0 records it sends 12. A null list counts as short.
        if (data == null || data.size() < 10) {
            refreshStatusEvent.setValue(2);
        } else {
            refreshStatusEvent.setValue(1);
        }
    }

    private void loadMoreData(List<AnnouncementSendModel> data) {
        // Appends before the size check, so null data still reaches addAll.
        adapter.addAll(data);
        if (data == null || data.size() < 10) {
            refreshStatusEvent.setValue(12);
        } else {
            refreshStatusEvent.setValue(11);
        }
    }

    public void setFinish(){
        finish();
    }

    public void setCurrentIndex(int index) {
        if (_currentIndex.getValue() == null) {
            return;
        }
        // LiveData notifies observers on every setValue, even with an equal value, so repeating
        // the current index is ignored.
        if (index == _currentIndex.getValue()) {
            return;
        }
        _currentIndex.setValue(index);
    }

    public void intoDetailView(Context context,AnnouncementSendModel bean){
        Integer value = _currentIndex.getValue();
        if (value == null) {
            return;
        }
        // The current index is passed along with the item to the detail screen.
        MsgDetailActivity.startActivity(context,bean, value);
    }
}

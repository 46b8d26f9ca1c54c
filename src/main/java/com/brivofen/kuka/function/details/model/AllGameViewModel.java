/*
 * Loads the list of game types and hands a non-empty result to the view through
 * getGameTypeListEvent. The request passes progressConsumer. A network error logs, dismisses the
 * dialog and shows a connection toast.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppLibraryVO;
import com.brivofen.kuka.data.bean.GameTypeListBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.details.adapter.AllGamePagerAdapter;
import com.brivofen.kuka.function.details.adapter.AllGameTypeListAdapter;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AllGameViewModel extends AppViewMode<AppRepository> {

    public AllGameTypeListAdapter typeListAdapter;
    public AllGamePagerAdapter viewpagerAdapter;

    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AppLibraryVO>> getGameListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<GameTypeListBean>> getGameTypeListEvent = new SingleLiveEvent<>();

    /**
     * Binding for the back control; it only calls the inherited finish().
     */
    public BindingCommand backOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public AllGameViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

    public void getGameTypeList(){
            // Takes no arguments: the whole type list comes back in one response, with no paging.
            api.getGameTypeList( progressConsumer,new Consumer<UserOrderInfo<List<GameTypeListBean>>>() {
                @Override
                public void accept(UserOrderInfo<List<GameTypeListBean>> userOrderInfo) throws Exception {
                    // A non-200 status, a null list or an empty list leaves the event unset and
                    // shows no message, so observers only ever receive at least one type.
                    if (userOrderInfo.getStatus() == 200){
                        if(userOrderInfo.getData()!=null&&userOrderInfo.getData().size()>0){
                            getGameTypeListEvent.setValue(userOrderInfo.getData());
                        }
                    }
                }
            },new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtil.e("wwqq","userOrderInfo---throwable:"+throwable.getMessage());
                    // Closes any progress dialog for the request before the toast appears.
                    dismissDialog();
                    ToastUtils.showLong("网络连接异常");
                }
            },actionConsumer);
    }

}

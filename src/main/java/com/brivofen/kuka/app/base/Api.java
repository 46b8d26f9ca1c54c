/*
 * Wraps each repository request in one fixed reactive chain, so a screen can start a request and
 * receive the outcome through callbacks. getInstance keeps one static instance tied to the last
 * Disposable consumer it was given. Each request method takes the AppRepository behind the stored
 * model and asks it for an observable. It then applies the library's scheduler and exception
 * transformers, hands the subscription Disposable first to the stored consumer and then, where one
 * is given, to the caller's onSubscribe, and subscribes with the caller's onNext, onError and
 * onComplete. No request method returns a value or a Disposable, so results, errors and
 * cancellation handles reach callers only through these callbacks.
 */
package com.brivofen.kuka.app.base;

import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AllGameListBean;
import com.brivofen.kuka.data.bean.AppLibraryVO;
import com.brivofen.kuka.data.bean.UserOrderInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Holds one model and one Disposable consumer for its whole life. Both fields are final, so an
 * instance never moves to another screen; getInstance replaces the cached instance instead of
 * changing it.
 */
public class Api {
    /**
     * Cache filled by getInstance: the instance of the viewModel that asked last.
     */
    private static Api api;
    /**
     * The repository source. Request methods cast it to AppRepository again on every call instead
     * of keeping a cast copy.
     */
    private final BaseModel model;
    /**
     * Receives the Disposable of every request this instance starts, before the caller's own
     * onSubscribe sees it. getInstance also compares this reference to decide whether the cached
     * instance can be reused.
     */
    private final Consumer<? super Disposable> viewModel;

    /**
     * Building an instance here skips both the static cache and the AppRepository check, so later
     * getInstance calls never return it.
     */
    public Api(BaseModel model, Consumer<? super Disposable> viewModel) {
        this.model = model;
        this.viewModel = viewModel;
    }

    /**
     * Returns the cached instance while it belongs to the same viewModel consumer; a call with
     * another consumer gets a new instance, so each screen's requests are cleared with that screen.
     */
    public static Api getInstance(BaseModel model, Consumer<? super Disposable> viewModel) {
        // Reuse depends only on the consumer reference being identical; the model passed in is
        // ignored on a hit. Example: consumer A creates and caches instance 1, consumer B replaces
        // it with instance 2, and consumer A asking again gets a new instance 3, not instance 1.
        if (api != null && api.viewModel == viewModel) {
            return api;
        }

        // Only an AppRepository is cached, so any instance obtained from getInstance holds a model
        // that passes the cast in the request methods. The instance previously in the field is
        // dropped from the cache but keeps working for anyone still holding it.
        if (model instanceof AppRepository) {
            Api.api = new Api(getAppRepositoryModel(model), viewModel);
            return api;
        }
        // When the model is not an AppRepository, the caller gets null and nothing is cached.
        return null;
    }

    /**
     * Narrows the stored BaseModel to the concrete repository type that declares the request
     * methods called below, and gives null for any other model type.
     */
    private static AppRepository getAppRepositoryModel(BaseModel model) {
        if (model instanceof AppRepository) {
            return ((AppRepository) model);
        }
        return null;
    }

    //校验手机号
    public void checkPhone(String phone, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                           Action onComplete) {
        // Every request below repeats this chain. The repository observable is built first, then
        // the scheduler transformer and the exception transformer are composed on in that order.
        // The doOnSubscribe hooks run in the written order as subscribe is called, so the stored
        // consumer holds the Disposable before the caller's onSubscribe gets it. Subscribing here
        // starts the request at once.
        getAppRepositoryModel(model).checkPhone(phone).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    //注册时验证码
    public void sendRegisterCode(String phone, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                                 Action onComplete) {
        // phone is forwarded unchanged. Because the Disposable reaches both the stored consumer
        // and onSubscribe, either one can dispose the code request before it finishes.
        getAppRepositoryModel(model).sendRegisterCode(phone).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * onNext is a raw Consumer, so the item type produced by the repository is not checked at
     * compile time. If the caller's consumer expects another type, the cast fails inside onNext,
     * and RxJava's lambda observer disposes the stream and passes that exception to onError.
     */
    public void register(String phone, String code, String password, String inviteCode, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                         Action onComplete) {
        // The repository takes phone, password, inviteCode and then the verify code, so the code
        // moves to the last slot.
        getAppRepositoryModel(model).register(phone, password, inviteCode, code).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * phone, password and code reach the repository in the order they are received here, unlike
     * register and forgetPassword, which move the code to the end.
     */
    public void login(String phone, String password, String code, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                      Action onComplete) {
        getAppRepositoryModel(model).login(phone, password, code).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * Takes only the phone number. Like sendRegisterCode, it completes through the same three
     * callbacks, so a caller can share one onError for both code requests.
     */
    public void sendForgetPasswordCode(String phone, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                                       Action onComplete) {
        getAppRepositoryModel(model).sendForgetPasswordCode(phone).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * Callers pass code before password, and only the repository call below swaps them. If either
     * signature changes, keep these two positions matched, or the code and password would be sent
     * in each other's place without a compile error, since both are Strings.
     */
    public void forgetPassword(String phone, String code, String password, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                               Action onComplete) {
        // The repository takes phone, password and then the verify code, so the code moves to the
        // last slot.
        getAppRepositoryModel(model).forgetPassword(phone, password, code).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 获取用户信息接口
     */
    public void userInfo(Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Takes no onSubscribe, so the stored consumer is the only holder of this request's
        // Disposable, and the caller cannot dispose it directly.
        getAppRepositoryModel(model).userInfo()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .subscribe(onNext, onError, onComplete);   //订阅
    }
    /**
     * 获取用户订单信息接口
     */
    public void userOrderInfo(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Same chain as userInfo, plus the caller's onSubscribe hook, which runs after the stored
        // consumer's.
        getAppRepositoryModel(model).userOrderInfo()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }


    //获取信息
    public void getInfo(String id, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                        Action onComplete) {
        // id is passed through as given, with no check for null or empty before the repository
        // call.
        getAppRepositoryModel(model).getInfo(id)
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //订单支付接口(微信)
    public void unifiedOrder(String orderId, String payType, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                             Action onComplete) {
        // orderId and payType are forwarded in the same order as in unifiedOrder_zfb. The two
        // methods differ only in which repository method builds the observable.
        getAppRepositoryModel(model).unifiedOrder(orderId, payType)
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //订单支付接口(支付宝)
    public void unifiedOrder_zfb(String orderId, String payType, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                                 Action onComplete) {
        // Same arguments and chain as unifiedOrder; only the repository method differs, so a
        // change to one of these two bodies should normally be mirrored in the other.
        getAppRepositoryModel(model).unifiedOrder_zfb(orderId, payType)
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //查询订单
    public void queryOrders(String orderId, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                            Action onComplete) {
        // Forwards a single orderId. The matching queryOrders_zfb below uses the same shape with a
        // different repository method.
        getAppRepositoryModel(model).queryOrders(orderId)
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //查询订单(支付宝)
    public void queryOrders_zfb(String orderId, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                                Action onComplete) {
        // Paired with queryOrders above: same argument, same chain, different repository method.
        getAppRepositoryModel(model).queryOrders_zfb(orderId)
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //获取轮播接口
    public void banner(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Takes no arguments. The repository observable alone decides what is fetched, and the
        // caller sees the result only in onNext.
        getAppRepositoryModel(model).banner()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //获取二维码
    public void qrcode(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Separate from getQcode further down, which calls a different repository method with the
        // same empty argument list.
        getAppRepositoryModel(model).qrcode()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //获取使用记录
    public void usageRecord(String userId, int pageNum, int pageSize, String phone, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Arguments go through in declared order: userId, pageNum, pageSize, phone. The paging
        // ints are not adjusted or checked here, so the repository receives whatever page
        // numbering the caller uses.
        getAppRepositoryModel(model).usageRecord(userId, pageNum, pageSize, phone)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    //获取设备信息接口
    public void deviceInfo(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                           Action onComplete) {
        // No arguments. The Disposable still reaches both the stored consumer and onSubscribe, so
        // the screen can cancel a slow device query.
        getAppRepositoryModel(model).deviceInfo()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    /**
     * 修改用户信息
     */
    public void updateInfo(int userType, String nickname, String avatar, int gender, String region,
                           String signature,
                           String address,
                           Consumer<? super Disposable> onSubscribe,
                           Consumer onNext,
                           Consumer<? super Throwable> onError,
                           Action onComplete) {
        // All seven profile fields are forwarded in the order received. userType and gender are
        // ints and cannot be null, while the five String fields reach the repository unchanged,
        // including null.
        getAppRepositoryModel(model).updateInfo(userType, nickname, avatar, gender, region, signature, address)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }


    /**
     * 兑换码
     */
    public void exchangeCode(String code, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                             Action onComplete) {
        // The single code String is forwarded unchanged. A failed exchange surfaces in onError
        // after the exception transformer has converted it.
        getAppRepositoryModel(model).exchangeCode(code)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }


    /**
     * 激活
     */
    public void activationFront(String activationCode, String serialNumber, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                                Action onComplete) {
        // activationCode comes before serialNumber in both this signature and the repository call.
        // Swapping them at a call site would still compile, since both are Strings.
        getAppRepositoryModel(model).activationFront(activationCode, serialNumber)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }
    /**
     * 获取轮播信息
     */
    public void bannerInfo(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError,
                           Action onComplete) {
        // Takes no arguments and calls a different repository method from banner and
        // queryBannerList. The three are independent requests.
        getAppRepositoryModel(model).bannerInfo()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //消息列表
    public void getMyAnnouncementSend(int pageNum, int pageSize, int type, Consumer<? super Disposable> onSubscribe, Consumer<UserOrderInfo> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // The repository takes type first, then pageNum and pageSize.
        getAppRepositoryModel(model).getMyAnnouncementSend(type, pageNum, pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    //首页弹框列表
    public void getPopUpMessage(Consumer<UserOrderInfo> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Like messageListByUser, onNext is typed as Consumer<UserOrderInfo> and there is no
        // onSubscribe, so only the stored consumer can dispose this request.
        getAppRepositoryModel(model).getPopUpMessage()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //用户消息列表
    public void messageListByUser(Consumer<UserOrderInfo> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Same shape as getPopUpMessage: no arguments, no onSubscribe, typed onNext, with only the
        // repository method different.
        getAppRepositoryModel(model).messageListByUser()
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .subscribe(onNext, onError, onComplete);   //订阅
    }

    //消息详情
    public void messageCenterGetOne(String messageId, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // messageId is forwarded as given. The full chain with both subscribe hooks is used, so
        // the caller can cancel the detail request.
        getAppRepositoryModel(model).messageCenterGetOne(messageId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    //退出登录
    public void logout(String token, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // token is the only input. This wrapper changes no local state itself, so any cleanup
        // needed after logging out has to happen in onNext or onComplete.
        getAppRepositoryModel(model).logout(token)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
    * 订单列表
    * */
    public void orderPage(int pageNum, int pageSize, int status, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // status is passed after the paging pair, matching the parameter order of this method.
        getAppRepositoryModel(model).orderPage(pageNum, pageSize,status)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * APP 版本号
     * */
    public void getAppVersion(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // No arguments. The version data arrives in onNext as whatever type the repository
        // observable emits.
        getAppRepositoryModel(model).getAppVersion()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * APP 注销
     * */
    public void logOff(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Unlike logout, takes no token, and the repository call has no arguments.
        getAppRepositoryModel(model).logOff()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 获取排队人数
     * */
    public void getQueueNum(int id, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // The int id is forwarded unchanged. The request starts as soon as this method subscribes.
        getAppRepositoryModel(model).getQueueNum(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 插队
     * */
    public void cutQueueNum(int id, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Shares the int id and the chain with getQueueNum; only the repository method differs.
        // When both are started, they run independently and may finish in either order.
        getAppRepositoryModel(model).cutQueueNum(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 充值中心
     * */
    public void getProductList(String categoryId,Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // categoryId is a String forwarded unchanged. Any filtering by category is left to the
        // repository call.
        getAppRepositoryModel(model).getProductList(categoryId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 意见反馈
     * */
    public void submitIdea(int type, String title, String content, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // type, title and content keep their order from this signature into the repository call.
        getAppRepositoryModel(model).submitIdea(type,title,content)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 意见反馈列表
     * */
    public void getIdeaList(int pageNum, int pageSize, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // pageNum and pageSize are forwarded unchanged, in that order.
        getAppRepositoryModel(model).getIdeaList(pageNum,pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 订单列表
     * */
    public void getOrderList(int pageNum, int pageSize, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Differs from orderPage by taking no status argument and by calling a different
        // repository method.
        getAppRepositoryModel(model).getOrderList(pageNum,pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 兑换码列表
     * */
    public void getConvertList(int pageNum, int pageSize, Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Same paging shape as getIdeaList and getOrderList, with its own repository method.
        getAppRepositoryModel(model).getConvertList(pageNum,pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 推广中心
     * */
    public void getPopularizeCount(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // No arguments. The Disposable reaches the stored consumer and then onSubscribe.
        getAppRepositoryModel(model).getPopularizeCount()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 推广列表
     * */
    public void getPeopleList(int pageNum,int pageSize,int type,String keyword,Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // keyword follows type and is passed unchanged, so an empty or null keyword reaches the
        // repository as it is.
        getAppRepositoryModel(model).getPeopleList(pageNum,pageSize,type,keyword)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 推广详情
     * */
    public void getPoularizeDetail(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Takes no arguments. The method name is kept as written and matches the repository method
        // it calls.
        getAppRepositoryModel(model).getPoularizeDetail()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 收益明细
     * */
    public void getEarningsDetail(int pageNum,int pageSize,int type,Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // type is passed after the paging pair, in the same position as in orderPage.
        getAppRepositoryModel(model).getEarningsDetail(pageNum,pageSize,type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 提现明细
     * */
    public void getWithdrawDeposit(int pageNum,int pageSize,String date,Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // date is a String forwarded without parsing or formatting, so its format is whatever the
        // caller supplies.
        getAppRepositoryModel(model).getWithdrawDeposit(pageNum,pageSize,date)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
     * 发起提现
     * */
    public void getWithdrawMoney(String account,double amount,String realName,String bankName,Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // amount is forwarded as the double it arrives as; this method does not round it. account,
        // realName and bankName keep their order around it.
        getAppRepositoryModel(model).getWithdrawMoney(account,amount,realName,bankName)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /*
    * 获取二维码
    * */
    public void getQcode(Consumer<? super Disposable> onSubscribe, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // No arguments. This is separate from qrcode above, which calls a different repository
        // method.
        getAppRepositoryModel(model).getQcode()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }


    /**
     * 游戏大厅
     */
    public void getGameCenterList(int type, Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // type is the only argument. The response type is not fixed here because onNext is raw.
        getAppRepositoryModel(model).getGameCenterList(type)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 获取签到信息
     */
    public void getSignInInfo(Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Reads sign-in state only. If the state must reflect a fresh sign-in, start this request
        // from addSignIn's onComplete, since both requests run independently once subscribed.
        getAppRepositoryModel(model).getSignInInfo()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 用户签到
     */
    public void addSignIn(Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Starts the sign-in as soon as this method subscribes. The outcome comes back only
        // through the callbacks, so any refresh of getSignInInfo has to be triggered from them.
        getAppRepositoryModel(model).addSignIn()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 获取奖励列表
     */
    public void getAwardList(int pageNum,int pageSize,Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // pageNum and pageSize are forwarded unchanged, in that order.
        getAppRepositoryModel(model).getAwardList(pageNum,pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    //游戏种类
    public void getGameTypeList(Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // No arguments. The result comes back through the raw onNext.
        getAppRepositoryModel(model).getGameTypeList()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 游戏列表
     */
    public void getAllGameByTypeID(String typeID,String s,int pageNum,int pageSize,Consumer<? super Disposable> onSubscribe,Consumer<UserOrderInfo<List<AllGameListBean>>> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // onNext is typed as UserOrderInfo<List<AllGameListBean>>, so the compiler checks that the
        // repository observable emits that type. typeID, s, pageNum and pageSize go through in
        // order.
        getAppRepositoryModel(model).getAllGameByTypeID(typeID,s,pageNum,pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 商品列表
     */
    public void getGoodsById(String id,Consumer<? super Disposable> onSubscribe,Consumer<UserOrderInfo<AppLibraryVO>> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // onNext is typed as UserOrderInfo<AppLibraryVO>, so a change to the repository's emitted
        // type shows up at compile time here.
        getAppRepositoryModel(model).getGoodsById(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 获取库存
     */
    public void getInventoryById(String id,Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Forwards the same kind of String id as getGoodsById but calls a separate repository
        // method, so the two requests complete independently.
        getAppRepositoryModel(model).getInventoryById(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 游戏充值(支付宝)
     */
    public void createGameGoodsOrder(String channel_id, String product_id, String sn, int count, int partnerType,Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // The five arguments channel_id, product_id, sn, count and partnerType are forwarded in
        // the order received.
        getAppRepositoryModel(model).createGameGoodsOrder(channel_id,product_id,sn,count,partnerType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 游戏充值(微信)
     */
    public void createGameGoodsOrderWx(String channel_id, String product_id, String sn, int count,int partnerType, Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Same five arguments in the same order as createGameGoodsOrder; only the repository
        // method differs.
        getAppRepositoryModel(model).createGameGoodsOrderWx(channel_id,product_id,sn,count,partnerType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 查询订单
     */
    public void queryOrdersGame(String orderNo, int payType, Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // payType here is an int, while unifiedOrder and unifiedOrder_zfb take it as a String.
        // Callers must pass the form that each method declares.
        getAppRepositoryModel(model).queryOrdersGame(orderNo,payType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 游戏订单列表
     */
    public void orderListByUserId(int pageIndex,int pageSize,String userId,Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // pageIndex, pageSize and userId go through in that order. The first argument is named
        // pageIndex here rather than pageNum.
        getAppRepositoryModel(model).orderListByUserId(pageIndex,pageSize,userId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 游戏订单详情
     */
    public void getGameOrderById(String orderId,Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // orderId is forwarded unchanged to the repository's detail request.
        getAppRepositoryModel(model).getGameOrderById(orderId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 获取轮播图列表
     */
    public void queryBannerList(int pageIndex,int pageSize,Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // Paging with pageIndex and pageSize, forwarded in that order. This is separate from
        // banner and bannerInfo, which take no arguments.
        getAppRepositoryModel(model).queryBannerList(pageIndex,pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 获取用户的第三方信息
     */
    public void getUserOpenInfo(String userId,String channelId,Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // userId comes before channelId in both this signature and the repository call; both are
        // Strings, so swapped arguments would compile.
        getAppRepositoryModel(model).getUserOpenInfo(userId,channelId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 获取用户的剩余时长
     */
    public void remainingDuration(Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // No arguments. The returned duration arrives through the raw onNext.
        getAppRepositoryModel(model).remainingDuration()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }

    /**
     * 用户预约
     */
    public void appointmentGame(String userId,boolean appointed,Consumer<? super Disposable> onSubscribe,Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        // The boolean appointed is passed after userId unchanged, so whatever each value means is
        // decided by the repository call, not here.
        getAppRepositoryModel(model).appointmentGame(userId,appointed)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(onSubscribe)
                .subscribe(onNext, onError, onComplete); //订阅
    }
}

/*
 * Declares each backend route with Retrofit annotations. RetrofitClient.create turns the interface
 * into a proxy that builds and sends the request when the returned Observable is subscribed. Paths
 * carry no leading slash, so each is appended to the base URL, which must end in a slash. POST
 * routes with @FormUrlEncoded send their @Field values as a form body, and GET routes put @Query
 * values in the URL. GsonConverterFactory decodes each reply into the declared return type,
 * generic arguments included.
 */
package com.brivofen.kuka.data.source.http.service;

import com.brivofen.kuka.data.bean.ALiPayBean;
import com.brivofen.kuka.data.bean.ALiPayResultBean;
import com.brivofen.kuka.data.bean.APageBase;
import com.brivofen.kuka.data.bean.AllGameListBean;
import com.brivofen.kuka.data.bean.AnnouncementSendModel;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.AppLibraryVO;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.brivofen.kuka.data.bean.BannerBean;
import com.brivofen.kuka.data.bean.BannerResult;
import com.brivofen.kuka.data.bean.ConvertListBean;
import com.brivofen.kuka.data.bean.CreateOrderBean;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.EarningsDetailBean;
import com.brivofen.kuka.data.bean.FeedbackListBean;
import com.brivofen.kuka.data.bean.GameTypeListBean;
import com.brivofen.kuka.data.bean.GetSginInInfoBean;
import com.brivofen.kuka.data.bean.GoodsOrderListBean;
import com.brivofen.kuka.data.bean.GoodsSkuListBean;
import com.brivofen.kuka.data.bean.HmOpenGameBean;
import com.brivofen.kuka.data.bean.HomeGameListBean;
import com.brivofen.kuka.data.bean.InviteBean;
import com.brivofen.kuka.data.bean.LoginBean;
import com.brivofen.kuka.data.bean.MessageCenterStaticsVO;
import com.brivofen.kuka.data.bean.MyAwardListBean;
import com.brivofen.kuka.data.bean.OPageBase;
import com.brivofen.kuka.data.bean.OrderGoodsDetailBean;
import com.brivofen.kuka.data.bean.OrderInfoBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.data.bean.PageBean;
import com.brivofen.kuka.data.bean.PopularizeBean;
import com.brivofen.kuka.data.bean.PopularizePeopleBean;
import com.brivofen.kuka.data.bean.PopularizePeopleDetailBean;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.data.bean.QcodeBean;
import com.brivofen.kuka.data.bean.QueueNumBean;
import com.brivofen.kuka.data.bean.RPageBase;
import com.brivofen.kuka.data.bean.RegisterResultBean;
import com.brivofen.kuka.data.bean.TrackOrderBean;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;
import com.brivofen.kuka.data.bean.WithdrawDepositBean;
import com.brivofen.kuka.data.bean.WithdrawMoneyBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's HTTP endpoints, one per HttpDataSource call; the request parameter names are
 * HttpDataSource's parameter names. The token travels as a header (see RetrofitClient).
 */
public interface ApiService {

    /**
     * Retrofit percent-encodes form values, so a leading + in phone is sent as %2B rather than
     * read as a space.
     */
    @FormUrlEncoded
    @POST("user/checkPhone")
    Observable<AppConfigInfo> checkPhone(@Field("phone") String phone);

    /**
     * Fields are written in parameter order, giving a body of the form phone=…&password=…&imei=….
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<UserOrderInfo<LoginBean>> login(@Field("phone") String phone, @Field("password") String password, @Field("imei") String imei);

    @FormUrlEncoded
    @POST("user/sendRegisterCode")
    Observable<AppConfigInfo> sendRegisterCode(@Field("phone") String phone);

    /**
     * Four fields go in one body; a null argument is skipped rather than written as null.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<RegisterResultBean> register(@Field("phone") String phone, @Field("password") String password,
                                            @Field("inviteCode") String inviteCode, @Field("verifyCode") String verifyCode);

    @FormUrlEncoded
    @POST("user/logout")
    Observable<AppConfigInfo> logout(@Field("openID") String openID);

    @POST("user/logOff")
    Observable<AppConfigInfo> logOff();

    @FormUrlEncoded
    @POST("user/sendForgetPasswordCode")
    Observable<AppConfigInfo> sendForgetPasswordCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/forgetPassword")
    Observable<AppConfigInfo> forgetPassword(@Field("phone") String phone, @Field("password") String password, @Field("verifyCode") String verifyCode);

    /**
     * The int fields are written through their toString, so age 25 is sent as age=25. Ints are
     * always present, Strings only when non-null.
     */
    @FormUrlEncoded
    @POST("user/updateInfo")
    Observable<AppConfigInfo> updateInfo(@Field("sex") int sex, @Field("nickName") String nickName, @Field("avatarUrl") String avatarUrl,
                                         @Field("age") int age, @Field("email") String email, @Field("birthday") String birthday,
                                         @Field("signature") String signature);

    /**
     * A parameterless GET, so the token header is the only per-user input; the reply is decoded
     * straight into CreateOrderBean.
     */
    @GET("user/qrcode")
    Observable<CreateOrderBean> qrcode();

    @GET("queue/getQueueNum")
    Observable<QueueNumBean> getQueueNum(@Query("isVR") int isVR);

    /**
     * Uses the same isVR name, but sends it as a form field in the body, not in the URL.
     */
    @FormUrlEncoded
    @POST("queue/cutQueueNum")
    Observable<AppConfigInfo> cutQueueNum(@Field("isVR") int isVR);

    /**
     * userInfo, userOrderInfo and deviceInfo are parameterless GETs that differ only in path and
     * declared data type.
     */
    @GET("user/userInfo")
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo();

    @GET("user/userOrderInfo")
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo();

    @GET("user/deviceInfo")
    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo();

    /**
     * money is written with its toString, so 12.5 is sent as money=12.5 and 100 as money=100.0.
     */
    @FormUrlEncoded
    @POST("promotion/withdrawMoney")
    Observable<WithdrawMoneyBean> getWithdrawMoney(@Field("id") String id, @Field("money") double money,
                                                   @Field("accountName") String accountName, @Field("accountNumber") String accountNumber);

    @FormUrlEncoded
    @POST("exchange/exchangeCode")
    Observable<AppConfigInfo> exchangeCode(@Field("id") String id);

    @FormUrlEncoded
    @POST("exchange/activationFront")
    Observable<UserOrderInfo<APageBase>> activationFront(@Field("phone") String phone, @Field("code") String code);

    @GET("order/usageRecord")
    Observable<UserOrderInfo<RPageBase>> usageRecord(@Query("orderId") String orderId, @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize, @Query("productId") String productId);

    /**
     * All three int query values are always present, for example (1, 20, 0) gives
     * pageNum=1&pageSize=20&type=0.
     */
    @GET("promotion/earningsDetail")
    Observable<UserOrderInfo<EarningsDetailBean>> getEarningsDetail(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    @GET("exchange/convertList")
    Observable<UserOrderInfo<ConvertListBean>> getConvertList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("promotion/banner")
    Observable<UserOrderInfo<InviteBean>> banner();

    /**
     * The Alipay and WeChat order routes take identical form fields; only the path and the data
     * type differ.
     */
    @FormUrlEncoded
    @POST("pay/unifiedOrderZfb")
    Observable<UserOrderInfo<ALiPayBean>> unifiedOrder_zfb(@Field("pageType") String pageType, @Field("openID") String openID);

    @FormUrlEncoded
    @POST("pay/unifiedOrder")
    Observable<UserOrderInfo<WXUnifiedOrderBean>> unifiedOrder(@Field("pageType") String pageType, @Field("openID") String openID);

    @GET("pay/queryOrdersZfb")
    Observable<UserOrderInfo<ALiPayResultBean>> queryOrders_zfb(@Query("id") String id);

    @GET("pay/queryOrders")
    Observable<UserOrderInfo<TrackOrderBean>> queryOrders(@Query("id") String id);

    /**
     * orderNo is an int query value, so 42 appears as orderNo=42, and the value must fit in 32
     * bits.
     */
    @GET("game/queryOrdersGame")
    Observable<UserOrderInfo<Boolean>> queryOrdersGame(@Query("payChannel") String payChannel, @Query("orderNo") int orderNo);

    /**
     * Here token is a form field in the body, independent of the header of the same name; the two
     * int fields are written as decimal text.
     */
    @FormUrlEncoded
    @POST("game/createGameGoodsOrder")
    Observable<UserOrderInfo<ALiPayBean>> createGameGoodsOrder(@Field("gameID") String gameID, @Field("goodsId") String goodsId,
                                                               @Field("skuId") String skuId, @Field("token") int token, @Field("index") int index);

    @FormUrlEncoded
    @POST("game/createGameGoodsOrderWx")
    Observable<UserOrderInfo<WXUnifiedOrderBean>> createGameGoodsOrderWx(@Field("gameID") String gameID, @Field("goodsId") String goodsId,
                                                                         @Field("skuId") String skuId, @Field("token") int token, @Field("index") int index);

    /**
     * The full generic type is passed to the converter, which is how Gson knows to build
     * AnnouncementSendModel objects inside records.
     */
    @GET("message/myAnnouncementSend")
    Observable<UserOrderInfo<PageBean<AnnouncementSendModel>>> getMyAnnouncementSend(@Query("type") int type, @Query("pageNum") int pageNum,
                                                                                     @Query("pageSize") int pageSize);

    @GET("order/orderList")
    Observable<UserOrderInfo<OrderListBean>> getOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * type is always sent, while mobile is skipped from the query when null.
     */
    @GET("promotion/peopleList")
    Observable<UserOrderInfo<PopularizePeopleBean>> getPeopleList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                  @Query("type") int type, @Query("mobile") String mobile);

    @GET("promotion/count")
    Observable<UserOrderInfo<PopularizeBean>> getPopularizeCount();

    @GET("promotion/detail")
    Observable<UserOrderInfo<PopularizePeopleDetailBean>> getPoularizeDetail();

    @GET("order/info")
    Observable<UserOrderInfo<OrderInfoBean>> getInfo(@Query("id") String id);

    @GET("message/popUp")
    Observable<UserOrderInfo<AnnouncementSendModel>> getPopUpMessage();

    @GET("game/orderById")
    Observable<UserOrderInfo<OrderGoodsDetailBean>> getGameOrderById(@Query("id") String id);

    @POST("signIn/add")
    Observable<UserOrderInfo> addSignIn();

    @GET("signIn/info")
    Observable<UserOrderInfo<GetSginInInfoBean>> getSignInInfo();

    @GET("promotion/withdrawDeposit")
    Observable<UserOrderInfo<WithdrawDepositBean>> getWithdrawDeposit(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                      @Query("tradeType") String tradeType);

    @GET("message/listByUser")
    Observable<UserOrderInfo<MessageCenterStaticsVO>> messageListByUser();

    @GET("message/getOne")
    Observable<UserOrderInfo<AnnouncementSendModel>> messageCenterGetOne(@Query("msgId") String msgId);

    /**
     * Uses the same pageNum and pageSize query pair as the other paged GETs; both are ints and
     * always present.
     */
    @GET("idea/list")
    Observable<UserOrderInfo<FeedbackListBean>> getIdeaList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("signIn/awardList")
    Observable<UserOrderInfo<MyAwardListBean>> getAwardList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * type is always in the body; category and remark appear only when non-null.
     */
    @FormUrlEncoded
    @POST("idea/submit")
    Observable<UserOrderInfo> submitIdea(@Field("type") int type, @Field("category") String category, @Field("remark") String remark);

    /**
     * boo is written as boo=true or boo=false.
     */
    @FormUrlEncoded
    @POST("game/appointment")
    Observable<UserOrderInfo> appointmentGame(@Field("appointmentId") String appointmentId, @Field("boo") boolean boo);

    @GET("app/version")
    Observable<UserOrderInfo<AppVersionBean>> getAppVersion();

    @GET("game/goodsById")
    Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(@Query("id") String id);

    @GET("game/inventoryById")
    Observable<UserOrderInfo<GoodsSkuListBean>> getInventoryById(@Query("id") String id);

    /**
     * Neither this route nor orderPage below has a pageNum parameter.
     */
    @GET("game/orderListByUserId")
    Observable<UserOrderInfo<GoodsOrderListBean>> orderListByUserId(@Query("type") int type, @Query("pageSize") int pageSize,
                                                                    @Query("userId") String userId);

    @GET("order/orderPage")
    Observable<UserOrderInfo<OPageBase>> orderPage(@Query("type") int type, @Query("state") int state, @Query("pageSize") int pageSize);

    @GET("game/typeList")
    Observable<UserOrderInfo<List<GameTypeListBean>>> getGameTypeList();

    /**
     * ids and type are single String query values, each skipped when null.
     */
    @GET("game/listByType")
    Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(@Query("ids") String ids, @Query("type") String type,
                                                                        @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Here token is a query value in the URL, sent in addition to the header of the same name.
     */
    @GET("product/list")
    Observable<UserOrderInfo<List<ProductListBean>>> getProductList(@Query("token") String token);

    /**
     * type is an int query value, so 2 requests home/gameCenterList?type=2.
     */
    @GET("home/gameCenterList")
    Observable<UserOrderInfo<List<HomeGameListBean>>> getGameCenterList(@Query("type") int type);

    /**
     * List<List<BannerBean>> requires the data to be an array of arrays; two inner arrays give an
     * outer list of size 2.
     */
    @GET("home/bannerList")
    Observable<UserOrderInfo<List<List<BannerBean>>>> queryBannerList(@Query("advertPosition") int advertPosition, @Query("flag") int flag);

    @GET("user/remainingDuration")
    Observable<UserOrderInfo<HmOpenGameBean>> remainingDuration();

    /**
     * Two String query values, each dropped from the URL when null.
     */
    @GET("game/userOpenInfo")
    Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(@Query("instanceID") String instanceID, @Query("packageName") String packageName);

    @GET("home/bannerInfo")
    Observable<UserOrderInfo<BannerResult>> bannerInfo();

    @GET("promotion/qcode")
    Observable<UserOrderInfo<QcodeBean>> getQcode();
}

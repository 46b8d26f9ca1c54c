/*
 * Implements each HttpDataSource operation by passing its arguments unchanged to the ApiService
 * method of the same name and returning that Observable as it is. No method adds threading,
 * retries, caching or error mapping, so subscribers pick the scheduler and handle failures. Every
 * call gets the service through service(), so a setBaseUrl change applies from the next call
 * without rebuilding this object. Nothing is sent until the returned Observable is subscribed, and
 * each subscription sends its own request.
 */
package com.brivofen.kuka.data.source.http;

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
import com.brivofen.kuka.data.source.HttpDataSource;
import com.brivofen.kuka.data.source.http.service.ApiService;

import io.reactivex.Observable;

import java.util.List;

/**
 * HttpDataSource over Retrofit: each call goes to its ApiService endpoint at the current base URL.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Fetched on every call rather than kept in a field. RetrofitClient.create is synchronized and
     * returns its cached proxy. It builds a new proxy, with a fresh OkHttpClient and token
     * interceptor, only when the cache holds no ApiService, as on first use and after setBaseUrl.
     */
    private ApiService service() {
        return RetrofitClient.create(ApiService.class);
    }

    @Override
    public Observable<AppConfigInfo> checkPhone(String phone) {
        // The reply is AppConfigInfo itself, not a UserOrderInfo wrapper. An HTTP status outside
        // 2xx reaches the subscriber through onError, not as a parsed body.
        return service().checkPhone(phone);
    }

    @Override
    public Observable<UserOrderInfo<LoginBean>> login(String phone, String password, String imei) {
        // Retrofit leaves a null phone, password or imei out of the form body rather than sending
        // the text null.
        return service().login(phone, password, imei);
    }

    @Override
    public Observable<AppConfigInfo> sendRegisterCode(String phone) {
        return service().sendRegisterCode(phone);
    }

    @Override
    public Observable<RegisterResultBean> register(String phone, String password, String inviteCode, String verifyCode) {
        // The reply type is RegisterResultBean, a subclass of AppConfigInfo, so code written for
        // AppConfigInfo replies can read it too. A null inviteCode is left out of the body.
        return service().register(phone, password, inviteCode, verifyCode);
    }

    @Override
    public Observable<AppConfigInfo> logout(String openID) {
        // The token header is read when the request runs, not when logout is called, so the stored
        // token must still be present at subscription time.
        return service().logout(openID);
    }

    @Override
    public Observable<AppConfigInfo> logOff() {
        // Sends no parameters, so the token header is the only per-user value in the request.
        return service().logOff();
    }

    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String phone) {
        return service().sendForgetPasswordCode(phone);
    }

    @Override
    public Observable<AppConfigInfo> forgetPassword(String phone, String password, String verifyCode) {
        // Shares no client state with sendForgetPasswordCode, so phone and verifyCode are supplied
        // again here, and nothing in this class checks them.
        return service().forgetPassword(phone, password, verifyCode);
    }

    @Override
    public Observable<AppConfigInfo> updateInfo(int sex, String nickName, String avatarUrl, int age, String email, String birthday, String signature) {
        // sex and age are always sent because ints cannot be null; the five String values are
        // dropped from the body when null.
        return service().updateInfo(sex, nickName, avatarUrl, age, email, birthday, signature);
    }

    @Override
    public Observable<CreateOrderBean> qrcode() {
        return service().qrcode();
    }

    @Override
    public Observable<QueueNumBean> getQueueNum(int isVR) {
        // Returns QueueNumBean directly, not inside UserOrderInfo. That class declares no fields,
        // so only completion or onError carries information.
        return service().getQueueNum(isVR);
    }

    @Override
    public Observable<AppConfigInfo> cutQueueNum(int isVR) {
        // Uses the same isVR flag as getQueueNum; the reply is unwrapped AppConfigInfo, as in
        // checkPhone.
        return service().cutQueueNum(isVR);
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo() {
        // Has the same response type as userOrderInfo but uses a separate path, so the two may
        // return different content in the same DPageBase shape.
        return service().userInfo();
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo() {
        return service().userOrderInfo();
    }

    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        // Its data is a plain List of UserInfoBean, not the DPageBase page that the two calls
        // above use.
        return service().deviceInfo();
    }

    @Override
    public Observable<WithdrawMoneyBean> getWithdrawMoney(String id, double money, String accountName, String accountNumber) {
        // Returns WithdrawMoneyBean unwrapped. That class declares no fields, so the subscriber
        // learns only whether the call completed or failed.
        return service().getWithdrawMoney(id, money, accountName, accountNumber);
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String id) {
        return service().exchangeCode(id);
    }

    @Override
    public Observable<UserOrderInfo<APageBase>> activationFront(String phone, String code) {
        return service().activationFront(phone, code);
    }

    @Override
    public Observable<UserOrderInfo<RPageBase>> usageRecord(String orderId, int pageNum, int pageSize, String productId) {
        // pageNum and pageSize are always sent; orderId and productId can be left out by passing
        // null.
        return service().usageRecord(orderId, pageNum, pageSize, productId);
    }

    @Override
    public Observable<UserOrderInfo<EarningsDetailBean>> getEarningsDetail(int pageNum, int pageSize, int type) {
        return service().getEarningsDetail(pageNum, pageSize, type);
    }

    @Override
    public Observable<UserOrderInfo<ConvertListBean>> getConvertList(int pageNum, int pageSize) {
        return service().getConvertList(pageNum, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<InviteBean>> banner() {
        // The data type is InviteBean from promotion/banner, which is separate from the
        // BannerResult and BannerBean types returned by bannerInfo and queryBannerList.
        return service().banner();
    }

    @Override
    public Observable<UserOrderInfo<ALiPayBean>> unifiedOrder_zfb(String pageType, String openID) {
        // Alipay counterpart of unifiedOrder: it takes the same two arguments but uses a different
        // route and returns ALiPayBean data instead of WeChat prepay values.
        return service().unifiedOrder_zfb(pageType, openID);
    }

    @Override
    public Observable<UserOrderInfo<WXUnifiedOrderBean>> unifiedOrder(String pageType, String openID) {
        // Per UserOrderInfo, only status 200 marks success. A reply with HTTP 200 and another
        // status still arrives through onNext, so subscribers must check getStatus before using
        // getData.
        return service().unifiedOrder(pageType, openID);
    }

    @Override
    public Observable<UserOrderInfo<ALiPayResultBean>> queryOrders_zfb(String id) {
        // Looks up one order by id. The WeChat lookup below takes the same argument and differs
        // only in route and data type.
        return service().queryOrders_zfb(id);
    }

    @Override
    public Observable<UserOrderInfo<TrackOrderBean>> queryOrders(String id) {
        return service().queryOrders(id);
    }

    @Override
    public Observable<UserOrderInfo<Boolean>> queryOrdersGame(String payChannel, int orderNo) {
        // orderNo is an int, so it must fit in 32 bits, at most 2147483647. The data decodes to a
        // Boolean, which is null when the reply carries no data value.
        return service().queryOrdersGame(payChannel, orderNo);
    }

    @Override
    public Observable<UserOrderInfo<ALiPayBean>> createGameGoodsOrder(String gameID, String goodsId, String skuId, int token, int index) {
        // token is an int placed in the form body, separate from the token header that the
        // interceptor adds to every request.
        return service().createGameGoodsOrder(gameID, goodsId, skuId, token, index);
    }

    @Override
    public Observable<UserOrderInfo<WXUnifiedOrderBean>> createGameGoodsOrderWx(String gameID, String goodsId, String skuId, int token, int index) {
        // Takes the same five arguments as createGameGoodsOrder, but the data is WeChat prepay
        // values, read as in unifiedOrder.
        return service().createGameGoodsOrderWx(gameID, goodsId, skuId, token, index);
    }

    @Override
    public Observable<UserOrderInfo<PageBean<AnnouncementSendModel>>> getMyAnnouncementSend(int type, int pageNum, int pageSize) {
        // The data is a PageBean whose records hold AnnouncementSendModel items.
        return service().getMyAnnouncementSend(type, pageNum, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<OrderListBean>> getOrderList(int pageNum, int pageSize) {
        return service().getOrderList(pageNum, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<PopularizePeopleBean>> getPeopleList(int pageNum, int pageSize, int type, String mobile) {
        // mobile may be null to leave it out of the query; type and the paging ints are always
        // sent.
        return service().getPeopleList(pageNum, pageSize, type, mobile);
    }

    @Override
    public Observable<UserOrderInfo<PopularizeBean>> getPopularizeCount() {
        return service().getPopularizeCount();
    }

    @Override
    public Observable<UserOrderInfo<PopularizePeopleDetailBean>> getPoularizeDetail() {
        return service().getPoularizeDetail();
    }

    @Override
    public Observable<UserOrderInfo<OrderInfoBean>> getInfo(String id) {
        return service().getInfo(id);
    }

    @Override
    public Observable<UserOrderInfo<AnnouncementSendModel>> getPopUpMessage() {
        return service().getPopUpMessage();
    }

    @Override
    public Observable<UserOrderInfo<OrderGoodsDetailBean>> getGameOrderById(String id) {
        return service().getGameOrderById(id);
    }

    @Override
    public Observable<UserOrderInfo> addSignIn() {
        // Raw wrapper type, so only status and message are typed and data comes back as untyped
        // JSON values.
        return service().addSignIn();
    }

    @Override
    public Observable<UserOrderInfo<GetSginInInfoBean>> getSignInInfo() {
        return service().getSignInInfo();
    }

    @Override
    public Observable<UserOrderInfo<WithdrawDepositBean>> getWithdrawDeposit(int pageNum, int pageSize, String tradeType) {
        // tradeType is a String, so passing null leaves it out of the query.
        return service().getWithdrawDeposit(pageNum, pageSize, tradeType);
    }

    @Override
    public Observable<UserOrderInfo<MessageCenterStaticsVO>> messageListByUser() {
        // The data holds four unread counts, and a category missing from the reply reads as zero.
        return service().messageListByUser();
    }

    @Override
    public Observable<UserOrderInfo<AnnouncementSendModel>> messageCenterGetOne(String msgId) {
        return service().messageCenterGetOne(msgId);
    }

    @Override
    public Observable<UserOrderInfo<FeedbackListBean>> getIdeaList(int pageNum, int pageSize) {
        return service().getIdeaList(pageNum, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<MyAwardListBean>> getAwardList(int pageNum, int pageSize) {
        return service().getAwardList(pageNum, pageSize);
    }

    @Override
    public Observable<UserOrderInfo> submitIdea(int type, String category, String remark) {
        // Raw wrapper as in addSignIn. type is always sent, while category and remark are dropped
        // when null.
        return service().submitIdea(type, category, remark);
    }

    @Override
    public Observable<UserOrderInfo> appointmentGame(String appointmentId, boolean boo) {
        // Raw wrapper as in addSignIn; boo is always sent, since a boolean cannot be null.
        return service().appointmentGame(appointmentId, boo);
    }

    @Override
    public Observable<UserOrderInfo<AppVersionBean>> getAppVersion() {
        return service().getAppVersion();
    }

    @Override
    public Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(String id) {
        return service().getGoodsById(id);
    }

    @Override
    public Observable<UserOrderInfo<GoodsSkuListBean>> getInventoryById(String id) {
        // Takes the same id as getGoodsById but reads a different route, returning
        // GoodsSkuListBean rather than AppLibraryVO.
        return service().getInventoryById(id);
    }

    @Override
    public Observable<UserOrderInfo<GoodsOrderListBean>> orderListByUserId(int type, int pageSize, String userId) {
        return service().orderListByUserId(type, pageSize, userId);
    }

    @Override
    public Observable<UserOrderInfo<OPageBase>> orderPage(int type, int state, int pageSize) {
        // Like orderListByUserId, this sends a pageSize without a pageNum; state is an int and is
        // always present.
        return service().orderPage(type, state, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<List<GameTypeListBean>>> getGameTypeList() {
        return service().getGameTypeList();
    }

    @Override
    public Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(String ids, String type, int pageNum, int pageSize) {
        // ids and type are Strings that may be null to leave them out; pageNum and pageSize are
        // always sent.
        return service().getAllGameByTypeID(ids, type, pageNum, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String token) {
        // token is sent in the URL as a query value, in addition to the token header.
        return service().getProductList(token);
    }

    @Override
    public Observable<UserOrderInfo<List<HomeGameListBean>>> getGameCenterList(int type) {
        return service().getGameCenterList(type);
    }

    @Override
    public Observable<UserOrderInfo<List<List<BannerBean>>>> queryBannerList(int advertPosition, int flag) {
        // The data must be a JSON array of arrays. Any other shape makes Gson throw while
        // decoding, and the Observable ends with onError.
        return service().queryBannerList(advertPosition, flag);
    }

    @Override
    public Observable<UserOrderInfo<HmOpenGameBean>> remainingDuration() {
        return service().remainingDuration();
    }

    @Override
    public Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(String instanceID, String packageName) {
        // Returns the same HmOpenGameBean data as remainingDuration, but sends instanceID and
        // packageName as query values, each left out when null.
        return service().getUserOpenInfo(instanceID, packageName);
    }

    @Override
    public Observable<UserOrderInfo<BannerResult>> bannerInfo() {
        return service().bannerInfo();
    }

    @Override
    public Observable<UserOrderInfo<QcodeBean>> getQcode() {
        // QcodeBean declares no fields, so only the wrapper's status and message carry
        // information.
        return service().getQcode();
    }
}

/*
 * Implements HttpDataSource by passing each call's arguments unchanged to one HttpDataSourceImpl
 * and returning that Observable as it comes back. No argument is checked and nothing is cached,
 * mapped or moved to another thread here, so null or empty values reach the data source as given
 * and scheduling and error handling stay with the subscriber. The single instance is what
 * AppViewModelFactory hands to every view model it builds.
 */
package com.brivofen.kuka.data;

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
import com.brivofen.kuka.data.source.http.HttpDataSourceImpl;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * The app's one data entry: hands every call to the HTTP data source. Created once, see getInstance.
 */
public class AppRepository extends BaseModel implements HttpDataSource {
    /**
     * volatile lets getInstance read the field outside the lock and still see a fully built
     * repository.
     */
    private static volatile AppRepository INSTANCE;
    /**
     * The only collaborator; every public method forwards to it.
     */
    private final HttpDataSourceImpl httpDataSource;

    /**
     * Private, so outside code reaches the repository only through getInstance.
     */
    private AppRepository(HttpDataSourceImpl httpDataSource) {
        this.httpDataSource = httpDataSource;
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside stops two threads that both saw null from building two.
     */
    public static AppRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                if (INSTANCE == null) {
                    // The HTTP source is created here rather than passed in, so every user of the
                    // repository shares this one HttpDataSourceImpl.
                    INSTANCE = new AppRepository(new HttpDataSourceImpl());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Takes only the phone; the answer is an AppConfigInfo, so only a status and a message come
     * back.
     */
    @Override
    public Observable<AppConfigInfo> checkPhone(String phone) {
        return httpDataSource.checkPhone(phone);
    }

    /**
     * The LoginBean inside holds the token plus the DPageBase profile fields; imei travels with
     * the credentials unchanged.
     */
    @Override
    public Observable<UserOrderInfo<LoginBean>> login(String phone, String password, String imei) {
        return httpDataSource.login(phone, password, imei);
    }

    @Override
    public Observable<AppConfigInfo> sendRegisterCode(String phone) {
        return httpDataSource.sendRegisterCode(phone);
    }

    @Override
    public Observable<RegisterResultBean> register(String phone, String password, String inviteCode, String verifyCode) {
        return httpDataSource.register(phone, password, inviteCode, verifyCode);
    }

    /**
     * Takes the openID as its only argument, unlike logOff below, which takes none.
     */
    @Override
    public Observable<AppConfigInfo> logout(String openID) {
        return httpDataSource.logout(openID);
    }

    @Override
    public Observable<AppConfigInfo> logOff() {
        return httpDataSource.logOff();
    }

    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String phone) {
        return httpDataSource.sendForgetPasswordCode(phone);
    }

    @Override
    public Observable<AppConfigInfo> forgetPassword(String phone, String password, String verifyCode) {
        return httpDataSource.forgetPassword(phone, password, verifyCode);
    }

    /**
     * All seven profile fields go in one call, so a caller changing one field still has to supply
     * values for the rest; sex and age are ints, the others Strings.
     */
    @Override
    public Observable<AppConfigInfo> updateInfo(int sex, String nickName, String avatarUrl, int age, String email, String birthday, String signature) {
        return httpDataSource.updateInfo(sex, nickName, avatarUrl, age, email, birthday, signature);
    }

    /**
     * CreateOrderBean declares no fields of its own.
     */
    @Override
    public Observable<CreateOrderBean> qrcode() {
        return httpDataSource.qrcode();
    }

    /**
     * getQueueNum and cutQueueNum take the same int isVR argument.
     */
    @Override
    public Observable<QueueNumBean> getQueueNum(int isVR) {
        return httpDataSource.getQueueNum(isVR);
    }

    @Override
    public Observable<AppConfigInfo> cutQueueNum(int isVR) {
        return httpDataSource.cutQueueNum(isVR);
    }

    /**
     * Same result type as userOrderInfo: a DPageBase profile typed with UserInfoBean.
     */
    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo() {
        return httpDataSource.userInfo();
    }

    @Override
    public Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo() {
        return httpDataSource.userOrderInfo();
    }

    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        return httpDataSource.deviceInfo();
    }

    /**
     * money is a double and is forwarded without rounding.
     */
    @Override
    public Observable<WithdrawMoneyBean> getWithdrawMoney(String id, double money, String accountName, String accountNumber) {
        return httpDataSource.getWithdrawMoney(id, money, accountName, accountNumber);
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String id) {
        return httpDataSource.exchangeCode(id);
    }

    @Override
    public Observable<UserOrderInfo<APageBase>> activationFront(String phone, String code) {
        return httpDataSource.activationFront(phone, code);
    }

    /**
     * Paged by pageNum and pageSize, with orderId and productId passed alongside, unchanged.
     */
    @Override
    public Observable<UserOrderInfo<RPageBase>> usageRecord(String orderId, int pageNum, int pageSize, String productId) {
        return httpDataSource.usageRecord(orderId, pageNum, pageSize, productId);
    }

    /**
     * type is forwarded after the paging values, in the order pageNum, pageSize, type.
     */
    @Override
    public Observable<UserOrderInfo<EarningsDetailBean>> getEarningsDetail(int pageNum, int pageSize, int type) {
        return httpDataSource.getEarningsDetail(pageNum, pageSize, type);
    }

    @Override
    public Observable<UserOrderInfo<ConvertListBean>> getConvertList(int pageNum, int pageSize) {
        return httpDataSource.getConvertList(pageNum, pageSize);
    }

    /**
     * The result wraps InviteBean; BannerBean lists come from queryBannerList.
     */
    @Override
    public Observable<UserOrderInfo<InviteBean>> banner() {
        return httpDataSource.banner();
    }

    /**
     * Same arguments as unifiedOrder below; the two differ only in the result bean, ALiPayBean
     * here and WXUnifiedOrderBean there.
     */
    @Override
    public Observable<UserOrderInfo<ALiPayBean>> unifiedOrder_zfb(String pageType, String openID) {
        return httpDataSource.unifiedOrder_zfb(pageType, openID);
    }

    @Override
    public Observable<UserOrderInfo<WXUnifiedOrderBean>> unifiedOrder(String pageType, String openID) {
        return httpDataSource.unifiedOrder(pageType, openID);
    }

    /**
     * ALiPayResultBean carries only an int status.
     */
    @Override
    public Observable<UserOrderInfo<ALiPayResultBean>> queryOrders_zfb(String id) {
        return httpDataSource.queryOrders_zfb(id);
    }

    @Override
    public Observable<UserOrderInfo<TrackOrderBean>> queryOrders(String id) {
        return httpDataSource.queryOrders(id);
    }

    /**
     * orderNo is an int here, while ALiPayBean hands it out as a String, so it must be converted
     * before this call.
     */
    @Override
    public Observable<UserOrderInfo<Boolean>> queryOrdersGame(String payChannel, int orderNo) {
        return httpDataSource.queryOrdersGame(payChannel, orderNo);
    }

    /**
     * Five arguments in fixed order: gameID, goodsId, skuId, int token, int index; the Wx variant
     * takes the same and returns WXUnifiedOrderBean instead of ALiPayBean.
     */
    @Override
    public Observable<UserOrderInfo<ALiPayBean>> createGameGoodsOrder(String gameID, String goodsId, String skuId, int token, int index) {
        return httpDataSource.createGameGoodsOrder(gameID, goodsId, skuId, token, index);
    }

    @Override
    public Observable<UserOrderInfo<WXUnifiedOrderBean>> createGameGoodsOrderWx(String gameID, String goodsId, String skuId, int token, int index) {
        return httpDataSource.createGameGoodsOrderWx(gameID, goodsId, skuId, token, index);
    }

    /**
     * Here type comes first, before pageNum and pageSize; the page holds AnnouncementSendModel
     * items.
     */
    @Override
    public Observable<UserOrderInfo<PageBean<AnnouncementSendModel>>> getMyAnnouncementSend(int type, int pageNum, int pageSize) {
        return httpDataSource.getMyAnnouncementSend(type, pageNum, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<OrderListBean>> getOrderList(int pageNum, int pageSize) {
        return httpDataSource.getOrderList(pageNum, pageSize);
    }

    /**
     * mobile is forwarded as a String alongside type and the paging values.
     */
    @Override
    public Observable<UserOrderInfo<PopularizePeopleBean>> getPeopleList(int pageNum, int pageSize, int type, String mobile) {
        return httpDataSource.getPeopleList(pageNum, pageSize, type, mobile);
    }

    @Override
    public Observable<UserOrderInfo<PopularizeBean>> getPopularizeCount() {
        return httpDataSource.getPopularizeCount();
    }

    @Override
    public Observable<UserOrderInfo<PopularizePeopleDetailBean>> getPoularizeDetail() {
        return httpDataSource.getPoularizeDetail();
    }

    @Override
    public Observable<UserOrderInfo<OrderInfoBean>> getInfo(String id) {
        return httpDataSource.getInfo(id);
    }

    /**
     * Returns one AnnouncementSendModel, the same type messageCenterGetOne returns for a given
     * msgId.
     */
    @Override
    public Observable<UserOrderInfo<AnnouncementSendModel>> getPopUpMessage() {
        return httpDataSource.getPopUpMessage();
    }

    @Override
    public Observable<UserOrderInfo<OrderGoodsDetailBean>> getGameOrderById(String id) {
        return httpDataSource.getGameOrderById(id);
    }

    /**
     * Raw UserOrderInfo with no type argument, so any payload read from it is unchecked.
     */
    @Override
    public Observable<UserOrderInfo> addSignIn() {
        return httpDataSource.addSignIn();
    }

    @Override
    public Observable<UserOrderInfo<GetSginInInfoBean>> getSignInInfo() {
        return httpDataSource.getSignInInfo();
    }

    /**
     * tradeType is a String, unlike the int type arguments of the other paged calls.
     */
    @Override
    public Observable<UserOrderInfo<WithdrawDepositBean>> getWithdrawDeposit(int pageNum, int pageSize, String tradeType) {
        return httpDataSource.getWithdrawDeposit(pageNum, pageSize, tradeType);
    }

    @Override
    public Observable<UserOrderInfo<MessageCenterStaticsVO>> messageListByUser() {
        return httpDataSource.messageListByUser();
    }

    @Override
    public Observable<UserOrderInfo<AnnouncementSendModel>> messageCenterGetOne(String msgId) {
        return httpDataSource.messageCenterGetOne(msgId);
    }

    @Override
    public Observable<UserOrderInfo<FeedbackListBean>> getIdeaList(int pageNum, int pageSize) {
        return httpDataSource.getIdeaList(pageNum, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<MyAwardListBean>> getAwardList(int pageNum, int pageSize) {
        return httpDataSource.getAwardList(pageNum, pageSize);
    }

    /**
     * type is an int and category a String; the answer is a raw UserOrderInfo, as with addSignIn.
     */
    @Override
    public Observable<UserOrderInfo> submitIdea(int type, String category, String remark) {
        return httpDataSource.submitIdea(type, category, remark);
    }

    /**
     * boo is a boolean forwarded with appointmentId; the result is a raw UserOrderInfo.
     */
    @Override
    public Observable<UserOrderInfo> appointmentGame(String appointmentId, boolean boo) {
        return httpDataSource.appointmentGame(appointmentId, boo);
    }

    @Override
    public Observable<UserOrderInfo<AppVersionBean>> getAppVersion() {
        return httpDataSource.getAppVersion();
    }

    /**
     * Lookup by id that returns AppLibraryVO, the same type nested in home list entries.
     */
    @Override
    public Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(String id) {
        return httpDataSource.getGoodsById(id);
    }

    /**
     * The SKU list for an id, as GoodsSkuListBean.
     */
    @Override
    public Observable<UserOrderInfo<GoodsSkuListBean>> getInventoryById(String id) {
        return httpDataSource.getInventoryById(id);
    }

    /**
     * Takes pageSize but no page number; userId is passed explicitly.
     */
    @Override
    public Observable<UserOrderInfo<GoodsOrderListBean>> orderListByUserId(int type, int pageSize, String userId) {
        return httpDataSource.orderListByUserId(type, pageSize, userId);
    }

    /**
     * Also has pageSize without a page number; state is a further int next to type.
     */
    @Override
    public Observable<UserOrderInfo<OPageBase>> orderPage(int type, int state, int pageSize) {
        return httpDataSource.orderPage(type, state, pageSize);
    }

    @Override
    public Observable<UserOrderInfo<List<GameTypeListBean>>> getGameTypeList() {
        return httpDataSource.getGameTypeList();
    }

    /**
     * ids and type are Strings here, while pageNum and pageSize are ints.
     */
    @Override
    public Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(String ids, String type, int pageNum, int pageSize) {
        return httpDataSource.getAllGameByTypeID(ids, type, pageNum, pageSize);
    }

    /**
     * Takes the token as a String, whereas createGameGoodsOrder takes an int token.
     */
    @Override
    public Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String token) {
        return httpDataSource.getProductList(token);
    }

    /**
     * Returns a list of HomeGameListBean sections for the given int type.
     */
    @Override
    public Observable<UserOrderInfo<List<HomeGameListBean>>> getGameCenterList(int type) {
        return httpDataSource.getGameCenterList(type);
    }

    /**
     * The result is a list of lists: each inner List<BannerBean> is one group, e.g. get(0).get(1)
     * is the second banner of the first group.
     */
    @Override
    public Observable<UserOrderInfo<List<List<BannerBean>>>> queryBannerList(int advertPosition, int flag) {
        return httpDataSource.queryBannerList(advertPosition, flag);
    }

    /**
     * Same HmOpenGameBean result as getUserOpenInfo, but takes no arguments.
     */
    @Override
    public Observable<UserOrderInfo<HmOpenGameBean>> remainingDuration() {
        return httpDataSource.remainingDuration();
    }

    @Override
    public Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(String instanceID, String packageName) {
        return httpDataSource.getUserOpenInfo(instanceID, packageName);
    }

    /**
     * BannerResult declares no fields of its own.
     */
    @Override
    public Observable<UserOrderInfo<BannerResult>> bannerInfo() {
        return httpDataSource.bannerInfo();
    }

    @Override
    public Observable<UserOrderInfo<QcodeBean>> getQcode() {
        return httpDataSource.getQcode();
    }
}

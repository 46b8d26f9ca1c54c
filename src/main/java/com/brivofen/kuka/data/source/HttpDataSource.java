/*
 * Declares the app's remote operations for account handling, queueing, orders and payments,
 * withdrawals, promotion, messages, feedback, the game catalogue and banners. Each method returns
 * an RxJava Observable that emits the parsed response bean. A group of account, queue, withdrawal
 * and code-exchange calls emit AppConfigInfo or another bean directly. Most other calls wrap their
 * payload in UserOrderInfo, sometimes with a paging type such as DPageBase, RPageBase, OPageBase
 * or PageBean inside. The interface fixes only parameters and result types; implementations decide
 * how requests are made, on which thread, and how errors reach the subscriber.
 */
package com.brivofen.kuka.data.source;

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

public interface HttpDataSource {

    /**
     * Emits AppConfigInfo directly rather than a UserOrderInfo wrapper.
     */
    Observable<AppConfigInfo> checkPhone(String phone);

    /**
     * Unlike register, which emits RegisterResultBean directly, login wraps LoginBean in
     * UserOrderInfo. Code handling both results must unwrap them differently.
     */
    Observable<UserOrderInfo<LoginBean>> login(
            String phone,//	手机号
            String password,//	密码
            String imei//	机器码
    );

    Observable<AppConfigInfo> sendRegisterCode(
            String phone//    手机号
    );

    Observable<RegisterResultBean> register(
            String phone,//手机号
            String password,//登录密码
            String inviteCode,//邀请码
            String verifyCode//验证码
    );

    /**
     * logout takes an openID, while logOff has no parameter at all.
     */
    Observable<AppConfigInfo> logout(
            String openID//	openID
    );

    Observable<AppConfigInfo> logOff();

    Observable<AppConfigInfo> sendForgetPasswordCode(
            String phone//手机号
    );

    Observable<AppConfigInfo> forgetPassword(
            String phone,//手机号
            String password,//密码
            String verifyCode//验证码
    );

    Observable<AppConfigInfo> updateInfo(
            int sex,//性别
            String nickName,//昵称
            String avatarUrl,//头像Url
            int age,//年龄
            String email,//邮箱
            String birthday,//生日
            String signature//个性签名
    );

    /**
     * qrcode takes no arguments and emits a CreateOrderBean directly.
     */
    Observable<CreateOrderBean> qrcode();

    /**
     * getQueueNum and cutQueueNum take the same int isVR selector. Pass the same value to both so
     * the read and the cut refer to the same queue.
     */
    Observable<QueueNumBean> getQueueNum(int isVR);

    Observable<AppConfigInfo> cutQueueNum(int isVR);

    /**
     * userInfo and userOrderInfo share one result type, a paged set of UserInfoBean records. They
     * differ only in the operation the implementation calls.
     */
    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userInfo();

    Observable<UserOrderInfo<DPageBase<UserInfoBean>>> userOrderInfo();

    /**
     * The amount is passed as a double together with the account name and number, and the result
     * is a WithdrawMoneyBean.
     */
    Observable<WithdrawMoneyBean> getWithdrawMoney(
            String id,
            double money,
            String accountName,
            String accountNumber
    );

    Observable<AppConfigInfo> exchangeCode(
            String id
    );

    Observable<UserOrderInfo<APageBase>> activationFront(
            String phone,//手机号
            String code//兑换码
    );

    /**
     * Paged by pageNum and pageSize and filtered by order and product ids. Results come inside
     * RPageBase.
     */
    Observable<UserOrderInfo<RPageBase>> usageRecord(
            String orderId,//订单ID
            int pageNum,//当前页
            int pageSize,//pageSize
            String productId//产品ID
    );

    Observable<UserOrderInfo<EarningsDetailBean>> getEarningsDetail(
            int pageNum,//当前页
            int pageSize,//pageSize
            int type
    );

    Observable<UserOrderInfo<ConvertListBean>> getConvertList(
            int pageNum,//当前页
            int pageSize //pageSize
    );

    Observable<UserOrderInfo<InviteBean>> banner();

    /**
     * The _zfb and plain forms take the same page type and openID but emit different beans. Their
     * status checks follow the same split: queryOrders_zfb emits ALiPayResultBean, and queryOrders
     * emits TrackOrderBean.
     */
    Observable<UserOrderInfo<ALiPayBean>> unifiedOrder_zfb(
            String pageType,
            String openID
    );

    Observable<UserOrderInfo<WXUnifiedOrderBean>> unifiedOrder(
            String pageType,
            String openID
    );

    Observable<UserOrderInfo<ALiPayResultBean>> queryOrders_zfb(
            String id
    );

    Observable<UserOrderInfo<TrackOrderBean>> queryOrders(
            String id
    );

    /**
     * The order number is an int here, while the other order lookups use String ids.
     */
    Observable<UserOrderInfo<Boolean>> queryOrdersGame(
            String payChannel, //支付渠道
            int orderNo
    );

    /**
     * createGameGoodsOrder and createGameGoodsOrderWx have the same parameters and differ only in
     * result bean. In both, token is an int, while getProductList takes a String token.
     */
    Observable<UserOrderInfo<ALiPayBean>> createGameGoodsOrder(
        String gameID,		// 游戏ID
		String goodsId,		// 商品ID
		String skuId,		// SkuID
		int token,
		int index			// Index
    );

    Observable<UserOrderInfo<WXUnifiedOrderBean>> createGameGoodsOrderWx(
            String gameID,		// 游戏ID
            String goodsId,		// 商品ID
            String skuId,		// SkuID
            int token,
            int index			// Index
    );


    /**
     * type picks the kind of message, and pageNum and pageSize page the results inside PageBean.
     */
    Observable<UserOrderInfo<PageBean<AnnouncementSendModel>>> getMyAnnouncementSend(
            int type,
            int pageNum,
            int pageSize
    );

    Observable<UserOrderInfo<OrderListBean>> getOrderList(
            int pageNum,
            int pageSize
    );

    Observable<UserOrderInfo<PopularizePeopleBean>> getPeopleList(
            int pageNum,
            int pageSize,
            int type,
            String mobile
    );

    Observable<UserOrderInfo<PopularizeBean>> getPopularizeCount();

    Observable<UserOrderInfo<PopularizePeopleDetailBean>> getPoularizeDetail();

    Observable<UserOrderInfo<OrderInfoBean>>
    getInfo(String id //商品ID
    );

    Observable<UserOrderInfo<AnnouncementSendModel>> getPopUpMessage();

    Observable<UserOrderInfo<OrderGoodsDetailBean>> getGameOrderById(
            String id //商品ID
    );

    /**
     * addSignIn, submitIdea and appointmentGame use UserOrderInfo without a type argument, so any
     * payload they carry is untyped.
     */
    Observable<UserOrderInfo> addSignIn();

    Observable<UserOrderInfo<GetSginInInfoBean>> getSignInInfo();

    Observable<UserOrderInfo<WithdrawDepositBean>> getWithdrawDeposit(
            int pageNum,
            int pageSize,
            String tradeType
    );

    Observable<UserOrderInfo<MessageCenterStaticsVO>> messageListByUser();

    Observable<UserOrderInfo<AnnouncementSendModel>> messageCenterGetOne(
            String msgId
    );

    Observable<UserOrderInfo<FeedbackListBean>> getIdeaList(
            int pageNum,
            int pageSize
    );

    Observable<UserOrderInfo<MyAwardListBean>> getAwardList(
            int pageNum,
            int pageSize
    );

    Observable<UserOrderInfo> submitIdea(
            int type, //提交反馈
            String category,//提交反馈
            String remark//提交反馈
    );

    /**
     * boo is the boolean passed with the appointment id.
     */
    Observable<UserOrderInfo> appointmentGame(
            String appointmentId,//预约游戏
            boolean boo//预约游戏
    );

    Observable<UserOrderInfo<AppVersionBean>> getAppVersion();

    Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(
            String id //产品ID
    );

    Observable<UserOrderInfo<GoodsSkuListBean>> getInventoryById(
            String id //产品ID
    );

    /**
     * orderListByUserId and orderPage take a pageSize but no page number.
     */
    Observable<UserOrderInfo<GoodsOrderListBean>> orderListByUserId(
            int type,
            int pageSize,
            String userId
    );

    Observable<UserOrderInfo<OPageBase>> orderPage(
            int type,
            int state,
            int pageSize
    );

    /**
     * getGameTypeList has no parameters and emits a plain List rather than a paging wrapper.
     */
    Observable<UserOrderInfo<List<GameTypeListBean>>> getGameTypeList();

    /**
     * ids and type are Strings here, unlike the int type used by getGameCenterList.
     */
    Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(
            String ids,
            String type,
            int pageNum,
            int pageSize
    );

    Observable<UserOrderInfo<List<ProductListBean>>> getProductList(
            String token
    );

    Observable<UserOrderInfo<List<HomeGameListBean>>> getGameCenterList(
            int type
    );

    /**
     * The payload is a list of lists of BannerBean, selected by advertPosition and flag.
     */
    Observable<UserOrderInfo<List<List<BannerBean>>>> queryBannerList(
            int advertPosition,
            int flag
    );

    /**
     * remainingDuration takes no arguments, while getUserOpenInfo is keyed by instance id and
     * package name. Both emit an HmOpenGameBean.
     */
    Observable<UserOrderInfo<HmOpenGameBean>> remainingDuration();

    Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(
            String instanceID,
            String packageName
    );

    /**
     * bannerInfo takes no arguments and emits a BannerResult.
     */
    Observable<UserOrderInfo<BannerResult>> bannerInfo();

    /**
     * getQcode has no parameters and emits a QcodeBean inside UserOrderInfo.
     */
    Observable<UserOrderInfo<QcodeBean>> getQcode(

    );
}

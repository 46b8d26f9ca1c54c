/*
 * WeChat prepay values returned inside the wrapper by pay/unifiedOrder and
 * game/createGameGoodsOrderWx. Gson fills each field from the JSON key of the same name, so
 * packageX is set only when the server sends that exact key. All values, timeStamp included, stay
 * as text.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class WXUnifiedOrderBean implements Serializable {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageX; //PayReq.packageValue
    private String nonceStr;
    private String timeStamp;
    private String signType;
    private String orderSn; //订单号

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSignType() {
        return signType;
    }

    public String getOrderSn() {
        return orderSn;
    }
}

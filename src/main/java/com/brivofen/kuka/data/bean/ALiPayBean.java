/*
 * Payment order answer from unifiedOrder_zfb and createGameGoodsOrder, read through its getters.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class ALiPayBean implements Serializable {
    private String code; //支付宝下单串
    private String orderNo; //订单号

    public String getCode() {
        return code;
    }

    public String getOrderNo() {
        return orderNo;
    }
}

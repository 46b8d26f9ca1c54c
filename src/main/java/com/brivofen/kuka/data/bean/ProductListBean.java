/*
 * One product from product/list, which returns a list of these inside the response wrapper. Gson
 * reads every field as text, so money, oldMoney and the duration fields have to be parsed by any
 * code that computes with them.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class ProductListBean implements Serializable {
    private String id;
    private String type; //VIP 会员, 其他为时长卡
    private String name;
    private String money;
    private String oldMoney;
    private String label;
    private String timeLimit;
    private String totalTime; //会员商品为 VIP/SVIP

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public String getLabel() {
        return label;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTotalTime() {
        return totalTime;
    }
}

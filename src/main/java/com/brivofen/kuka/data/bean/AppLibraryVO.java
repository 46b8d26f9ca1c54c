package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class AppLibraryVO implements Serializable {
    private String id; //产品ID
    private int promotionType; //1 下载推广
    private int isShow; //0 显示热度
    private String salesHeat; //热度文字

    public String getId() {
        return id;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getSalesHeat() {
        return salesHeat;
    }
}

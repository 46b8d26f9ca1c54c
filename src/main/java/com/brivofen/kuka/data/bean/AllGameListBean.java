/*
 * One game in the list from getAllGameByTypeID. Every field is a String, appType included, so
 * compare appType with string values such as "3".
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class AllGameListBean implements Serializable {
    private String id;
    private String appType; //1 本地, 2 第三方, 3 云游戏
    private String promotionType;
    private String gameName;
    private String gameIcon;

    public String getId() {
        return id;
    }

    public String getAppType() {
        return appType;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }
}

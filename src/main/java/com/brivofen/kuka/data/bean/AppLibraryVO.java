/*
 * Game detail returned by getGoodsById and also nested as appLibrary in each HomeGameListBean game
 * entry.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class AppLibraryVO implements Serializable {
    private String id; //产品ID
    private int promotionType; //1 下载推广
    /**
     * isShow and promotionType are ints here, while appType in the list beans is a String.
     */
    private int isShow; //0 显示热度
    private String salesHeat; //热度文字
    private String gameName;
    private String gameDesc;
    private String gameIcon;
    private String packageName;
    private String downloadUrl; //安装包地址
    private boolean isAppointment; //已预约
    private List<String> tags;
    private List<String> screenshots;
    /**
     * A separate nested class from HomeGameListBean.GameGoodsDTO, although both carry a
     * startPrice.
     */
    private GameGoods gameGoods;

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

    public String getGameName() {
        return gameName;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isAppointment() {
        return isAppointment;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getScreenshots() {
        return screenshots;
    }

    public GameGoods getGameGoods() {
        return gameGoods;
    }

    /**
     * startPrice is a String, so show it as given or parse it before any arithmetic.
     */
    public static class GameGoods implements Serializable {
        private String startPrice; //起售价

        public String getStartPrice() {
            return startPrice;
        }
    }
}

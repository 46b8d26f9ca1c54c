/*
 * One banner from queryBannerList, carrying the image, the related app or message, and the two
 * links.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String imgUrl;
    private String relatedAppId;
    /**
     * relatedAppType is an int, while AllGameListBean.appType and HomeGameListBean's appType hold
     * the same codes as Strings, so compare across them with care.
     */
    private int relatedAppType; //1 本地, 2 第三方, 3 云游戏
    private String relatedApplicationName;
    private String relatedAppIntroduction;
    private int relatedType; //1 应用, 2 消息, 3 内链, 4 外链
    private int promotionType;
    /**
     * Both link fields are kept as raw Strings; nothing here checks them or builds a URI from
     * them.
     */
    private String internalLink;
    private String externalLink;
    private String relatedMessageId;
    private int relatedMessageType;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRelatedAppId() {
        return relatedAppId;
    }

    public int getRelatedAppType() {
        return relatedAppType;
    }

    public String getRelatedApplicationName() {
        return relatedApplicationName;
    }

    public String getRelatedAppIntroduction() {
        return relatedAppIntroduction;
    }

    public int getRelatedType() {
        return relatedType;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getRelatedMessageId() {
        return relatedMessageId;
    }

    public int getRelatedMessageType() {
        return relatedMessageType;
    }
}

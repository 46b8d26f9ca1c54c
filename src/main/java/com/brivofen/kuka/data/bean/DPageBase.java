package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * User profile; stored whole under "userInfo" with SpUtil.writeObject.
 */
public class DPageBase<T> implements Serializable {
    private String id; //用户ID
    private String mobile; //手机号
    private String nickName; //昵称
    private String avatar; //头像
    /**
     * A text level, "VIP" or "SVIP"; HmCloudConstant.PRIORITY is set from this profile.
     */
    private String member; //会员等级 VIP/SVIP
    private int isCopartner; //1 合作方

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMember() {
        return member;
    }

    /**
     * Named like a boolean getter but returns the int; compare it with 1.
     */
    public int isCopartner() {
        return isCopartner;
    }
}

/*
 * Holds the values for starting a game as one Serializable object: launch type, package name,
 * remaining play time, screen orientation, channel fields, user, token, three card counters and
 * two time counters. HttpDataSource's remainingDuration and getUserOpenInfo calls both emit it
 * inside UserOrderInfo. Setters store their arguments as given, with no checks, and each getter
 * returns the stored field.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class HmOpenGameBean implements Serializable {
    /**
     * The three card counters have no constructor parameter, so they stay 0 unless a setter sets
     * them or a deserialized copy carries them.
     */
    private long timePeriodCard;
    private long durationCard;
    /**
     * time and vipTime are also left out of both constructors and keep 0 until setTime or
     * setVipTIme writes them.
     */
    private long cycleCard,time,vipTime;

    private int type; //启动类型
    private String gamePackageName,userID; //游戏包名

    public long getTimePeriodCard() {
        return timePeriodCard;
    }

    public void setTimePeriodCard(long timePeriodCard) {
        this.timePeriodCard = timePeriodCard;
    }

    public long getDurationCard() {
        return durationCard;
    }

    public void setDurationCard(long durationCard) {
        this.durationCard = durationCard;
    }

    public long getCycleCard() {
        return cycleCard;
    }

    public void setCycleCard(long cycleCard) {
        this.cycleCard = cycleCard;
    }

    /**
     * Every field keeps its default (0, false or null) here, so callers that build the object this
     * way must fill it through the setters.
     */
    public HmOpenGameBean() {
    }

    /**
     * Parameters come in a different order from the field declarations: type first, then package,
     * duration, orientation, two channel values, user and token. The card counters, time, vipTime
     * and usedstatus are not set here and stay 0 or null.
     */
    public HmOpenGameBean(int type, String gamePackageName, long remainingDuration, boolean isPortrait, String appChannel, String userID, String channelCode,String ctoken) {
        this.gamePackageName = gamePackageName;
        this.remainingDuration = remainingDuration;
        this.isPortrait = isPortrait;
        this.appChannel = appChannel;
        this.userID = userID;
        this.channelCode = channelCode;
        this.type = type;
        this.ctoken = ctoken;
    }

    /**
     * 剩余可玩时间
     */
    private long remainingDuration;

    /**
     * 副屏状态，竖屏还是横屏
     * true - 竖屏
     * false - 横屏
     */
    private boolean isPortrait;

    /**
     * 渠道名
     */
    private String appChannel;

    /**
     * channelCode is a separate value from appChannel, and the constructor takes both of them.
     */
    private String channelCode;

    /**
     * 使用状态
     */
    private String usedstatus;

    /**
     * ctoken is read and written only through getctoken and setctoken, spelled in lower case.
     */
    private String ctoken;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGamePackageName() {
        return gamePackageName;
    }

    public void setGamePackageName(String gamePackageName) {
        this.gamePackageName = gamePackageName;
    }

    public long getRemainingDuration() {
        return remainingDuration;
    }

    public void setRemainingDuration(long remainingDuration) {
        this.remainingDuration = remainingDuration;
    }

    public String getUsedstatus() {
        return usedstatus;
    }

    public void setUsedstatus(String usedstatus) {
        this.usedstatus = usedstatus;
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getctoken() {
        return ctoken;
    }

    public void setctoken(String ctoken) {
        this.ctoken = ctoken;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The accessor pair for vipTime is spelled getVipTIme and setVipTIme, and callers must use
     * those exact names.
     */
    public long getVipTIme() {
        return vipTime;
    }

    public void setVipTIme(long vipTime) {
        this.vipTime = vipTime;
    }
}

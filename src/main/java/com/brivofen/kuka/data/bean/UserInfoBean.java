/*
 * Holds one user order or product record: hardware specs, prices, time quotas, queue position and
 * instance status. Through Android's Checkable it also carries a selected flag that a list can
 * toggle. HttpDataSource's userInfo and userOrderInfo emit these records inside DPageBase. A
 * record is built empty and filled by setters, built from six identifying values, or built from 28
 * positional values. Apart from the checked flag, every member is a plain getter or setter over
 * one field.
 */
package com.brivofen.kuka.data.bean;

import android.widget.Checkable;

import com.brivofen.kuka.function.widget.SelectableItem;

import java.io.Serializable;

/**
 * SelectableItem is the parent class. Checkable adds setChecked, isChecked and toggle, which all
 * work on the mChecked field.
 */
public class UserInfoBean extends SelectableItem implements Serializable, Checkable {
    private String comboName; //快速购买页展示名称
    private String compare;
    private String cpu; //CPU名称
    private int dailyTime; //每日可用时长
    private String endTime; //订单结束时间
    private String goodsId; //产品ID
    private String gpuName; //GPU名称
    private String gpuType; //GPU类型
    private String hardPan; //硬盘
    /**
     * check is a String field that is never read by the Checkable methods. The selected state
     * lives only in mChecked.
     */
    private String check;
    private String id; //商品ID
    private String link; //商品图标链接
    private String memory; //内存大小
    private String orderSn; //订单编号
    private int orderType; //订单类型
    private String payAmount; //应付款
    private String productName; //产品名称
    /**
     * purchase is a plain flag, filled only by the 28-argument constructor or setPurchase.
     */
    private boolean purchase;
    private String remark; //规格备注
    private String startTime; //订单开始时间
    /**
     * Time values use mixed types: totalTime and dailyTime are ints, while surplusDaily, waitTime
     * and runTime hold seconds as Strings. Callers must parse these Strings before doing
     * arithmetic, for example "3600" for one hour.
     */
    private String surplusDaily; //当日使用剩余时长，单位：秒
    private String surplusTotal; // 剩余时长
    private String waitTime; // 预计等待时间，单位：秒
    private String runTime; // 已使用时间，单位：秒
    private int lineUpNum; //当前排队人数
    /**
     * totalTime is an int of seconds, so one purchase of 30 days is 2592000, well inside the int
     * range.
     */
    private int totalTime; //购买总时长，单位：秒
    private int type; //类型
    private String userId; //用户id，openID
    private int vmStatus; //实例状态
    /**
     * mChecked starts false and no constructor sets it. It is not transient, so Java serialization
     * carries it together with the data fields.
     */
    private boolean mChecked;

    public UserInfoBean() {
    }

    /**
     * Only the goods id, GPU name and type, record id, type and user id are set. Spec, price,
     * time, queue and status fields stay null or 0.
     */
    public UserInfoBean(String goodsId, String gpuName, String gpuType, String id, int type, String userId) {
        this.goodsId = goodsId;
        this.gpuName = gpuName;
        this.gpuType = gpuType;
        this.id = id;
        this.type = type;
        this.userId = userId;
    }

    /**
     * Arguments are positional and many next to each other are Strings, so a swapped pair such as
     * surplusDaily and surplusTotal still compiles. The tail order (check, waitTime, lineUpNum)
     * differs from the field order. runTime and mChecked are not parameters and keep null and
     * false.
     */
    public UserInfoBean(
            String comboName,
            String compare,
            String cpu,
            int dailyTime,
            String endTime,
            String goodsId,
            String gpuName,
            String gpuType,
            String hardPan,
            String id,
            String link,
            String memory,
            String orderSn,
            int orderType,
            String payAmount,
            String productName,
            boolean purchase,
            String remark,
            String startTime,
            String surplusDaily,
            String surplusTotal,
            int totalTime,
            int type,
            String userId,
            int vmStatus,
            String check,
            String waitTime,
            int lineUpNum
    ) {
        this.comboName = comboName;
        this.compare = compare;
        this.cpu = cpu;
        this.dailyTime = dailyTime;
        this.endTime = endTime;
        this.goodsId = goodsId;
        this.gpuName = gpuName;
        this.gpuType = gpuType;
        this.hardPan = hardPan;
        this.id = id;
        this.link = link;
        this.memory = memory;
        this.orderSn = orderSn;
        this.orderType = orderType;
        this.payAmount = payAmount;
        this.productName = productName;
        this.purchase = purchase;
        this.remark = remark;
        this.startTime = startTime;
        this.surplusDaily = surplusDaily;
        this.surplusTotal = surplusTotal;
        this.totalTime = totalTime;
        this.type = type;
        this.userId = userId;
        this.vmStatus = vmStatus;
        this.check = check;
        this.lineUpNum = lineUpNum;
        this.waitTime = waitTime;
    }

    /**
     * runTime is set only through this setter pair, since neither constructor takes it.
     */
    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getCompare() {
        return compare;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public int getDailyTime() {
        return dailyTime;
    }

    public void setDailyTime(int dailyTime) {
        this.dailyTime = dailyTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGpuName() {
        return gpuName;
    }

    public void setGpuName(String gpuName) {
        this.gpuName = gpuName;
    }

    public String getGpuType() {
        return gpuType;
    }

    public void setGpuType(String gpuType) {
        this.gpuType = gpuType;
    }

    public String getHardPan() {
        return hardPan;
    }

    public void setHardPan(String hardPan) {
        this.hardPan = hardPan;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isPurchase() {
        return purchase;
    }

    public void setPurchase(boolean purchase) {
        this.purchase = purchase;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSurplusDaily() {
        return surplusDaily;
    }

    public void setSurplusDaily(String surplusDaily) {
        this.surplusDaily = surplusDaily;
    }

    public String getSurplusTotal() {
        return surplusTotal;
    }

    public void setSurplusTotal(String surplusTotal) {
        this.surplusTotal = surplusTotal;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVmStatus() {
        return vmStatus;
    }

    public void setVmStatus(int vmStatus) {
        this.vmStatus = vmStatus;
    }

    /**
     * getCheck returns the String check field, not the Checkable state. Use isChecked for the
     * selected state.
     */
    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    /**
     * lineUpNum is an int head count, while the matching waitTime is a String of seconds.
     */
    public int getLineUpNum() {
        return lineUpNum;
    }

    public void setLineUpNum(int lineUpNum) {
        this.lineUpNum = lineUpNum;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * The string lists the order, spec and time fields in declaration order, but leaves out check,
     * waitTime, runTime, lineUpNum and the checked state. Two records that differ only in those
     * fields print the same.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "comboName='" + comboName + '\'' +
                ", compare='" + compare + '\'' +
                ", cpu='" + cpu + '\'' +
                ", dailyTime=" + dailyTime +
                ", endTime='" + endTime + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", gpuName='" + gpuName + '\'' +
                ", gpuType='" + gpuType + '\'' +
                ", hardPan='" + hardPan + '\'' +
                ", id='" + id + '\'' +
                ", link='" + link + '\'' +
                ", memory='" + memory + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", orderType=" + orderType +
                ", payAmount='" + payAmount + '\'' +
                ", productName='" + productName + '\'' +
                ", purchase=" + purchase +
                ", remark='" + remark + '\'' +
                ", startTime='" + startTime + '\'' +
                ", surplusDaily='" + surplusDaily + '\'' +
                ", surplusTotal='" + surplusTotal + '\'' +
                ", totalTime=" + totalTime +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                ", vmStatus=" + vmStatus +
                '}';
    }

    /**
     * The inequality test only skips writing a value that is already stored. No listener is
     * notified, so a change shows up only through isChecked.
     */
    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Goes through setChecked, so toggling twice returns to the starting state and any later
     * change to setChecked also applies here.
     */
    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

}

/*
 * Three referral counts decoded from promotion/detail; Gson sets each int by field name and leaves
 * zero for any key the reply omits.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class PopularizePeopleDetailBean implements Serializable {
    private int count; //总人数
    private int total; //一级人数
    private int totalLevel; //二级人数

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalLevel() {
        return totalLevel;
    }
}

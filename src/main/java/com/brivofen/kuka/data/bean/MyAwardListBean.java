/*
 * One page of sign-in awards from signIn/awardList: list, total and pageNum, each set by Gson from
 * the JSON key of the same name. ListDTO is one award row. If the reply has no list key, getList
 * returns null rather than an empty list.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class MyAwardListBean implements Serializable {
    private List<ListDTO> list;
    private int total;
    private int pageNum;

    public List<ListDTO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public static class ListDTO implements Serializable {
        private String awardName; //奖励名称
        private int minutes; //奖励分钟
        private String createTime;

        public String getAwardName() {
            return awardName;
        }

        public int getMinutes() {
            return minutes;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

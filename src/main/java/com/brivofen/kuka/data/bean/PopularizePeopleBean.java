/*
 * One page of referred users from promotion/peopleList, with total and pageNum beside the rows;
 * Gson fills each field from the JSON key of the same name. Each ListDTO row gives one user's
 * nickName, mobile and createTime, all as text.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class PopularizePeopleBean implements Serializable {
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
        private String nickName;
        private String mobile;
        private String createTime;

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

/*
 * Page of codes from getConvertList; each entry keeps its code, its minutes and its creation time
 * as text.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class ConvertListBean implements Serializable {
    /**
     * The list is exactly what was read from the response; it is not replaced with an empty one.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        private String code; //兑换码
        private int minutes; //兑换的时长
        private String createTime;

        public String getCode() {
            return code;
        }

        public int getMinutes() {
            return minutes;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

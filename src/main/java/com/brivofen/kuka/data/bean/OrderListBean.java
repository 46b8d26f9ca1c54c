/*
 * One page of product orders from order/orderList, which Gson decodes into ListDTO rows by field
 * name. It has no total or pageNum, so the reply alone does not tell how many pages remain.
 * Amounts and times stay as the server's text.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        private String orderId;
        private int status; //-1 已取消, 0 等待付款, 1 已完成
        /**
         * Kept as a String, so no floating-point rounding happens on the client.
         */
        private String payAmount;
        private String productName;
        private int payType; //1 支付宝, 2 微信
        private String createTime;
        private String payTime;

        public String getOrderId() {
            return orderId;
        }

        public int getStatus() {
            return status;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getProductName() {
            return productName;
        }

        public int getPayType() {
            return payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}

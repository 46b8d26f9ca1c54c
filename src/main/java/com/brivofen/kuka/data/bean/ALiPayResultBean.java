/*
 * Status of a payment order, as returned by queryOrders_zfb.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class ALiPayResultBean implements Serializable {
    private int status; //0 未支付, 1 已支付

    public int getStatus() {
        return status;
    }
}

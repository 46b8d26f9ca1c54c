package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * RxBus event carrying the WeChat pay result code.
 */
public class MessageEvent implements Serializable {
    private int evenID; //微信支付回调 errCode: 0 成功, -2 取消

    /**
     * Any int is accepted; nothing here limits it to the two codes listed.
     */
    public MessageEvent(int evenID) {
        this.evenID = evenID;
    }

    public int getEvenID() {
        return evenID;
    }
}

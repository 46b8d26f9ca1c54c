/*
 * Holds four per-category counts decoded by Gson from the message/listByUser data. The private
 * fields are set by name, so a key missing from the reply leaves its count at zero.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * Unread counts per message category.
 */
public class MessageCenterStaticsVO implements Serializable {
    private int activityTotal;
    private int announcementTotal;
    private int dynamicTotal;
    private int transactionTotal;

    public int getActivityTotal() {
        return activityTotal;
    }

    public int getAnnouncementTotal() {
        return announcementTotal;
    }

    public int getDynamicTotal() {
        return dynamicTotal;
    }

    public int getTransactionTotal() {
        return transactionTotal;
    }
}

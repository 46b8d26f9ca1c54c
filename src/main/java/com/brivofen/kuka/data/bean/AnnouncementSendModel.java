/*
 * One message or notice, as returned by getPopUpMessage and messageCenterGetOne and paged by
 * getMyAnnouncementSend.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class AnnouncementSendModel implements Serializable {
    private String id;
    private int type; //0 活动, 1 公告, 2 动态, 3 交易
    private String title;
    private String content;
    /**
     * createTime is kept as the server's text; nothing here parses it.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}

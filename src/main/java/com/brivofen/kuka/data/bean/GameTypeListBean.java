/*
 * One game category from getGameTypeList: its id and the name to show.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class GameTypeListBean implements Serializable {
    private String id;
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}

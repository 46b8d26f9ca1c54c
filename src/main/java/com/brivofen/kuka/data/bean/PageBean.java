/*
 * Generic page of records; Gson fills records using the T taken from the declared response type.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class PageBean<T> implements Serializable {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}

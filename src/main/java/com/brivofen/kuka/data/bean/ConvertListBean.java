package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class ConvertListBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
    }
}

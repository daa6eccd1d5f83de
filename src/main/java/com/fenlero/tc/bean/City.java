package com.fenlero.tc.bean;

import java.util.List;

/**
 * The city list read from the asset city3.json, wrapped by CitySelectedActivity as
 * {"code":1,"list":[...]}. The list is sorted by initial; each entry has the initial letter and the
 * city's name.
 */
public class City {

    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String initial;
        private String dataname;

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }
    }
}

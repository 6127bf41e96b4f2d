/*
 * One shop product: id, name, description, type, contact phone, price as a string, image URLs and
 * name/value parameters. favorites and select are the only fields with setters, so a list can
 * toggle them in place.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

/**
 * A product of the company's shop; select is the list's check state.
 */
public class MallModel {
    private int id;
    private String name;
    private String descript;
    private String type;
    private String phone;
    private String priceNum;
    /**
     * Has a setter so the flag can be flipped on the existing object without reloading the
     * product.
     */
    private boolean favorites;
    private boolean select;
    private List<ImgsBean> imgs;
    /**
     * The product's parameter rows, each a name and value; both lists stay null when never set.
     */
    private List<ParameterBean> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescript() {
        return descript;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getPriceNum() {
        return priceNum;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public List<ParameterBean> getList() {
        return list;
    }

    public static class ImgsBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class ParameterBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}

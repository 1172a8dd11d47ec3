/*
 * Carries one product as Gson reads it from /product/list, with read-only getters.
 * TopupCenterViewModel keeps such lists in list1 for the empty type and in list3 for any other
 * type.
 */
package com.brivofen.kuka.data.bean;

/**
 * A product card of the top-up centre: a time card or a period card ("时段卡").
 */
public class ProductListBean {
    private String id;
    /**
     * The prices stay strings, so they are shown exactly as sent, for example "9.9".
     */
    private String payAmount;
    private String goodsName;
    private String goodsDescribe;
    private String label;
    private String originalPrice;
    /**
     * points is an int, so it is 0 for a product whose JSON omits it.
     */
    private int points;
    private String type;

    public String getId() {
        return id;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDescribe() {
        return goodsDescribe;
    }

    public String getLabel() {
        return label;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getPoints() {
        return points;
    }

    public String getType() {
        return type;
    }
}

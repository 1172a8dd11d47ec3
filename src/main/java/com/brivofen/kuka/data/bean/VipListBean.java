package com.brivofen.kuka.data.bean;

import java.util.List;

/**
 * A membership tier. The first explain entry is the tier's benefit row, the others are its features.
 */
public class VipListBean {
    private String name;
    private float money;
    private String kukaDuration;
    private List<VipListitemBean> explain;

    public String getName() {
        return name;
    }

    public float getMoney() {
        return money;
    }

    public String getKukaDuration() {
        return kukaDuration;
    }

    public List<VipListitemBean> getExplain() {
        return explain;
    }
}

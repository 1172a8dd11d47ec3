package com.brivofen.kuka.data.bean;

/**
 * One entry of a tier's explain list.
 */
public class VipListitemBean {
    private String name;
    private String buttonText;
    private String dec;

    public String getName() {
        return name;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDec() {
        return dec;
    }
}

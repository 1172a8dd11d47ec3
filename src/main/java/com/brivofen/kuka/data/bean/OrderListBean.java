package com.brivofen.kuka.data.bean;

/**
 * A page of the user's bills.
 */
public class OrderListBean {

    /**
     * One bill. payType: 1 支付宝, 2 微信, anything else other.
     */
    public static class ListDTO {
        private String orderId;
        private int payType;
        private String payTime;
        private String payAmount;
        private String productName;

        public String getOrderId() {
            return orderId;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getProductName() {
            return productName;
        }
    }
}

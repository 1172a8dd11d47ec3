package com.brivofen.kuka.data.bean;

/**
 * The sign-in state of the user.
 */
public class GetSginInInfoBean {

    /**
     * One day of the sign-in cycle. viewWidth picks the row type, 1 or 2.
     */
    public static class SignInCycleListDTO {
        private int viewWidth;
        private int oneSignPrize;
        private boolean signIn;
        private String remark;

        public int getViewWidth() {
            return viewWidth;
        }

        public int getOneSignPrize() {
            return oneSignPrize;
        }

        public boolean getSignIn() {
            return signIn;
        }

        public String getRemark() {
            return remark;
        }
    }
}

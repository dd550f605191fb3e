/*
 * Stand-in for the vivo union SDK (sign-in, pay, role report, exit), written for this project from
 * its callers; not vivo's code.
 */
package com.vivo.unionsdk.open;

/**
 * Keeps only the order number: every other builder setter ignores its value, and build returns the
 * builder's one instance.
 */
public class VivoPayInfo {

    private String cpOrderNo;

    public String getCpOrderNo() {
        return cpOrderNo;
    }

    public static class Builder {

        private final VivoPayInfo info = new VivoPayInfo();

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setCpOrderNo(String cpOrderNo) {
            info.cpOrderNo = cpOrderNo;
            return this;
        }

        public Builder setProductName(String productName) {
            return this;
        }

        public Builder setProductDesc(String productDesc) {
            return this;
        }

        public Builder setOrderAmount(String orderAmount) {
            return this;
        }

        public Builder setExtUid(String extUid) {
            return this;
        }

        public Builder setNotifyUrl(String notifyUrl) {
            return this;
        }

        public Builder setExtInfo(String extInfo) {
            return this;
        }

        public Builder setVivoSignature(String vivoSignature) {
            return this;
        }

        public VivoPayInfo build() {
            return info;
        }
    }
}

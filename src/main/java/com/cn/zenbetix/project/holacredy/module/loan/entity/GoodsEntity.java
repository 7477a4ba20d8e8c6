package com.cn.zenbetix.project.holacredy.module.loan.entity;

/**
 * Older goods list model (the shop screens use goods.entity.GoodsListEntity); only its rows are
 * read.
 */
public class GoodsEntity {

    public static class GoodsList {
        private String downPayment;
        private String goodsName;
        private String extensionA;
        private String goodsPicPath;
        private int goodsStatus;

        public String getDownPayment() {
            return downPayment;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getExtensionA() {
            return extensionA;
        }

        public String getGoodsPicPath() {
            return goodsPicPath;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }
    }
}

package com.cn.zenbetix.project.holacredy.module.loan.entity;

/**
 * Older goods detail model (the shop screens use goods.entity.GoodsDetailsEntity); only its colour
 * options and instalment rows are read.
 */
public class GoodsDetailsEntity {

    public static class Formats {
        private String formatColour;
        private boolean choose;

        public String getFormatColour() {
            return formatColour;
        }

        public boolean isChoose() {
            return choose;
        }
    }

    public static class PricePlan {
        private String periodStr;
        private String repayAmount;
        private String repayTime;
        private int position;
        private int periods;

        public String getPeriodStr() {
            return periodStr;
        }

        public String getRepayAmount() {
            return repayAmount;
        }

        public String getRepayTime() {
            return repayTime;
        }

        public int getPosition() {
            return position;
        }

        public int getPeriods() {
            return periods;
        }
    }
}

package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class AgreementEntity {
    private List<AgreementsBean> agreements;

    public List<AgreementsBean> getAgreements() {
        return agreements;
    }

    public static class AgreementsBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}

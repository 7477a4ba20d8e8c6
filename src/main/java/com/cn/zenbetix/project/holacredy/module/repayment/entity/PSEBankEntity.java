package com.cn.zenbetix.project.holacredy.module.repayment.entity;

import java.util.List;

public class PSEBankEntity {
    private List<PseBanks> pseBanks;

    public List<PseBanks> getPseBanks() {
        return pseBanks;
    }

    public static class PseBanks {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}

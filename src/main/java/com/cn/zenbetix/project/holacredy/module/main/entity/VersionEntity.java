package com.cn.zenbetix.project.holacredy.module.main.entity;

public class VersionEntity {
    private String version;
    private String customerService;

    public String getVersion() {
        return version;
    }

    public String getCustomerService() {
        return customerService;
    }
}

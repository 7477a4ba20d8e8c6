package com.cn.zenbetix.project.holacredy.module.goods.entity;

/**
 * One chosen specification row: its name and the value picked for it.
 */
public class GoodsDataEntity {
    private String name;
    private String value;

    public GoodsDataEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

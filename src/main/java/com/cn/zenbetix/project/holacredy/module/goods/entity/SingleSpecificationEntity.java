package com.cn.zenbetix.project.holacredy.module.goods.entity;

/**
 * One value of a specification with the stock left for it.
 */
public class SingleSpecificationEntity {
    private String name;
    private int num;

    public SingleSpecificationEntity(String name, Integer num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}

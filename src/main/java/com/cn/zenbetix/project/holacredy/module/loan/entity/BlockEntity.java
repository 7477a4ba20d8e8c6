/*
 * Pairs a block string with a choose flag recording whether it is selected; the flag starts false.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class BlockEntity {
    private String block;
    private boolean choose;

    public String getBlock() {
        return block;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

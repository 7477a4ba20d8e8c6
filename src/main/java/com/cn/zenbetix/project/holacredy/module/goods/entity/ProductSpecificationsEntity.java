/*
 * Holds one product specification: a name, a value, a stock text, a mark, a repayment count and an
 * int stock mark.
 */
package com.cn.zenbetix.project.holacredy.module.goods.entity;

public class ProductSpecificationsEntity {

    private String name; //规格名称
    private String value; //规格值
    private String stock; //是否有货
    /**
     * mark and stockMark are not set by the constructor, so they start as null and 0.
     */
    private String mark;
    private Integer planTotalNum; //商品对应我们还款次数
    private int stockMark;

    /**
     * This is the only constructor. Its argument order (name, planTotalNum, stock, value) differs
     * from the field order, and because stock and value are both String, a call that swaps them
     * still compiles.
     */
    public ProductSpecificationsEntity(String name, Integer planTotalNum, String stock, String value){
        this.name = name;
        this.planTotalNum = planTotalNum;
        this.stock = stock;
        this.value = value;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public Integer getPlanTotalNum() {
        return planTotalNum;
    }

    public String getStock() {
        return stock;
    }

    public int getStockMark() {
        return stockMark;
    }

    public String getValue() {
        return value;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanTotalNum(Integer planTotalNum) {
        this.planTotalNum = planTotalNum;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStockMark(int stockMark) {
        this.stockMark = stockMark;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

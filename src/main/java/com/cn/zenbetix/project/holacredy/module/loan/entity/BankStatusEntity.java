package com.cn.zenbetix.project.holacredy.module.loan.entity;

/**
 * Response data whose fields the app does not read.
 */
public class BankStatusEntity {
}

package com.cn.zenbetix.project.holacredy.module.main.entity;

/**
 * Response data whose fields the app does not read.
 */
public class UnReadEntity {
}

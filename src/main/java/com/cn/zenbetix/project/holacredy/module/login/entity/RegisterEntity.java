package com.cn.zenbetix.project.holacredy.module.login.entity;

/**
 * Response data whose fields the app does not read.
 */
public class RegisterEntity {
}

/*
 * Holds two int status values that default to 0 when unset, so a zero cannot be told apart from a
 * value that was never set; no method here interprets them.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class MemberQualificationEntity {

    private int memberApplyCancel;
    private int memberQualification;

    public int getMemberApplyCancel() {
        return memberApplyCancel;
    }

    public int getMemberQualification() {
        return memberQualification;
    }

    public void setMemberApplyCancel(int memberApplyCancel) {
        this.memberApplyCancel = memberApplyCancel;
    }

    public void setMemberQualification(int memberQualification) {
        this.memberQualification = memberQualification;
    }
}

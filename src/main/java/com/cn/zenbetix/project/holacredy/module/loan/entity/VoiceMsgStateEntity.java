/*
 * Holds a single int voice message state, zero until setVoiceMsgState stores a value.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class VoiceMsgStateEntity {
    private int voiceMsgState;

    public int getVoiceMsgState() {
        return voiceMsgState;
    }

    public void setVoiceMsgState(int voiceMsgState) {
        this.voiceMsgState = voiceMsgState;
    }
}

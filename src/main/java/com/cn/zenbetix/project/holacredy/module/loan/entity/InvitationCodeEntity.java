/*
 * Holds the text, link and picture fields for an invitation code as eight plain strings. Each has
 * a getter and setter that store and return the value unchanged, with no validation of links or
 * codes.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

public class InvitationCodeEntity {

    private String correspondence;
    /**
     * Field names keep their underscores and mixed case (download_AppLink, invitation_code), and
     * each accessor repeats that exact spelling. Any code that maps data to these fields by name
     * depends on it, and renaming a field without its accessors, or the reverse, breaks the
     * pairing.
     */
    private String download_AppLink;
    private String invitation_code;
    private String invitation_instructions;
    private String picture_id;
    private String picture_url;
    private String rule;
    private String timestamp;

    public String getCorrespondence() {
        return correspondence;
    }

    public String getDownload_AppLink() {
        return download_AppLink;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getInvitation_instructions() {
        return invitation_instructions;
    }

    public String getPicture_id() {
        return picture_id;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getRule() {
        return rule;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCorrespondence(String correspondence) {
        this.correspondence = correspondence;
    }

    public void setDownload_AppLink(String download_AppLink) {
        this.download_AppLink = download_AppLink;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public void setInvitation_instructions(String invitation_instructions) {
        this.invitation_instructions = invitation_instructions;
    }

    public void setPicture_id(String picture_id) {
        this.picture_id = picture_id;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Holds identity-card details as strings and applies light formatting on read. The card type is
 * mapped to a two-letter code, and the four name-part getters turn empty values into an empty
 * string. Every other getter returns its field as stored. The class is Serializable, and all its
 * fields are strings.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import util.StringUtils;

import java.io.Serializable;

public class InfoTarjetaEntity implements Serializable {

    private String birthday;
    private String cardNumber;
    private String cardType;
    private String name;
    private String primerApellido;
    private String primerNombre;
    private String rh; // 血型
    private String segundoApellido;
    private String segundoNombre;
    private String sexo; // 性别
    private String surName;

    public String getBirthday() {
        return birthday;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    // 证件类型：cedula de ciudadania    cedula de extranjera
    public String getCardType() {
        // Only the exact string "1" yields "CC", so "1" gives "CC" while "2" or a null field gives
        // "CE", because "1".equals(...) is false for anything but "1".
        return "1".equals(cardType) ? "CC" : "CE";
    }

    public String getName() {
        return name;
    }

    public String getPrimerApellido() {
        // When StringUtils.isEmpty reports this part as empty, "" is returned instead of the
        // stored value, so callers can join the four name parts without null checks; the other
        // three name-part getters follow the same rule.
        return StringUtils.isEmpty(primerApellido) ? "" : primerApellido;
    }

    public String getPrimerNombre() {
        return StringUtils.isEmpty(primerNombre) ? "" : primerNombre;
    }

    public String getRh() {
        return rh;
    }

    public String getSegundoApellido() {
        return StringUtils.isEmpty(segundoApellido) ? "" : segundoApellido;
    }

    public String getSegundoNombre() {
        return StringUtils.isEmpty(segundoNombre) ? "" : segundoNombre;
    }

    public String getSexo() {
        return sexo;
    }

    public String getSurName() {
        return surName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrimerApellido(String primerApellido) {
        this.primerApellido = primerApellido;
    }

    public void setPrimerNombre(String primerNombre) {
        this.primerNombre = primerNombre;
    }

    public void setRh(String rh) {
        this.rh = rh;
    }

    public void setSegundoApellido(String segundoApellido) {
        this.segundoApellido = segundoApellido;
    }

    public void setSegundoNombre(String segundoNombre) {
        this.segundoNombre = segundoNombre;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }
}

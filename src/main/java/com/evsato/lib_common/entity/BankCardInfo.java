/*
 * Mutable record of a bank card's payee and bank details, with one private field per item and a
 * matching getter and setter for each. CheckExchangeDto carries it as bindingCardInfo. Nothing
 * here validates, formats or links the values, so every String stays null and both ints stay zero
 * until a setter assigns them.
 */
package com.evsato.lib_common.entity;

public class BankCardInfo {

    /**
     * The two ints hold the record's own id and its owner's user id.
     */
    private int id;
    private int userId;
    private String name;
    private String surname;
    private String payeeAdress;
    private String bankName;
    private String bankAccount;
    private String swiftCode;
    private String payeeName;
    private String countryRegion;
    private String payeeCurrency;
    private String relationPhone;
    private String relationArea;
    /**
     * Timestamps are kept as raw strings, and no parsing or format check happens here.
     */
    private String createdAt;
    private String updatedAt;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCountryRegion() {
        return countryRegion;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPayeeAdress() {
        return payeeAdress;
    }

    public String getPayeeCurrency() {
        return payeeCurrency;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getRelationArea() {
        return relationArea;
    }

    public String getRelationPhone() {
        return relationPhone;
    }

    public String getSurname() {
        return surname;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters return nothing and accept any value, including null, without checks, unlike the
     * chaining setter in BoxInfo.
     */
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCountryRegion(String countryRegion) {
        this.countryRegion = countryRegion;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayeeAdress(String payeeAdress) {
        this.payeeAdress = payeeAdress;
    }

    public void setPayeeCurrency(String payeeCurrency) {
        this.payeeCurrency = payeeCurrency;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setRelationArea(String relationArea) {
        this.relationArea = relationArea;
    }

    public void setRelationPhone(String relationPhone) {
        this.relationPhone = relationPhone;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

/*
 * Holds one driver's record: a numeric id, code, pin, ic, name parts, gender, phone, an expiry
 * flag, a description and the owning Company. It is a mutable holder with no validation. Every
 * field is set by the constructor and can be replaced through its setter, and no method derives
 * one field from another.
 */
package com.norbeto.app.lp.model;

public final class Driver {
    private String code;
    private Company company;
    private String description;
    private String firstName;
    /**
     * fullName is kept apart from firstName and lastName, so changing either name part through its
     * setter leaves fullName as it was.
     */
    private String fullName;
    private String gender;
    private String ic;
    private long id;
    private boolean isConfirmCodeExpired;
    private String lastName;
    private String phone;
    private String pin;

    /**
     * Arguments come in this order, not in field declaration order. Nine of them are Strings, so
     * swapping two adjacent ones compiles and silently stores values in the wrong fields. Null is
     * accepted for every reference argument.
     */
    public Driver(long id, String code, String pin, String ic, String firstName, String lastName, String gender, String phone, boolean isConfirmCodeExpired, String description, String fullName, Company company) {
        this.id = id;
        this.code = code;
        this.pin = pin;
        this.ic = ic;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.phone = phone;
        this.isConfirmCodeExpired = isConfirmCodeExpired;
        this.description = description;
        this.fullName = fullName;
        this.company = company;
    }

    public final String getCode() {
        return this.code;
    }

    public final Company getCompany() {
        return this.company;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getIc() {
        return this.ic;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPin() {
        return this.pin;
    }

    /**
     * This accessor pair uses the is/set naming form, so the setter is setConfirmCodeExpired
     * rather than setIsConfirmCodeExpired.
     */
    public final boolean isConfirmCodeExpired() {
        return this.isConfirmCodeExpired;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the given Company reference itself, so later changes made to that object show through
     * getCompany.
     */
    public final void setCompany(Company company) {
        this.company = company;
    }

    public final void setConfirmCodeExpired(boolean isConfirmCodeExpired) {
        this.isConfirmCodeExpired = isConfirmCodeExpired;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setIc(String ic) {
        this.ic = ic;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }
}

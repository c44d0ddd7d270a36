/*
 * Holds one internal transaction of the kind listed in TransactionInternalResponse results: id,
 * code, date, clean count, type, delivery status, the Driver, an out id and a laundry plant value.
 * It is a mutable holder with no validation and no derived fields. Every value comes from the
 * constructor and can be replaced through its setter.
 */
package com.norbeto.app.lp.model;

public final class TransactionInternalModel {
    private String code;
    /**
     * type and deliveryStatus are plain ints, and this class checks no range or set of allowed
     * values for them.
     */
    private int deliveryStatus;
    private Driver driver;
    private long id;
    /**
     * Declared as Object, so any value is accepted, and callers must check its type and cast it
     * before use.
     */
    private Object laundryPlant;
    private int numClean;
    private long outId;
    /**
     * transDate is a long that this class stores and returns unchanged, with no unit conversion.
     */
    private long transDate;
    private int type;

    /**
     * Argument order differs from field order, and several int and long parameters sit next to
     * each other, so swapped numbers compile without warning.
     */
    public TransactionInternalModel(long id, String code, long transDate, int numClean, int type, int deliveryStatus, Driver driver, long outId, Object laundryPlant) {
        this.id = id;
        this.code = code;
        this.transDate = transDate;
        this.numClean = numClean;
        this.type = type;
        this.deliveryStatus = deliveryStatus;
        this.driver = driver;
        this.outId = outId;
        this.laundryPlant = laundryPlant;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getDeliveryStatus() {
        return this.deliveryStatus;
    }

    public final Driver getDriver() {
        return this.driver;
    }

    public final long getId() {
        return this.id;
    }

    public final Object getLaundryPlant() {
        return this.laundryPlant;
    }

    public final int getNumClean() {
        return this.numClean;
    }

    public final long getOutId() {
        return this.outId;
    }

    public final long getTransDate() {
        return this.transDate;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public final void setDriver(Driver driver) {
        this.driver = driver;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLaundryPlant(Object laundryPlant) {
        this.laundryPlant = laundryPlant;
    }

    public final void setNumClean(int numClean) {
        this.numClean = numClean;
    }

    public final void setOutId(long outId) {
        this.outId = outId;
    }

    public final void setTransDate(long transDate) {
        this.transDate = transDate;
    }

    public final void setType(int type) {
        this.type = type;
    }
}

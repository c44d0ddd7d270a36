/*
 * Holds a company's id, name and description as a plain mutable value object. The constructor sets
 * all three, and each field has a getter and setter with no checks, so null strings are stored
 * exactly as given.
 */
package com.norbeto.app.lp.model;

public final class Company {
    private String description;
    private long id;
    private String name;

    public Company(long id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}

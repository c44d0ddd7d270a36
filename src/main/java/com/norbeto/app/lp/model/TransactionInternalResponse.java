/*
 * Wraps a list of TransactionInternalModel together with a Response and a length count.
 */
package com.norbeto.app.lp.model;

import java.util.ArrayList;

public final class TransactionInternalResponse {
    /**
     * length is stored separately from results. Nothing keeps it equal to results.size(), so the
     * two can disagree when either is set on its own.
     */
    private int length;
    private Response response;
    private ArrayList<TransactionInternalModel> results;

    public TransactionInternalResponse(Response response, int length, ArrayList<TransactionInternalModel> results) {
        this.response = response;
        this.length = length;
        this.results = results;
    }

    public final int getLength() {
        return this.length;
    }

    public final Response getResponse() {
        return this.response;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this object. The
     * result is null if it was constructed or set that way.
     */
    public final ArrayList<TransactionInternalModel> getResults() {
        return this.results;
    }

    public final void setLength(int length) {
        this.length = length;
    }

    public final void setResponse(Response response) {
        this.response = response;
    }

    public final void setResults(ArrayList<TransactionInternalModel> results) {
        this.results = results;
    }
}

/*
 * ViewModel base with helpers that change an ArrayList held in a MutableLiveData in place. A null
 * value is treated as an empty list, and the helpers differ in how, or whether, observers hear
 * about the change.
 */
package com.norbeto.app.lp.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class LiveListHelper extends ViewModel {
    public final <T> void addItem(MutableLiveData<ArrayList<T>> liveData, T item) {
        Intrinsics.checkParameterIsNotNull(liveData, "$this$add");
        ArrayList<T> list = liveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        Intrinsics.checkExpressionValueIsNotNull(list, "this.value ?: arrayListOf()");
        list.add(item);
        // setValue must run on the main thread and notifies observers at once with the same list
        // instance.
        liveData.setValue(list);
    }


    // Replaces the element without notifying observers
    public final <T> void setItemAt(MutableLiveData<ArrayList<T>> liveData, T item, int i) {
        Intrinsics.checkParameterIsNotNull(liveData, "$this$editNoObserve");
        ArrayList<T> list = liveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        Intrinsics.checkExpressionValueIsNotNull(list, "this.value ?: arrayListOf()");
        // On a null value the fresh list is empty, so set throws IndexOutOfBoundsException for any
        // index, and that list is never stored.
        list.set(i, item);
    }


    public final <T> void addAllItems(MutableLiveData<ArrayList<T>> liveData, ArrayList<T> arrayList) {
        Intrinsics.checkParameterIsNotNull(liveData, "$this$addAll");
        Intrinsics.checkParameterIsNotNull(arrayList, "values");
        ArrayList<T> list = liveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        Intrinsics.checkExpressionValueIsNotNull(list, "this.value ?: arrayListOf()");
        list.addAll(arrayList);
        // postValue may be called from any thread and delivers the list on the main thread later.
        liveData.postValue(list);
    }
}

/*
 * A list of StockLinenItem that can be handed around as a Parcelable. Each Object-typed override
 * of contains, indexOf, lastIndexOf and remove first filters its argument and then delegates to a
 * typed overload backed by ArrayList. size goes through getSize, and remove(int) goes through
 * removeAt.
 */
package com.norbeto.app.lp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StockLinenItemArr extends ArrayList<StockLinenItem> implements Parcelable {
    /**
     * Android looks up this static CREATOR field to build instances from a Parcel. Its type is the
     * nested class of the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<StockLinenItemArr> {
        private CREATOR() {
        }

        @Override
        public StockLinenItemArr createFromParcel(Parcel parcel) {
            return new StockLinenItemArr(parcel);
        }

        @Override
        public StockLinenItemArr[] newArray(int size) {
            return new StockLinenItemArr[size];
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public boolean contains(StockLinenItem item) {
        return super.contains(item);
    }

    public int indexOf(StockLinenItem item) {
        return super.indexOf(item);
    }

    public int lastIndexOf(StockLinenItem item) {
        return super.lastIndexOf(item);
    }

    @Override
    public final StockLinenItem remove(int index) {
        return removeAt(index);
    }

    public boolean remove(StockLinenItem item) {
        return super.remove(item);
    }

    // The items themselves are not written to the parcel.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public int getSize() {
        // super.size() is required here because size() below calls getSize, so calling size()
        // would recurse without end.
        return super.size();
    }

    @Override
    public final boolean contains(Object obj) {
        // Null and StockLinenItem arguments go to the typed overload, which delegates to
        // ArrayList, so a null element can still be found. Any other type returns false without
        // searching.
        if (obj == null ? true : obj instanceof StockLinenItem) {
            return contains((StockLinenItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Uses the same filter as contains. An argument that is not an item gives -1, the value
        // ArrayList uses for "not found".
        if (obj == null ? true : obj instanceof StockLinenItem) {
            return indexOf((StockLinenItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null ? true : obj instanceof StockLinenItem) {
            return lastIndexOf((StockLinenItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the first matching element. An argument that is not an item leaves the list
        // unchanged and returns false.
        if (obj == null ? true : obj instanceof StockLinenItem) {
            return remove((StockLinenItem) obj);
        }
        return false;
    }

    public StockLinenItem removeAt(int index) {
        // super.remove(index) is used instead of remove(index), which would call the override
        // above and loop back here forever.
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * Creates an empty list with ArrayList's default capacity.
     */
    public StockLinenItemArr() {
    }

    // Nothing is read back from the parcel; the list starts empty.
    public StockLinenItemArr(Parcel parcel) {
    }
}

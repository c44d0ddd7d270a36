/*
 * Parcelable pair of tag id and image URL, so instances can travel in a Bundle or Intent.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StockLinenItem(
    val tagId: String?,
    val imageUrl: String?
) : Parcelable

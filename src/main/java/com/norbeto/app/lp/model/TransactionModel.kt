/*
 * Carries one transaction's counts, status fields, user ids and optional hotel, each defaulted so
 * a no-argument instance can be built.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize derives the parcel code from the constructor properties, so Hotel must also be
 * parcelable.
 */
@Parcelize
data class TransactionModel(

    var id: Long = 0,
    var code: String = "",
    var transDate: Long = 0,
    val numSoil : Int = 0,
    val numStain : Int = 0,
    val numTorn : Int = 0,
    val numClean : Int = 0,
    val numDiscard : Int = 0,
    val type : Int = 0,

    var transStatus: String = "",
    val deliveryStatus: String? = "",
    val status: Boolean? = false,

    val createById: Long = 0,
    val updatedById: Long = 0,

    val hotel: Hotel? = Hotel(),

):Parcelable

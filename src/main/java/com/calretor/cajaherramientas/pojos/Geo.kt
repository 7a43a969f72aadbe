package com.calretor.cajaherramientas.pojos

/**
 * Place names may be null, but both coordinates are always present.
 */
data class Geo(
    val location:String?,
    val country:String?,
    val state:String?,
    val city:String?,
    val latitude:Double,
    val longitude:Double,
)

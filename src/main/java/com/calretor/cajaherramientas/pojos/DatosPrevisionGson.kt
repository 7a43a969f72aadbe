package com.calretor.cajaherramientas.pojos

/**
 * The outer list is fully qualified because List here names the element type.
 */
data class DatosPrevisionGson(
    val cod: String,
    val city: City,
    val list: kotlin.collections.List<List>
)

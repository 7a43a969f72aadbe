/*
 * Holds the raw exchange response: a success flag, a numeric result, Query and Info.
 */
package com.calretor.cajaherramientas.pojos

data class DatosExchangeGson(
    val success : Boolean,
    val result : Double,
    val query : Query,
    val info: Info
)

/*
 * Time response with zone, offset, 24/12-hour strings and Geo; timezone and time_24 are nullable.
 */
package com.calretor.cajaherramientas.pojos

data class DatosHoraGson(

    val timezone: String?,
    val timezone_offset: Int,
    val time_24: String?,
    val time_12: String,
    val geo: Geo
)

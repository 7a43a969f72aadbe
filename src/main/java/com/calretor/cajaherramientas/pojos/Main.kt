/*
 * Holds temp, feels_like, temp_min and temp_max as floats, plus integer humidity.
 */
package com.calretor.cajaherramientas.pojos

data class Main(
    val temp: Float,
    val feels_like: Float,
    val temp_min: Float,
    val temp_max: Float,
    val humidity: Int
)

/*
 * Holds main, description and icon strings; List keeps several of these per entry.
 */
package com.calretor.cajaherramientas.pojos

data class Weather(
    val main: String,
    val description: String,
    val icon: String
) {
}

/*
 * Holds day, min and max temperatures as floats, nested inside List.
 */
package com.calretor.cajaherramientas.pojos

data class Temp(
    val day: Float,
    val min: Float,
    val max: Float
) {
}

/*
 * Holds a timestamp and a quote value, both stored as doubles.
 */
package com.calretor.cajaherramientas.pojos

data class Info(
    val timestamp: Double,
    val quote: Double
)

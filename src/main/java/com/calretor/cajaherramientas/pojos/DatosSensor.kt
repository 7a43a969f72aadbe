/*
 * Holds a sensor's descriptive fields, delays and power included, all stored as plain strings.
 */
package com.calretor.cajaherramientas.pojos

data class DatosSensor(
    val nombre:String,
    val tipo:String,
    val fabricante:String,
    val power:String,
    val version:String,
    val resolucion:String,
    val minDelay:String,
    val maxDelay:String
)

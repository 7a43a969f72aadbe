/*
 * Holds a success flag and the display-ready conversion result and rate text.
 */
package com.calretor.cajaherramientas.pojos

data class DatosExchange(
    val success : Boolean,
    val resultadoCambio : String,
    val relacionCambio : String
)

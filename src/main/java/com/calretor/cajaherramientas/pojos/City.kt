package com.calretor.cajaherramientas.pojos

/**
 * City block of the forecast response; only its name is read.
 */
data class City(
    val name: String
)

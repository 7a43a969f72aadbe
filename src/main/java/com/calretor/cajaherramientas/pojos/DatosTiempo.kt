/*
 * Holds weather values already formatted as text, such as those toDatosTiempo builds, ready for
 * display.
 */
package com.calretor.cajaherramientas.pojos

data class DatosTiempo(
    val nombre: String,
    val fecha: String,
    val descripcion: String,
    val temp: String,
    val temp_max: String,
    val temp_min: String,
    val humedad: String,
    val nubosidad: String,
    val icono: String
)

/*
 * Bundles dt, humidity, a Temp and Weather entries; its weather field spells out
 * kotlin.collections.List because this class is itself named List.
 */
package com.calretor.cajaherramientas.pojos

data class List(
    val dt: Long,
    val humidity: Int,
    val temp: Temp,
    val weather: kotlin.collections.List<Weather>
) {
}

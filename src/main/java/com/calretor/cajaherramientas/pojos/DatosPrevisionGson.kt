/*
 * Maps a parsed daily forecast response into a ListaDatosPrevision, with one DatosPrevision per
 * day. Each entry carries a formatted date, the weekday, the humidity and temperatures labelled
 * for the given units.
 */
package com.calretor.cajaherramientas.pojos

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class DatosPrevisionGson(
    val cod: String,
    val city: City,
    val list: kotlin.collections.List<List>
)

fun DatosPrevisionGson.toDatosPrevision(units: String): ListaDatosPrevision {

    val listaDatos = ArrayList<DatosPrevision>()
    for (datos in list) {
        // dt is in seconds but Date expects milliseconds, so a dt of 90 becomes 90000.
        val millisInSeconds = datos.dt * 1000
        val d = Date(millisInSeconds)
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val calendar = Calendar.getInstance()

        calendar.time = d
        // Gives the weekday as a Calendar constant, from 1 for Sunday to 7 for Saturday, in the
        // device's default time zone.
        val day = calendar[Calendar.DAY_OF_WEEK]
        val date = sdf.format(d)
        val temp = datos.temp.day.toInt()
        val temp_max: String
        val temp_min: String
        val temp_day: String
        // Only the exact string "metric" gets the ºC label, and any other value gets ºF.
        if (units == "metric") {
            temp_day = datos.temp.day.toInt().toString() + " ºC"
            temp_max = datos.temp.max.toInt().toString() + " ºC"
            temp_min = datos.temp.min.toString() + " ºC"
        } else {
            temp_day = datos.temp.day.toInt().toString() + " ºF"
            temp_max = datos.temp.max.toInt().toString() + " ºF"
            temp_min = datos.temp.min.toString() + " ºF"
        }

        val nombre = city.name
        val dt = datos.dt
        // Only the first weather entry is used, so an empty weather list would throw here.
        val descripcion = datos.weather[0].description
        val humedad = datos.humidity.toString() + "%"
        val icono = datos.weather[0].icon
        listaDatos.add(
            DatosPrevision(
                nombre,
                dt,
                descripcion,
                date,
                day,
                humedad,
                temp_day,
                temp_min,
                temp_max,
                temp,
                icono,
                units
            )
        )
    }
    /**
     * Drops the first day of the list, and an empty forecast list makes this call throw.
     */
    listaDatos.removeAt(0)

    return ListaDatosPrevision(listaDatos)
}

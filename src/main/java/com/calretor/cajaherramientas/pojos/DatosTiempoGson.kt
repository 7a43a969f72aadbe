/*
 * Maps a parsed weather response onto the display-ready DatosTiempo, turning its numbers into
 * labelled strings.
 */
package com.calretor.cajaherramientas.pojos

import java.text.SimpleDateFormat
import java.util.Date

data class DatosTiempoGson(
    val cod:Int,
    val name: String,
    val country:String,
    val dt: Long,
    val clouds: Clouds,
    val main: Main,
    val weather: kotlin.collections.List<Weather>
)
fun DatosTiempoGson.toDatosTiempo(units:String) : DatosTiempo {

    /**
     * Date expects milliseconds, so dt in seconds is scaled, e.g. 1700000000 becomes
     * 1700000000000.
     */
    val millisInSeconds = dt * 1000
    val d = Date(millisInSeconds)
    /**
     * No time zone is set, so the date shows in the device's default zone.
     */
    val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
    val nombre = name
    val fecha = sdf.format(d)
    val temp = main.temp.toString()
    val tempMin = main.temp_min.toInt().toString()
    val tempMax =  main.temp_max.toInt().toString()
    val humedad =  main.humidity.toString() + "%"
    val nubosidad = clouds.all.toString()  + "%"

    var descripcion=""
    var icono=""
    /**
     * Only the first weather entry is read; with none, description and icon stay empty.
     */
    if (weather.size>0)
    {
        // Capitalize the first letter of every word of the description
        for (p in weather[0].description.split(" ")) {
            var p = p
            if (p.isNotEmpty()) {
                p = p[0].toString().uppercase() + p.substring(1)
            }
            // Every word gets a leading space, so "light rain" becomes " Light Rain".
            descripcion += " " + p
        }
        icono = weather[0].icon
    }

    val tempMaxF: String
    val tempMinF: String

    /**
     * Any units value other than "metric" is labelled Fahrenheit.
     */
    if (units == "metric") {
        tempMaxF = "$tempMax ºC"
        tempMinF = "$tempMin ºC"
    } else {
        tempMaxF = "$tempMax ºF"
        tempMinF = "$tempMin ºF"
    }


    return DatosTiempo(nombre,fecha,descripcion,temp,tempMaxF,tempMinF,humedad,nubosidad,icono)
}

/*
 * Maps one saved city to a tabla_ciudades row, which CiudadDao looks up and deletes by nombre and
 * cod_pais.
 */
package com.calretor.cajaherramientas.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tabla_ciudades")
data class CiudadDB(
    @PrimaryKey(autoGenerate = true)
    var id_ciudad: Long,
    var nombre: String,
    var pais: String,
    var cod_pais: String

)

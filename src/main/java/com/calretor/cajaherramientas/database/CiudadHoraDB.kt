/*
 * Maps one city to a tabla_ciudad_hora row; CiudadHoraDao looks it up by nombre with pais but
 * deletes it by nombre with codigo_pais.
 */
package com.calretor.cajaherramientas.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tabla_ciudad_hora")
data class CiudadHoraDB (
    @PrimaryKey(autoGenerate = true)
    var id_ciudad: Long,
    var nombre: String,
    var pais: String,
    var codigo_pais: String
)

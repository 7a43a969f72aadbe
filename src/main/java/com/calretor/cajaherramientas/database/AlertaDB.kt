/*
 * Maps one alert to a tabla_alertas row; AlertaDao reads, replaces and deletes rows, and flags
 * them as expired or deselected through these columns.
 */
package com.calretor.cajaherramientas.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id_alerta of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "tabla_alertas")
data class AlertaDB (
    @PrimaryKey(autoGenerate = true)
    var id_alerta: Int,
    var titulo: String,
    var descripcion: String,
    var tipo_alerta: String,
    var fecha_alerta: String,
    var hora_alerta: String,
    var fecha_alerta_text: String,
    var perido_alerta_text: String,
    var fecha_alerta_millis: Long,
    var periodo_alerta_millis: Long,
    var alerta_caducada: Boolean,
    var alerta_seleccionada: Boolean

)

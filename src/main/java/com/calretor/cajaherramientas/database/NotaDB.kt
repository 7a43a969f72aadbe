/*
 * Room entity for the notas table, keyed by fecha_millis, and Parcelable through Parcelize so a
 * whole note can travel in a Bundle.
 */
package com.calretor.cajaherramientas.database

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "notas")
data class NotaDB(
    @PrimaryKey
    var fecha_millis: Long,
    var titulo: String,
    var contenido: String,
    var uri_imagen: String,
    var fecha: String,
    @ColumnInfo(name = "nota_seleccionada")
    var nota_seleccionada: Boolean
) : Parcelable

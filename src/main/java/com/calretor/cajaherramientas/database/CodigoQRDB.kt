package com.calretor.cajaherramientas.database

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Datos de un código de barras
 */
@Parcelize
@Entity(tableName = "codigos")
data class CodigoQRDB(
    @PrimaryKey
    var fecha_millis: Long,
    var nombre: String,
    var descripcion: String,
    var tipo: String,
    var path: String,
    var nombre_archivo: String,
    var fecha_string: String,
    @ColumnInfo(name = "codigo_seleccionado")
    var codigo_seleccionado: Boolean
) : Parcelable

/*
 * Room access to the codigos table, keyed by fecha_millis: insert, update and delete match rows by
 * that key, while getCodigosLive watches the whole table and re-emits the list on each change.
 */
package com.calretor.cajaherramientas.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Objeto de acceso a datos para la tabla de códigos de barras
 */
@Dao
interface CodigoQRDao {

    /**
     * A code whose fecha_millis already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertarCodigo(codigoQR: CodigoQRDB)

    @Query("SELECT * FROM codigos WHERE fecha_millis = :fechaMillis")
    fun getCodigoQR(fechaMillis: Long): CodigoQRDB

    @Query("SELECT * FROM codigos")
    fun getCodigosLive(): LiveData<List<CodigoQRDB>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun modificarCodigo(codigoQR: CodigoQRDB)

    @Delete
    fun borrarCodigo(codigoQR: CodigoQRDB)

    @Query("DELETE FROM codigos")
    fun borrarBD()

    /**
     * Booleans are stored as integers, so 0 clears the selection flag on every row at once.
     */
    @Query("UPDATE codigos SET codigo_seleccionado = 0")
    fun deseleccionarCodigos()
}

/*
 * Room access to the notas table, built like the codes DAO: writes and single lookups match by
 * fecha_millis, getNotasLive re-emits the full list on every table change, and deseleccionarNotas
 * sets nota_seleccionada to false on all rows.
 */
package com.calretor.cajaherramientas.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NotaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertarNota(nota: NotaDB)

    @Query("SELECT * FROM notas WHERE fecha_millis = :fechaMillis")
    fun getNota(fechaMillis: Long): NotaDB

    @Query("SELECT * FROM notas")
    fun getNotasLive(): LiveData<List<NotaDB>>

    /**
     * The row is found by fecha_millis; if no row has that key, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun modificarNota(nota: NotaDB)

    @Delete
    fun borrarNota(nota: NotaDB)

    @Query("DELETE FROM notas")
    fun borrarBD()

    @Query("UPDATE notas SET nota_seleccionada = 0")
    fun deseleccionarNotas()
}

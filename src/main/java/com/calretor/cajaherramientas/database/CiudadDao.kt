package com.calretor.cajaherramientas.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * insertarCiudad ignores conflicts, but the primary key is the only constraint. The same nombre
 * and cod_pais can therefore be stored twice, and eliminarCiudad then deletes every copy.
 */
@Dao
interface CiudadDao {
    //Devuelvo un listado con las ciudades
    @Query("SELECT * FROM tabla_ciudades")
    fun getCiudades(): LiveData<List<CiudadDB>>

    //Obtengo la ciudad solicitada
    @Query("SELECT * FROM tabla_ciudades WHERE nombre = :nombreCiudad AND cod_pais = :codPais")
    fun getCiudad(nombreCiudad: String, codPais: String): CiudadDB

    //Elimina la ciudad solicitada
    @Query("DELETE FROM tabla_ciudades WHERE nombre = :nombreCiudad AND cod_pais = :codPais")
    fun eliminarCiudad(nombreCiudad: String, codPais: String)

    //Elimina la ciudad
    @Delete
    fun borrarCiudad(ciudad: CiudadDB)

    //Elimina todos los registros de la base de datos
    @Query("DELETE FROM tabla_ciudades")
    fun borrarBD()

    //Inserta una ciudad
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertarCiudad(ciudad: CiudadDB)

    //Modifica la ciudad
    @Update
    fun modificarCiudad(ciudad: CiudadDB)

}

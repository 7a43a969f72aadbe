package com.calretor.cajaherramientas.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * getCiudad matches on the country name (pais), while deleting by name matches on codigo_pais.
 * Callers must pass the name to one and the code to the other. Nothing prevents duplicate cities.
 */
@Dao
interface CiudadHoraDao {
    //Devuelve un listado con las ciudades utilizando LiveData
    @Query("SELECT * FROM tabla_ciudad_hora")
    fun getCiudadesLive(): LiveData<List<CiudadHoraDB>>

    //Obtengo la ciudad solicitada
    @Query("SELECT * FROM tabla_ciudad_hora WHERE nombre = :nombreCiudad AND pais = :nombrePais")
    fun getCiudad(nombreCiudad: String, nombrePais: String): CiudadHoraDB

    //Elimina la ciudad solicitada
    @Query("DELETE FROM tabla_ciudad_hora WHERE nombre = :nombreCiudad AND codigo_pais = :codPais")
    fun borrarCiudad(nombreCiudad: String, codPais: String)

    //Elimina la ciudad usando un objeto
    @Delete
    fun borrarCiudad(ciudadHoraDB: CiudadHoraDB)

    //Inserta una ciudad
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertarCiudad(ciudadHoraDB: CiudadHoraDB)

    //Elimina todos los registros de la base de datos
    @Query("DELETE FROM tabla_ciudad_hora")
    fun borrarBD()



}

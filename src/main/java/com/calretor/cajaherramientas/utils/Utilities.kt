/*
 * Application class that builds one Room database when the process starts and hands out its DAOs,
 * plus an in-memory flag for whether the app is open. Every DAO getter reads the lateinit
 * database, so the getters work only after onCreate has run.
 */
package com.calretor.cajaherramientas.utils

import android.app.Application
import androidx.room.Room
import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.database.CiudadDao
import com.calretor.cajaherramientas.database.CiudadHoraDao
import com.calretor.cajaherramientas.database.CodigoQRDao
import com.calretor.cajaherramientas.database.NotaDao
import com.calretor.cajaherramientas.database.UtilitiesDataBase

class Utilities: Application() {
    private lateinit var dataBase:UtilitiesDataBase
    /**
     * Kept in memory only, so it is false again after each process restart.
     */
    private var appAbierta = false

    override fun onCreate() {
        super.onCreate()

        // On a schema version change with no migration, Room drops and recreates the tables,
        // losing the stored rows.
        dataBase = Room.databaseBuilder(this, UtilitiesDataBase::class.java, "UtilitiesDataBase")
            .fallbackToDestructiveMigration().build()
    }

    fun setAppAbierta(estadoApp: Boolean) {
        appAbierta = estadoApp
    }
    fun isAppAbierta(): Boolean {
        return appAbierta
    }

    fun getAlertasDataBase(): AlertaDao {
        return dataBase.alertasDao()
    }
    fun getCiudadDataBase(): CiudadDao {
        return dataBase.ciudadDao()
    }
    fun getNotasDataBase():NotaDao{
        return dataBase.notasDao()
    }
    fun getCodigosQRDataBase(): CodigoQRDao{
        return dataBase.codigosDao()
    }
    fun getCiudadHoraDataBase(): CiudadHoraDao {
        return dataBase.getCiudadHoraDao()
    }

    // Property forms of the getters above, for the callers that read them as properties.
    @get:JvmName("alertasDataBase") val alertasDataBase get() = getAlertasDataBase()
    /**
     * JvmName is needed because each property's default getter would share a JVM name, such as
     * getCiudadDataBase, with the function above.
     */
    @get:JvmName("ciudadDataBase") val ciudadDataBase get() = getCiudadDataBase()
    @get:JvmName("notasDataBase") val notasDataBase get() = getNotasDataBase()
    @get:JvmName("codigosQRDataBase") val codigosQRDataBase get() = getCodigosQRDataBase()
    @get:JvmName("ciudadHoraDataBase") val ciudadHoraDataBase get() = getCiudadHoraDataBase()
}

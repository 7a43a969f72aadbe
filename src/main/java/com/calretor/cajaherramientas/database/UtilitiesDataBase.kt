/*
 * Room database declaring five tables at schema version 1, with one abstract DAO getter per table
 * that Room implements in generated code.
 */
package com.calretor.cajaherramientas.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Any change to these entities needs a higher version and a migration, or Room fails when opening
 * an existing database.
 */
@Database(
    entities = [
        AlertaDB::class,
        CiudadDB::class,
        CiudadHoraDB::class,
        NotaDB::class,
        CodigoQRDB::class
    ],
    version = 1
)
abstract class UtilitiesDataBase : RoomDatabase() {
    abstract fun alertasDao(): AlertaDao
    abstract fun ciudadDao(): CiudadDao
    abstract fun getCiudadHoraDao(): CiudadHoraDao
    abstract fun notasDao(): NotaDao
    abstract fun codigosDao(): CodigoQRDao
}

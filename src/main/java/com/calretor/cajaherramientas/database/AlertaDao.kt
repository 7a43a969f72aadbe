package com.calretor.cajaherramientas.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Methods without LiveData run synchronously, so call them off the main thread unless the database
 * allows main-thread queries. insertarAlerta and modificarAlerta behave the same: REPLACE
 * overwrites any row with the same id_alerta.
 */
@Dao
interface AlertaDao {
    //Listado de alertas. El LiveData hace un refresco automático a las clases suscritas
    @Query("SELECT * FROM tabla_alertas")
    fun getAlertas(): LiveData<List<AlertaDB>>

    //Lista de alertas no caducadas al arrancar la aplicación
    @Query("SELECT * FROM tabla_alertas WHERE alerta_caducada = 0")
    fun getAlertasArranque(): List<AlertaDB>

    //Obtengo una alerta por su id
    @Query("SELECT * FROM tabla_alertas WHERE id_alerta = :id_alert")
    fun getAlerta(id_alert: Int): AlertaDB

    //Obtengo el id de la alerta periódica usando alguno de sus campos
    //La hora_alerta NO la utilizo
    @Query("SELECT id_alerta FROM tabla_alertas WHERE titulo = :titulo AND " +
            "descripcion = :descripcion AND periodo_alerta_millis = :periodoAlerta")
    /**
     * horaAlerta is never bound in the query. Alerts that share titulo, descripcion and period
     * cannot be told apart, so the first matching row wins, and 0 comes back when none matches.
     */
    fun getIdAlertaPeriodica(titulo: String, descripcion: String, horaAlerta: String, periodoAlerta: Long): Int

    //ídem de la alerta no periódica
    @Query("SELECT id_alerta FROM tabla_alertas WHERE titulo = :titulo AND descripcion = :descripcion AND fecha_alerta_millis = :fechaAlertaMillis")
    fun getIdAlertaNoPeriodica(titulo: String, descripcion: String, fechaAlertaMillis: Long): Int

    //Inserto una alerta a la tabla. Con Replace
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertarAlerta(alerta: AlertaDB)

    //Borro la alerta indicada
    @Delete
    fun borrarAlerta(alerta: AlertaDB)

    //Borro la alerta con el ID indicado
    @Query("DELETE FROM tabla_alertas WHERE id_alerta = :id_alert")
    fun borrarAlerta(id_alert: Int)

    //Recibo una lista con varios elementos y los voy borrando
    @Delete
    fun borrarAlertas(listAlertas: List<AlertaDB>)

    //Elimino todos los registros de la tabla
    @Query("DELETE FROM tabla_alertas")
    fun borrarBD()

    //Modifico una alerta por el metodo replace
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun modificarAlerta(alerta: AlertaDB)

    //Marca una alerta concreta como caducada
    @Query("UPDATE tabla_alertas SET alerta_caducada = 1 WHERE id_alerta = :id_alerta")
    fun setAlertaCaducada(id_alerta: Int)

    //Deselecciono todas las alertas
    @Query("UPDATE tabla_alertas SET alerta_seleccionada = 0")
    fun deseleccionarAlertas()


}

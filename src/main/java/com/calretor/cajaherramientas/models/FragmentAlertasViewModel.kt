package com.calretor.cajaherramientas.models

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.database.AlertaDB
import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.receptores.ReceptorAlerta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentAlertasViewModel(

    private val context: Context,
    val dataBase : AlertaDao ) : ViewModel() {

    //Definición del Job, alcance y variables
    private val viewModelJob = Job()
    /**
     * Every launch below runs on an IO thread, so database calls never block the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val _listaAlertas = dataBase.getAlertas()
    val listaAlertas : LiveData<List<AlertaDB>>
        get() = _listaAlertas



    /**
     * Holds the selected alerts, equal to the rows whose alerta_seleccionada flag is true (the
     * objects may be other instances: an alert is removed before its flag is cleared, while it
     * still equals the one added). The flag and this list must always be changed together.
     */
    private val listaAlertasSelecc : ArrayList<AlertaDB> = ArrayList<AlertaDB>()

    //Método, cuando se llame al método onCleared del ViewModel, comprobaremos que
    // no queda ninguna alerta seleccionada.
    override fun onCleared() {
        super.onCleared()

        // This clears the flags in the database as well as the list, so a new ViewModel never
        // starts with stale selections.
        deseleccionarAlertas()
    }

    //Método que selecciona o deselecciona una alerta, esto pasa cuando pulsamos
    //las alertas a borrar.
    fun seleccDeseleccAlerta(alertaDB : AlertaDB) {


        // The flag is flipped on the passed object itself before it is persisted, so the row
        // written matches the list.
        if(alertaDB.alerta_seleccionada) {
            listaAlertasSelecc.remove(alertaDB)
            alertaDB.alerta_seleccionada = false

        } else {
            alertaDB.alerta_seleccionada = true
            listaAlertasSelecc.add(alertaDB)
        }

        coroutineScope.launch {
            dataBase.modificarAlerta(alertaDB)
        }

    }

    //Método que deselecciona todas las alertas
    fun deseleccionarAlertas() {

        // The database update is asynchronous, but the list is cleared at once. hayAlertasSelecc()
        // can return false before the rows are actually updated.
        coroutineScope.launch {
            dataBase.deseleccionarAlertas()
        }

        listaAlertasSelecc.clear()
    }

    //Método que verifica si existe alguna alerta seleccionada
    fun hayAlertasSelecc() : Boolean { return listaAlertasSelecc.size > 0 }

    fun numAlertasSelecc(): Int { return listaAlertasSelecc.size }

    //Método que borra todas las alertas seleccionadas, esto serpa cuando
    //tengamos una o varias alertas seleccionadas y le demos al botón borrar.
    fun borrarAlertas() {

        // Cancelling only matches a scheduled alarm if this Intent targets the same receiver and
        // the request code equals the one used when scheduling (id_alerta).
        val intent = Intent(context, ReceptorAlerta::class.java)

        //Llamamos a obtener el servicio alarm manager para desactivar la alerta
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Recorremos todas las alertas seleccionadas y las cancelamos.
        listaAlertasSelecc.forEach {

            //Creamos el Pending Intent con el flag FLAG_IMMUTABLE (67108864).
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                it.id_alerta,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            //Comprobamos que pendingIntent no sea null, para cancelar la alerta,
            //asi nos aseguraremos de que el pending intent existe.
            if (pendingIntent != null) {

                //Cancelamos la alerta en el servicio alarma manager.
                alarmManager.cancel(pendingIntent)
                //Cancelamos también el pending intent
                pendingIntent.cancel()

            }
        }

        //Borramos las alertas seleccionadas
        if(listaAlertasSelecc.size > 0) {
            // An empty selection launches nothing. The list is copied and cleared on the calling
            // thread before the delete is launched.
            val alertasBorrar = ArrayList<AlertaDB>(listaAlertasSelecc)
            listaAlertasSelecc.clear()
            coroutineScope.launch {

                dataBase.borrarAlertas(alertasBorrar)
            }
        }


    }



    fun comprobarAlertasCaducadas() {

        // This is null until the DAO's LiveData has emitted, and then no alert is checked.
        val alertas = _listaAlertas.value

        val fechaActMillis = System.currentTimeMillis()

        alertas?.forEach { alerta ->

            //Verificar si la alerta es una no periódica, esto es una alerta que se pone en una fecha, no
            // puede haber una alerta que comience en el pasado
            if(alerta.tipo_alerta == "NoPeriodica") {

                //Si la fecha en milisegundos de la alerta es menor que la fecha actual, la alerta está caducada
                if(alerta.fecha_alerta_millis < fechaActMillis){

                    // Alerts already marked as expired are skipped, so each one is written at most
                    // once.
                    if(!alerta.alerta_caducada) {//Verificamos que no esté caducada previamente
                        coroutineScope.launch {
                            alerta.alerta_caducada = true
                            dataBase.modificarAlerta(alerta)
                        }
                    }

                }

            }

        }


    }


}

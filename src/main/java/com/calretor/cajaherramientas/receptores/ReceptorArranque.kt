/*
 * Runs when the device starts: it reads the alerts returned by getAlertasArranque on an IO
 * coroutine and registers each again with AlarmManager as an alarm-clock broadcast to
 * ReceptorAlerta. Alerts of type "NoPeriodica" go back at their stored fecha_alerta_millis. Every
 * other type is scheduled for the next time its hora_alerta comes round, and it carries its period
 * so that ReceptorAlerta can schedule the following firing. Each PendingIntent uses id_alerta as
 * its request code, the same code ReceptorAlerta uses when it re-registers a periodic alert.
 */
package com.calretor.cajaherramientas.receptores

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.calretor.cajaherramientas.database.AlertaDB
import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.utils.Utilities
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [BroadcastReceiver] que se activa cuando el dispositivo inicia para establecer de nuevo las alarmas
 */
class ReceptorArranque : BroadcastReceiver (){

    override fun onReceive(context: Context, intent: Intent?) {
        val appContext = context.applicationContext as Utilities
        val alertasDataBase: AlertaDao = appContext.alertasDataBase
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The database query runs on the IO dispatcher rather than the receiver's main thread, and
        // the application context is passed on to the scheduling methods.
        CoroutineScope(Dispatchers.IO).launch {
            val listaAlertas : List<AlertaDB> = alertasDataBase.getAlertasArranque()
            for(alerta in listaAlertas){
                if(alerta.tipo_alerta.equals("NoPeriodica")){
                    crearAlertaNoPeriodicaSistema(alerta,context.applicationContext,alarmManager)
                }
                else{
                    crearAlertaPeriodicaSistema(alerta,context.applicationContext,alarmManager)
                }
            }
        }
    }


    fun crearAlertaNoPeriodicaSistema(alertaDB: AlertaDB,context: Context,alarmManager: AlarmManager){


        // Alerts already marked as caducada, and alerts whose time passed while the device was
        // off, are skipped rather than fired late.
        if(!alertaDB.alerta_caducada && alertaDB.fecha_alerta_millis>System.currentTimeMillis()){
            //Creamos el intent para crear el pending intent
            val intent2 = Intent(context, ReceptorAlerta::class.java)
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent2.putExtra("titAlerta",alertaDB.titulo)
            intent2.putExtra("txtAlerta",alertaDB.descripcion)
            intent2.putExtra("tipoAlerta",alertaDB.tipo_alerta)
            // ReceptorAlerta reads codigoAlerta as the notification id. This intent has no
            // periodoAlerta, and for this type ReceptorAlerta marks the alert as caducada after it
            // fires.
            intent2.putExtra("codigoAlerta",alertaDB.id_alerta)

            //Programamos la nueva alarma
            val RC = alertaDB.id_alerta
            val alertIntent = PendingIntent.getBroadcast(
                context, RC, intent2,
                PendingIntent.FLAG_IMMUTABLE
            )
            //Este metodo debe ser definido dependiendo del TargerSDK
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
            {
                // On Android S and later, the alert is not scheduled at all when exact alarms are
                // not permitted.
                if(alarmManager.canScheduleExactAlarms()){

                    alarmManager.setAlarmClock(
                        AlarmManager.AlarmClockInfo(
                            alertaDB.fecha_alerta_millis,alertIntent),
                        alertIntent
                    )
                }
            }
            else {
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(
                        alertaDB.fecha_alerta_millis,
                        alertIntent
                    ),
                    alertIntent
                )
            }
        }

    }

    fun crearAlertaPeriodicaSistema(alerta:AlertaDB, context: Context,alarmManager: AlarmManager){

        // hora_alerta is read as "HH:mm". A value without a colon or with non-numeric parts throws
        // here.
        val time = alerta.hora_alerta.split(":")
        val hora_alerta = time[0].toInt()
        val minuto_alerta = time[1].toInt()

        //Creamos el intent para crear el pending intent
        val intent2 = Intent(context, ReceptorAlerta::class.java)
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent2.putExtra("titAlerta",alerta.titulo)
        intent2.putExtra("txtAlerta",alerta.descripcion)
        intent2.putExtra("tipoAlerta",alerta.tipo_alerta)
        intent2.putExtra("codigoAlerta",alerta.id_alerta)
        // ReceptorAlerta schedules its next firing at the current time plus this period. With a
        // period of zero or less, that chain stops.
        intent2.putExtra("periodoAlerta",alerta.periodo_alerta_millis)


        //Calcular la hora correspondiente para la primera alarma
        val calendar2: Calendar = Calendar.getInstance()

        calendar2.timeInMillis = System.currentTimeMillis()


        //Establecer el tiempo y momento de la primera alarma
        calendar2.set(Calendar.HOUR_OF_DAY, hora_alerta)
        // Seconds and milliseconds keep the current clock's values, so the alarm lands within the
        // chosen minute rather than exactly on it.
        calendar2.set(Calendar.MINUTE,minuto_alerta)


        //Si la hora ya paso hoy, la primera alarma se programa para el dia siguiente
        val fecha_primera_alarma:Long = if(calendar2.timeInMillis<System.currentTimeMillis()){
            calendar2.timeInMillis+86400000
        } else{
            calendar2.timeInMillis
        }

        //Programamos la nueva alarma
        val RC = alerta.id_alerta
        val alertIntent = PendingIntent.getBroadcast(
            context, RC, intent2,
            PendingIntent.FLAG_IMMUTABLE
        )
        //Este metodo debe ser definido dependiendo del TargerSDK
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
        {
            if(alarmManager.canScheduleExactAlarms()){

                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(
                        fecha_primera_alarma,alertIntent),
                    alertIntent
                )
            }
        }
        else {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    fecha_primera_alarma,
                    alertIntent
                ),
                alertIntent
            )
        }

    }
}

package com.calretor.cajaherramientas.receptores

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaPrincipal
import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [BroadcastReceiver] que se activa cuando el sistema operativo dispara una programación de alarma
 * Utilizado para lanzar notificaciones al sistema.
 */
class ReceptorAlerta : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        // The alert id serves as both the PendingIntent request code and the notification id, so
        // each alert gets its own notification and a repeat of the same id replaces it. A missing
        // extra gives 0, and a null intent makes the !! calls below throw.
        var idAlerta=intent?.getIntExtra("codigoAlerta",0)

        //Crear el Channel
        val CHANNEL_ID = context.getString(R.string.canal_alertas)

        // This assumes the application class is Utilities; any other class makes this cast throw.
        val utilidades = context.applicationContext as Utilities

        //Datos de la alerta
        val TITULO_ALERTA = intent?.getStringExtra("titAlerta")
        val TEXTO_ALERTA = intent?.getStringExtra("txtAlerta")
        val TIPO_ALERTA = intent?.getStringExtra("tipoAlerta")

        //Se crea el objeto bitmap para mostrar en la notificacion
        val icon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_alerta)

        //Se crea el notification manager
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //Crear el intent para que al abrir la notificacion nos redireccione a la pantalla de alarmas
        var notifyPendingIntent: PendingIntent
        // Only when the app is not open does tapping the notification carry the extras that send
        // PantallaPrincipal to the alerts screen.
        if(!utilidades.isAppAbierta()) {
            //Creamos el intent y enviamos datos adicinales que van a ser necesarios para
            //abrir la pantalla de alertas
            notifyPendingIntent =
                PendingIntent.getActivity(
                    context, idAlerta!!,
                    Intent(context, PantallaPrincipal::class.java).apply {
                        putExtra("irPantallaAlertas",true)
                        putExtra("idAlerta",idAlerta)
                    },
                    PendingIntent.FLAG_IMMUTABLE
                )
        }
        else {
            // The empty Intent has no target component and carries no extras.
            notifyPendingIntent =
                PendingIntent.getActivity(
                    context,idAlerta!!,
                    Intent(),
                    PendingIntent.FLAG_IMMUTABLE
                )
        }


        //Se Crea el Canal al que se estaran mandando y recibiendo mensajes
        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_ID,
            NotificationManager.IMPORTANCE_HIGH
        )

        // Creating a channel that already exists does not recreate it, so calling this on every
        // alarm is harmless.
        notificationManager.createNotificationChannel(notificationChannel)
        //Se crea el Builder para ir creando la notificacion
        var builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setColor(context.getColor(R.color.colorPrimary))
            .setSmallIcon(R.mipmap.ic_alerta)
            .setLargeIcon(icon)
            .setContentTitle(TITULO_ALERTA)
            .setContentText(TEXTO_ALERTA)
            .setPriority(NotificationManager.IMPORTANCE_MAX)
            .setContentIntent(notifyPendingIntent)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(longArrayOf(500,1000))

        //Enviamos el mensaje
        notificationManager.notify(idAlerta!!,builder.build())

        //Se verifica el tipo de alerta y se actualiza si es caducada y si es periodica se recrea para mandarla al sistema
        if(TIPO_ALERTA.equals("NoPeriodica")){
            // Only the exact value "NoPeriodica" marks the alert as expired. Any other value,
            // including a missing one, takes the periodic branch.
            setAlertaCaducada(context,idAlerta)
        }
        else{
            crearNuevaAlertaPeriodica(context,intent!!)
        }

    }

    /**
     * Se actualiza la Alerta que ya expiro y se establece como caducada
     */
    private fun setAlertaCaducada(context: Context,id_alerta:Int){
        val appContext = (context.applicationContext as Utilities)
        val alertasDataBase: AlertaDao = appContext.alertasDataBase
        // The database write runs on the IO dispatcher, and onReceive returns without waiting for
        // it.
        CoroutineScope(Dispatchers.IO).launch {
            alertasDataBase.setAlertaCaducada(id_alerta)
        }
    }


    /**
     * Se crea la nueva alerta para que el sistema vuelva a disparar la alarma pasado el periodo de la alerta
     */
    private fun crearNuevaAlertaPeriodica(context: Context,datosAlertaIntent: Intent){

        //Se obtiene los datos para instanciar la nueva alerta del sistema
        var periodoAlertaLong = datosAlertaIntent.getLongExtra("periodoAlerta",0)
        var idAlerta = datosAlertaIntent.getIntExtra("codigoAlerta",0)

        // A missing or zero period means the alarm is not rescheduled.
        if(periodoAlertaLong>0) {
            // The next time counts from now, not from the scheduled time. For example, firing at
            // 08:00:03 with a period of 86400000 gives 08:00:03 the next day.
            var timestampAlarma = System.currentTimeMillis() + periodoAlertaLong

            //Obtenemos el almanager del sistema para mandar a programar la alarma correspondiente
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            //Programamos la nueva alarma
            val RC = idAlerta
            // Reusing the received intent keeps every extra, including periodoAlerta, so the
            // repetition carries on each time it fires.
            val alertIntent = PendingIntent.getBroadcast(
                context, RC, datosAlertaIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            //Este metodo debe ser definido dependiendo del TargerSDK
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
            {
                // On Android 12 and above without exact-alarm permission, nothing is scheduled and
                // there is no fallback.
                if(alarmManager.canScheduleExactAlarms()){

                    alarmManager.setAlarmClock(
                        AlarmManager.AlarmClockInfo(
                            timestampAlarma,alertIntent),
                        alertIntent
                    )
                }
            }
            else {
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(
                        timestampAlarma,
                        alertIntent
                    ),
                    alertIntent
                )
            }
        }

    }

}

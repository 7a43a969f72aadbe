/*
 * Collects a date and time for a new alert, validates them, stores the alert through the DAO and
 * schedules a system alarm for it. The two picker dialogs write the selected fields and publish
 * formatted text through LiveData. The create methods read those fields and build an AlertaDB. On
 * an IO coroutine they insert it, read back its id and pass that id to a helper that wraps a
 * broadcast Intent to ReceptorAlerta in a PendingIntent for AlarmManager. The -1 values mark
 * fields not yet chosen, and borrarDatosAlerta restores them together with the prompt texts.
 */
package com.calretor.cajaherramientas.models

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.AlertaDB
import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.receptores.ReceptorAlerta
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentCrearAlertaViewModel(private val context: Context, private val dataBase: AlertaDao) : ViewModel() {

    /**
     * Cancelling this Job cancels every coroutine started in coroutineScope, and the IO dispatcher
     * keeps the DAO calls off the main thread.
     */
    private val viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO )

    /**
     * These start as prompt strings and become "dd-MM-yyyy" and "HH:mm" once picked; the create
     * methods store these same strings.
     */
    private val _fechaText = MutableLiveData<String>()
    private val _horaText = MutableLiveData<String>()

    /**
     * -1 means not chosen; mesSelecc keeps the zero-based month from DatePickerDialog, which is
     * what Calendar.MONTH expects.
     */
    private var diaSelecc = -1
    private var mesSelecc = -1
    private var añoSelecc = -1
    private var horaSelecc = -1
    private var minutoSelecc = -1

    init
    {
        _fechaText.value = context.getString(R.string.txtSeleccFecha)
        _horaText.value = context.getString(R.string.txtSeleccHora)
    }

    fun getFechaText() : LiveData<String>
    {
        return _fechaText
    }

    fun getHoraText() : LiveData<String>
    {
        return _horaText
    }

    /**
     * After this reset both create methods reject input until the pickers are used again.
     */
    fun borrarDatosAlerta()
    {
        _fechaText.value = context.getString(R.string.txtSeleccFecha)
        _horaText.value = context.getString(R.string.txtSeleccHora)
        diaSelecc = -1
        mesSelecc = -1
        añoSelecc = -1
        horaSelecc = -1
        minutoSelecc = -1
    }

    /**
     * Requires all five date and time fields and a future instant. The success Toast and
     * navigateUp run right after launching the coroutine, so they do not wait for the insert or
     * the scheduling.
     */
    fun crearAlertaNoPeriodica(tituloAlerta : String, descripcionAlerta : String, tipoAlerta : String, navController: NavController)
    {
        if(diaSelecc != -1 && mesSelecc != -1 && añoSelecc != -1
            && horaSelecc != -1 && minutoSelecc != -1)
        {
            lateinit var alertaDB : AlertaDB

            // getInstance starts at the current moment, so seconds and milliseconds keep their
            // current values and only day, month, year, hour and minute are replaced.
            val calendario = Calendar.getInstance()
            calendario[Calendar.DAY_OF_MONTH] = diaSelecc
            calendario[Calendar.MONTH] = mesSelecc
            calendario[Calendar.YEAR] = añoSelecc
            calendario[Calendar.HOUR_OF_DAY] = horaSelecc
            calendario[Calendar.MINUTE] = minutoSelecc

            val fechaTimeMillis = calendario.timeInMillis
            val fechaHoraSelecc = "${_fechaText.value} ${_horaText.value}"

            // Because the current seconds are kept, picking the current minute gives a time at or
            // just before now and is rejected here, just like any past time.
            if(fechaTimeMillis > System.currentTimeMillis())
            {
                // The first argument is 0; the id used for the alarm is read back by query after
                // the insert, not taken from this object.
                alertaDB = AlertaDB(0, tituloAlerta, descripcionAlerta, tipoAlerta,
                    _fechaText.value!!, getHoraText().value!!, fechaHoraSelecc, "--",
                    fechaTimeMillis, 0L, false, false)

                coroutineScope.launch {
                    dataBase.insertarAlerta(alertaDB)
                    // The new row is found by title, description and trigger time, so this relies
                    // on that combination identifying it.
                    val idAlerta = dataBase.getIdAlertaNoPeriodica(tituloAlerta, descripcionAlerta, fechaTimeMillis)
                    // The id becomes both the PendingIntent request code and the "codigoAlerta"
                    // extra.
                    crearAlertaNoPeriodicaSistema(alertaDB, fechaTimeMillis, idAlerta)
                }

                Toast.makeText(context, R.string.txtAlertaCreada_OK, Toast.LENGTH_LONG).show()
                navController.navigateUp()
            }
            else
            {
                Toast.makeText(context, R.string.errorFechaHoraSelecc_1, Toast.LENGTH_LONG).show()
            }
        }
        else
        {
            Toast.makeText(context, R.string.errorFechaHoraSelecc_2, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Needs only the hour, the minute and a positive frequency; the picked date is ignored. The
     * first trigger is the next occurrence of that time, today or tomorrow.
     */
    fun crearAlertaPeriodica(tituloAlerta : String, descripcionAlerta : String, tipoAlerta : String,
                             unidadSelecc : Int,frecuenciaAlerta : Int, navController : NavController)
    {
        if(horaSelecc != -1 && minutoSelecc != -1)
        {
            if(frecuenciaAlerta > 0)
            {
                lateinit var alertaDB : AlertaDB
                val calendario = Calendar.getInstance()
                calendario.timeInMillis = System.currentTimeMillis()
                calendario[Calendar.HOUR_OF_DAY] = horaSelecc
                calendario[Calendar.MINUTE] = minutoSelecc

                var horaTimeMillis = calendario.timeInMillis

                // Example: unit 1 with frequency 3 gives 3 * 3600000 = 10800000 ms.
                val periodoAlerta = calcularPeriodoAlertaMillis(unidadSelecc, frecuenciaAlerta)
                val txtPeriodoAlerta = getPeriodoAlertaString(unidadSelecc, frecuenciaAlerta)

                // A time already passed today moves to tomorrow. For example, 08:00 picked at
                // 09:15 fires at 08:00 the next day. The current minute also moves, since the
                // current seconds are kept.
                if(horaTimeMillis < System.currentTimeMillis())
                {
                    //Pasar horaTimeMillis a fecha futura del día siguiente
                    horaTimeMillis += 86400000L
                }

                // The first-trigger time computed above is not stored in the row; it is passed
                // only to the alarm.
                alertaDB = AlertaDB(0, tituloAlerta, descripcionAlerta, tipoAlerta,
                                    "--", _horaText.value!!, "--", txtPeriodoAlerta,
                                    0L, periodoAlerta, false, false)

                coroutineScope.launch {
                    dataBase.insertarAlerta(alertaDB)
                    // The row is looked up by title, description, time text and period.
                    val idAlerta = dataBase.getIdAlertaPeriodica(tituloAlerta, descripcionAlerta, _horaText.value!!, periodoAlerta)
                    crearAlertaPeriodicaSistema(alertaDB, horaTimeMillis, periodoAlerta, idAlerta)
                }

                Toast.makeText(context, R.string.txtAlertaCreada_OK, Toast.LENGTH_LONG).show()
                navController.navigateUp()
            }
            else
            {
                Toast.makeText(context, R.string.errorFrecuenciaSelecc, Toast.LENGTH_LONG).show()
            }
        }
        else
        {
            Toast.makeText(context, R.string.errorHoraSelecc_1, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The dialog opens on today's date. The listener stores the raw values and zero-pads the day
     * and the one-based month only for the text, so day 7 with month index 2 gives "07-03-"
     * followed by the year.
     */
    fun mostrarDialogSeleccFecha()
    {
        val calendario = Calendar.getInstance()
        calendario.timeInMillis = System.currentTimeMillis()

        val diaActual = calendario[Calendar.DAY_OF_MONTH]
        val mesActual = calendario[Calendar.MONTH]
        val añoActual = calendario[Calendar.YEAR]

        val dateSeteada = DatePickerDialog.OnDateSetListener { _, añoSelec, mesSelec, diaSelec ->

            var diaSelecFormat: String = diaSelec.toString()
            var mesSelecFormat: String = (mesSelec + 1).toString()
            var fechaSelecFormat: String

            this.diaSelecc = diaSelec
            this.mesSelecc = mesSelec
            this.añoSelecc = añoSelec

            if (this.diaSelecc < 10) diaSelecFormat = "0$diaSelecFormat"
            if ((mesSelec + 1) < 10) mesSelecFormat = "0$mesSelecFormat"
            fechaSelecFormat = "$diaSelecFormat-$mesSelecFormat-${añoSelec}"

            _fechaText.value = fechaSelecFormat
        }

        DatePickerDialog(context, dateSeteada, añoActual, mesActual, diaActual).show()
    }

    /**
     * The dialog opens at 00:00 in 24-hour mode; hour 9 and minute 5 become "09:05".
     */
    fun mostrarDialogSeleccHora()
    {
        var horaSelecFormat: String
        var minutoSelecFormat: String
        var horaCompletaSelec: String

        val timeSeteado = TimePickerDialog.OnTimeSetListener { _, hora, minuto ->

            this.horaSelecc = hora
            this.minutoSelecc = minuto

            horaSelecFormat = if(this.horaSelecc < 10) "0" + this.horaSelecc else hora.toString()
            minutoSelecFormat = if(this.minutoSelecc < 10) "0" + this.minutoSelecc else minuto.toString()

            horaCompletaSelec = "$horaSelecFormat:$minutoSelecFormat"

            _horaText.value = horaCompletaSelec
        }

        TimePickerDialog(context, timeSeteado, 0, 0, true).show()
    }

    /**
     * Units 0, 1 and 2 match the factors in calcularPeriodoAlertaMillis; any other unit gives
     * "--".
     */
    private fun getPeriodoAlertaString(unidadSelecc: Int, frecuenciaAlerta: Int): String
    {
        return when(unidadSelecc)
        {
            0 -> context.getString(R.string.txtPeriodoAlerta_1) + ' ' + frecuenciaAlerta + ' ' +
                 context.getString(R.string.txtPeriodoAlerta_2)

            1 -> context.getString(R.string.txtPeriodoAlerta_1) + ' ' + frecuenciaAlerta + ' ' +
                 context.getString(R.string.txtPeriodoAlerta_3)

            2 -> context.getString(R.string.txtPeriodoAlerta_1) + ' ' + frecuenciaAlerta + ' ' +
                 context.getString(R.string.txtPeriodoAlerta_4)

            else -> {
                "--"
            }
        }
    }

    /**
     * Using codAlerta as the request code gives alerts with different ids distinct PendingIntents.
     * On Android 12 and later the alarm is set only if canScheduleExactAlarms is true; otherwise
     * nothing is scheduled and no message is shown, although the row is already stored.
     */
    private fun crearAlertaNoPeriodicaSistema(alertaDB: AlertaDB, fechaTimeMillis : Long, codAlerta : Int)
    {
        val intentO = Intent(context, ReceptorAlerta::class.java)
        intentO.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentO.putExtra("titAlerta", alertaDB.titulo)
        intentO.putExtra("txtAlerta", alertaDB.descripcion)
        intentO.putExtra("tipoAlerta", alertaDB.tipo_alerta)
        intentO.putExtra("codigoAlerta", codAlerta)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intentPendingO = PendingIntent.getBroadcast(context,codAlerta, intentO,
                             PendingIntent.FLAG_IMMUTABLE)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            if(alarmManager.canScheduleExactAlarms())
            {
                // The same PendingIntent serves as both the alarm-clock info intent and the
                // operation fired at fechaTimeMillis.
                alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(fechaTimeMillis, intentPendingO), intentPendingO)
            }
        }
        else
        {
            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(fechaTimeMillis, intentPendingO), intentPendingO)
        }
    }

    /**
     * Same flow as the one-time helper, plus a "periodoAlerta" extra. setAlarmClock schedules a
     * single trigger at horaTimeMillis, and the period travels only as that extra.
     */
    private fun crearAlertaPeriodicaSistema(alertaDB: AlertaDB, horaTimeMillis : Long,
                                            periodoTimeMillis : Long, codAlerta : Int)
    {
        val intentO = Intent(context, ReceptorAlerta::class.java)
        intentO.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentO.putExtra("titAlerta", alertaDB.titulo)
        intentO.putExtra("txtAlerta", alertaDB.descripcion)
        intentO.putExtra("tipoAlerta", alertaDB.tipo_alerta)
        intentO.putExtra("codigoAlerta", codAlerta)
        intentO.putExtra("periodoAlerta", periodoTimeMillis)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intentPendingO = PendingIntent.getBroadcast(context, codAlerta, intentO,
                             PendingIntent.FLAG_IMMUTABLE)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            if(alarmManager.canScheduleExactAlarms())
            {
                alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(horaTimeMillis, intentPendingO), intentPendingO)
            }
        }
        else
        {
            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(horaTimeMillis, intentPendingO), intentPendingO)
        }
    }

    /**
     * Factors are one minute, one hour and one day in milliseconds. Any other unit leaves the
     * factor at 0 and gives a period of 0. Multiplying as Long avoids Int overflow: 30 days is
     * 2592000000 ms, which is above Int.MAX_VALUE.
     */
    private fun calcularPeriodoAlertaMillis(unidadSelecc: Int, frecuenciaAlerta: Int): Long {

        var factor = 0

        when(unidadSelecc)
        {
            0 -> factor = 60000
            1 -> factor = 3600000
            2 -> factor = 86400000
        }

        return factor.toLong() * frecuenciaAlerta
    }

}

/*
 * Robolectric tests of the alerts feature: listing, creating one-time and periodic alerts, their
 * validation errors, the exact-alarm permission prompt, long-press selection and deletion, what
 * ReceptorAlerta does when an alarm fires, and rescheduling at boot. The helpers drive the screen
 * the way a user would: abrirAlertas starts PantallaAlertas, abrirCrear opens the form,
 * elegirFecha and elegirHora fill the pickers, escribir types text and crear submits. Results are
 * checked three ways: through the toasts and views, through rows read with enBD off the main
 * thread, and through the alarms recorded by the shadow AlarmManager.
 */
package com.calretor.cajaherramientas

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaAlertas
import com.calretor.cajaherramientas.activities.PantallaPrincipal
import com.calretor.cajaherramientas.database.AlertaDB
import com.calretor.cajaherramientas.receptores.ReceptorAlerta
import com.calretor.cajaherramientas.utils.Utilities
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AlertasTest {

    /**
     * The DAO and the AlarmManager both come from this application object, so the rows the tests
     * insert and the alarms they register are the ones the screens and the receiver see.
     */
    private val app = ApplicationProvider.getApplicationContext<Utilities>()
    private val alertas = app.alertasDataBase
    private val alarmas = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000. It places alerts a day in the
     * past or the future and serves as the daily period.
     */
    private val DIA = 86400000L

    /**
     * Runs before each test so that alerts can be created;
     * sinPermisoDeAlarmasExactasPideloEnVezDeCrear switches it back off inside its own body.
     */
    @Before
    fun alarmasExactasPermitidas() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    // Room refuses the main thread: the DAO is used from another one.
    private fun <T> enBD(accion: () -> T): T = Executors.newSingleThreadExecutor().submit(accion).get()

    /**
     * Reads back the new id by title, description and trigger time, so the row found is the one
     * just inserted as long as no other row has that same triple.
     */
    private fun insertar(a: AlertaDB): Int = enBD {
        alertas.insertarAlerta(a)
        alertas.getIdAlertaNoPeriodica(a.titulo, a.descripcion, a.fecha_alerta_millis)
    }

    /**
     * Builds a one-time alert with id 0 so that the database assigns one. The date texts are the
     * same on every call; only millis and caducada vary, and the tests rely on millis alone to
     * make an alert past or pending.
     */
    private fun unaVez(titulo: String, millis: Long, caducada: Boolean = false) = AlertaDB(0, titulo, "Desc $titulo",
        "NoPeriodica", "01-01-2030", "10:00", "01-01-2030 10:00", "--", millis, 0, caducada, false)

    /**
     * setup() takes the activity through its lifecycle up to resumed, so its fragments and list
     * are in place when this returns.
     */
    private fun abrirAlertas(): PantallaAlertas = Robolectric.buildActivity(PantallaAlertas::class.java,
        Intent().putExtra("AnimacionEntrada", false)).setup().get()

    /**
     * Tests read the current destination here to tell whether the list or the creation form is
     * showing.
     */
    private fun nav(a: PantallaAlertas): NavController =
        (a.supportFragmentManager.findFragmentById(R.id.NavHostFragmentAlertas) as NavHostFragment).navController

    private fun filas(a: PantallaAlertas, n: Int): RecyclerView {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerAlertas)
        // Waiting for both the adapter's count and the laid-out child count means that
        // getChildAt(i) in the callers finds a bound row.
        esperar { rv.adapter!!.itemCount == n && rv.childCount == n }
        return rv
    }

    private fun texto(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun titulo(a: PantallaAlertas) = a.findViewById<TextView>(R.id.titToolBarAlertas).text.toString()

    /**
     * Each click is followed by idling the main looper: the first lets navigation reach the form,
     * the second lets the chosen radio button show the one-time or the periodic fields.
     */
    private fun abrirCrear(a: PantallaAlertas, radio: Int) {
        a.findViewById<View>(R.id.btnCreaAlerta).performClick()
        shadowOf(getMainLooper()).idle()
        a.findViewById<View>(radio).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Clicks the date field, takes the DatePickerDialog it opened, sets the day from c and presses
     * OK, as a user would.
     */
    private fun elegirFecha(a: PantallaAlertas, c: Calendar) {
        a.findViewById<View>(R.id.textViewFechaAlertaNoPeriodica).performClick()
        val d = ShadowDialog.getLatestDialog() as DatePickerDialog
        d.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Takes the view to click because both the hour text and its icon open the picker; the tests
     * use each of them.
     */
    private fun elegirHora(a: PantallaAlertas, vista: Int, hora: Int, minuto: Int) {
        a.findViewById<View>(vista).performClick()
        val d = ShadowDialog.getLatestDialog() as TimePickerDialog
        d.updateTime(hora, minuto)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
    }

    private fun escribir(a: PantallaAlertas, id: Int, t: String) = a.findViewById<TextInputEditText>(id).setText(t)

    private fun crear(a: PantallaAlertas) {
        a.findViewById<View>(R.id.btnCrearAlerta).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Pads to two digits, for example 5 becomes "05" and 12 stays "12", matching texts such as
     * "09:05".
     */
    private fun dd(n: Int) = n.toString().padStart(2, '0')

    @Test
    fun listaLasAlertasMarcaCaducadaLaPasadaYAbreSuDialogo() {
        val vacia = abrirAlertas()
        // With an empty database the information card is shown instead of rows.
        esperar { vacia.findViewById<View>(R.id.cardViewInfoAlerta).visibility == View.VISIBLE }

        // One day in the past: opening the list should mark this alert as expired.
        val pasada = insertar(unaVez("Ayer", System.currentTimeMillis() - DIA))
        // A periodic alert of 7 200 000 ms, that is 2 × 3 600 000, which matches its text "Cada 2
        // horas".
        enBD { alertas.insertarAlerta(AlertaDB(0, "Agua", "Beber", "Periodica", "--", "08:00", "--",
            "Cada 2 horas", 0, 7200000, false, false)) }
        val a = abrirAlertas()
        val rv = filas(a, 2)
        assertEquals("Alertas", titulo(a))
        // The screen itself writes the expired flag to the row; nothing in the test sets it.
        esperar { enBD { alertas.getAlerta(pasada) }.alerta_caducada }
        esperar { rv.getChildAt(0).findViewById<TextView>(R.id.textViewRecyclerAlertasTitulo).text is Spanned }
        val tachado = rv.getChildAt(0).findViewById<TextView>(R.id.textViewRecyclerAlertasTitulo).text as Spanned
        // The expired alert's title is drawn struck through with exactly one StrikethroughSpan.
        assertEquals(1, tachado.getSpans(0, tachado.length, StrikethroughSpan::class.java).size)
        // For a periodic alert the date column shows the period text.
        assertEquals("Cada 2 horas", texto(rv.getChildAt(1), R.id.textViewRecyclerFechaAlerta))

        // Tapping a row opens its dialog, which shows the title, the description and, for a
        // periodic alert, the period as its date.
        rv.getChildAt(1).performClick()
        val dialogo = ShadowDialog.getLatestDialog()
        assertEquals("Agua", dialogo.findViewById<TextView>(R.id.titDialogoAlerta).text.toString())
        assertEquals("Beber", (dialogo.findViewById<TextView>(R.id.txtDialogAlerta)).text.toString())
        assertEquals("Cada 2 horas", (dialogo.findViewById<TextView>(R.id.txtDialogoFecha)).text.toString())
    }

    @Test
    fun creaUnaAlertaDeUnaVezConSuAlarma() {
        val a = abrirAlertas()
        abrirCrear(a, R.id.radioButtonNoPeriodica)
        assertEquals("Crear alerta", titulo(a))
        // Two days ahead, so a time of 09:05 on that day is always in the future.
        val dia = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        elegirFecha(a, dia)
        elegirHora(a, R.id.textViewHoraAlertaNoPeriodica, 9, 5)
        // Expected text is DD-MM-YYYY; Calendar.MONTH counts from zero, hence the +1, so the 7th
        // of March 2030 gives "07-03-2030".
        val fecha = "${dd(dia[Calendar.DAY_OF_MONTH])}-${dd(dia[Calendar.MONTH] + 1)}-${dia[Calendar.YEAR]}"
        assertEquals(fecha, a.findViewById<TextView>(R.id.textViewFechaAlertaNoPeriodica).text.toString())
        assertEquals("09:05", a.findViewById<TextView>(R.id.textViewHoraAlertaNoPeriodica).text.toString())
        escribir(a, R.id.editTextTituloAlarma, "Médico")
        escribir(a, R.id.editTextDescripcionAlarma, "Llevar informe")
        crear(a)
        assertEquals("Alerta creada", ShadowToast.getTextOfLatestToast())

        // The alarm's PendingIntent keeps the Intent it was made with, and its codigoAlerta extra
        // leads back to the stored row.
        esperar { shadowOf(alarmas).scheduledAlarms.size == 1 }
        val alarma = shadowOf(alarmas).scheduledAlarms[0]
        val extras = shadowOf(alarma.operation).savedIntent
        val fila = enBD { alertas.getAlerta(extras.getIntExtra("codigoAlerta", -1)) }
        assertEquals("Médico", fila.titulo)
        assertEquals("NoPeriodica", fila.tipo_alerta)
        assertEquals("$fecha 09:05", fila.fecha_alerta_text)
        // The alarm is set as an alarm clock, whose trigger time equals the millis saved in the
        // row.
        assertEquals(fila.fecha_alerta_millis, alarma.alarmClockInfo!!.triggerTime)
        dia.set(Calendar.HOUR_OF_DAY, 9); dia.set(Calendar.MINUTE, 5)
        // Compared in whole minutes, so the seconds and milliseconds that dia keeps from the
        // current time do not matter.
        assertEquals(dia.timeInMillis / 60000, alarma.triggerAtTime / 60000)
        assertEquals("Llevar informe", extras.getStringExtra("txtAlerta"))
        assertEquals("NoPeriodica", extras.getStringExtra("tipoAlerta"))
        assertEquals(ReceptorAlerta::class.java.name, extras.component!!.className)
        // After saving, the form goes back to the list, which now holds one row.
        esperar { nav(a).currentDestination!!.id == R.id.alertas_fragmentAlertas }
        filas(a, 1)
    }

    @Test
    fun unaAlertaDeUnaVezSinDatosOPasadaMuestraSuError() {
        // The checks run in a fixed order: missing title or description first, then a missing date
        // and time, then a moment already past.
        val a = abrirAlertas()
        abrirCrear(a, R.id.radioButtonNoPeriodica)
        crear(a)
        assertEquals("Escribe el título y la descripción de la alerta", ShadowToast.getTextOfLatestToast())
        escribir(a, R.id.editTextTituloAlarma, "Cita")
        escribir(a, R.id.editTextDescripcionAlarma, "Banco")
        crear(a)
        assertEquals("Elige la fecha y la hora de la alerta", ShadowToast.getTextOfLatestToast())
        // Yesterday at 12:00 is always earlier than now, whatever the current time, so the third
        // check fails.
        elegirFecha(a, Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) })
        elegirHora(a, R.id.imageViewHoraNoPeriodica, 12, 0)
        crear(a)
        assertEquals("La fecha y la hora elegidas ya han pasado", ShadowToast.getTextOfLatestToast())
        // Each failure keeps the form open and schedules nothing.
        assertEquals(R.id.alertas_fragmentCrearAlerta, nav(a).currentDestination!!.id)
        assertTrue(shadowOf(alarmas).scheduledAlarms.isEmpty())
    }

    @Test
    fun creaUnaAlertaPeriodicaQueSeRepiteCadaPeriodo() {
        val a = abrirAlertas()
        abrirCrear(a, R.id.radioButtonPeriodica)
        val spinner = a.findViewById<Spinner>(R.id.spinnerPeriodoAlerta)
        // The spinner's order matters: index 1 is "Horas", so a period of "2" becomes 2 × 3 600
        // 000 = 7 200 000 ms.
        assertEquals(listOf("Minutos", "Horas", "Días"), (0..2).map { spinner.adapter.getItem(it).toString() })
        // Two hours ahead, wrapping past midnight: at 23:10 this gives 1.
        val hora = (Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 2) % 24
        elegirHora(a, R.id.textViewHoraAlertaPeriodica, hora, 30)
        assertEquals("${dd(hora)}:30", a.findViewById<TextView>(R.id.textViewHoraAlertaPeriodica).text.toString())
        escribir(a, R.id.editTextPeriodoAlerta, "2")
        spinner.setSelection(1)
        escribir(a, R.id.editTextTituloAlarma, "Agua")
        escribir(a, R.id.editTextDescripcionAlarma, "Beber")
        crear(a)
        assertEquals("Alerta creada", ShadowToast.getTextOfLatestToast())

        esperar { shadowOf(alarmas).scheduledAlarms.size == 1 }
        val alarma = shadowOf(alarmas).scheduledAlarms[0]
        val extras = shadowOf(alarma.operation).savedIntent
        assertEquals(7200000L, extras.getLongExtra("periodoAlerta", 0))
        val fila = enBD { alertas.getAlerta(extras.getIntExtra("codigoAlerta", -1)) }
        assertEquals("Periodica", fila.tipo_alerta)
        assertEquals("Cada 2 horas", fila.perido_alerta_text)
        assertEquals(7200000L, fila.periodo_alerta_millis)
        // The first trigger is today at hora:30, or tomorrow if that has passed; at 22:40, for
        // example, hora is 0 and 00:30 today is past, so the alarm is tomorrow.
        val primera = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hora); set(Calendar.MINUTE, 30) }
        if (primera.timeInMillis < System.currentTimeMillis()) primera.add(Calendar.DAY_OF_MONTH, 1)
        assertEquals(primera.timeInMillis / 60000, alarma.triggerAtTime / 60000)
    }

    @Test
    fun unaAlertaPeriodicaSinPeriodoSinHoraOConPeriodoCeroMuestraSuError() {
        val a = abrirAlertas()
        abrirCrear(a, R.id.radioButtonPeriodica)
        escribir(a, R.id.editTextTituloAlarma, "Agua")
        escribir(a, R.id.editTextDescripcionAlarma, "Beber")
        crear(a)
        // The period is checked before the hour and before its value.
        assertEquals("Indica cada cuánto se repite la alerta", ShadowToast.getTextOfLatestToast())
        escribir(a, R.id.editTextPeriodoAlerta, "3")
        crear(a)
        assertEquals("Elige la hora de la alerta", ShadowToast.getTextOfLatestToast())
        elegirHora(a, R.id.imageViewHoraPeriodica, 7, 0)
        // Only once an hour is chosen does a zero period get its own message.
        escribir(a, R.id.editTextPeriodoAlerta, "0")
        crear(a)
        assertEquals("El periodo debe ser mayor que cero", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(alarmas).scheduledAlarms.isEmpty())
    }

    @Test
    fun sinPermisoDeAlarmasExactasPideloEnVezDeCrear() {
        // Overrides the value set by alarmasExactasPermitidas for this test only.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val a = abrirAlertas()
        a.findViewById<View>(R.id.btnCreaAlerta).performClick()
        shadowOf(getMainLooper()).idle()
        // Without the permission the create button leaves the list showing and opens a dialog
        // instead.
        assertEquals(R.id.alertas_fragmentAlertas, nav(a).currentDestination!!.id)
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        // Accepting the dialog starts the system settings action that asks for exact alarms.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(a).nextStartedActivity.action)
    }

    @Test
    fun seleccionaConPulsacionLargaYBorraLasAlertasYSusAlarmas() {
        val futuro = System.currentTimeMillis() + DIA
        val ids = listOf(insertar(unaVez("Uno", futuro)), insertar(unaVez("Dos", futuro + 1)))
        for (id in ids) {
            // Scheduled as the app schedules them: request code = id, an Intent for ReceptorAlerta.
            val pi = PendingIntent.getBroadcast(app, id, Intent(app, ReceptorAlerta::class.java), PendingIntent.FLAG_IMMUTABLE)
            // Registering the alarms lets the test check afterwards which of them deletion
            // cancels.
            alarmas.setAlarmClock(AlarmManager.AlarmClockInfo(futuro, pi), pi)
        }
        val a = abrirAlertas()
        val rv = filas(a, 2)
        // A long press selects a row; the title counts the selected rows and the delete button
        // appears.
        rv.getChildAt(0).performLongClick()
        esperar { titulo(a) == "Seleccionadas: 1" }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnBorrarAlerta).visibility)
        rv.getChildAt(1).performLongClick()
        esperar { titulo(a) == "Seleccionadas: 2" }
        // The first row now holds the alert as read back from the database: a second long press un-selects it.
        rv.getChildAt(0).performLongClick()
        esperar { titulo(a) == "Seleccionadas: 1" }

        // Only the second alert is still selected, so confirming deletes it and cancels its alarm,
        // while the first keeps its row with the selection flag cleared and keeps its alarm.
        a.findViewById<View>(R.id.btnBorrarAlerta).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        filas(a, 1)
        assertNull(enBD { alertas.getAlerta(ids[1]) as AlertaDB? })
        assertFalse(enBD { alertas.getAlerta(ids[0]) as AlertaDB }.alerta_seleccionada)
        val quedan = shadowOf(alarmas).scheduledAlarms
        // Request codes equal alert ids, so the single remaining alarm belongs to ids[0].
        assertEquals(listOf(ids[0]), quedan.map { shadowOf(it.operation).requestCode })
    }

    @Test
    fun alDispararseNotificaCaducaLaDeUnaVezYLlevaASuDialogo() {
        // One minute ahead, so the row is still pending when the receiver is called by hand.
        val id = insertar(unaVez("Reunión", System.currentTimeMillis() + 60000))
        ReceptorAlerta().onReceive(app, Intent(app, ReceptorAlerta::class.java).putExtra("codigoAlerta", id)
            .putExtra("titAlerta", "Reunión").putExtra("txtAlerta", "Sala 2").putExtra("tipoAlerta", "NoPeriodica"))

        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Firing creates the notification channel named "Alertas".
        assertEquals("Alertas", nm.getNotificationChannel("Alertas").name)
        // The notification is posted under the alert's id.
        val n = shadowOf(nm).getNotification(id)
        assertEquals("Reunión", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Sala 2", n.extras.getString(Notification.EXTRA_TEXT))
        // A one-time alert is marked expired and, unlike a periodic one, gets no new alarm.
        esperar { enBD { alertas.getAlerta(id) }.alerta_caducada }
        assertTrue(shadowOf(alarmas).scheduledAlarms.isEmpty())

        val abrir = shadowOf(n.contentIntent).savedIntent
        assertEquals(PantallaPrincipal::class.java.name, abrir.component!!.className)
        // Tapping the notification opens PantallaPrincipal with the flag and the id it needs to
        // reach this alert.
        assertTrue(abrir.getBooleanExtra("irPantallaAlertas", false))
        assertEquals(id, abrir.getIntExtra("idAlerta", -1))

        // PantallaPrincipal, opened by that notification, goes on to PantallaAlertas, which shows the alert's dialog.
        val principal = Robolectric.buildActivity(PantallaPrincipal::class.java, abrir).setup().get()
        val siguiente = shadowOf(principal).nextStartedActivity
        assertEquals(PantallaAlertas::class.java.name, siguiente.component!!.className)
        val a = Robolectric.buildActivity(PantallaAlertas::class.java, siguiente).setup().get()
        esperar { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.titDialogoAlerta) != null }
        assertEquals("Reunión", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.titDialogoAlerta).text.toString())
        // After the dialog is shown the activity's idAlerta is back at -1.
        assertEquals(-1, a.idAlerta)

        // Opened again after the alert was deleted: the list shows, without a dialog.
        enBD { alertas.borrarAlertas(listOf(alertas.getAlerta(id))) }
        insertar(unaVez("Otra", System.currentTimeMillis() + 60000))
        // Clearing the recorded dialogs means any dialog found below must come from the new
        // activity.
        ShadowDialog.reset()
        val b = Robolectric.buildActivity(PantallaAlertas::class.java, siguiente).setup().get()
        esperar { b.idAlerta == -1 }
        // With the alert deleted, no dialog is shown even though the Intent still carries its id.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun unaPeriodicaSeReprogramaYConLaAppAbiertaLaNotificacionNoLlevaAPantallas() {
        // Marks the app as open; this changes where the notification leads.
        app.setAppAbierta(true)
        val antes = System.currentTimeMillis()
        ReceptorAlerta().onReceive(app, Intent(app, ReceptorAlerta::class.java).putExtra("codigoAlerta", 9)
            .putExtra("titAlerta", "Agua").putExtra("txtAlerta", "Beber").putExtra("tipoAlerta", "Periodica")
            .putExtra("periodoAlerta", 60000L))

        val alarma = shadowOf(alarmas).scheduledAlarms.single()
        // A periodic alert is set again one period after firing: the trigger lies between the
        // moment before the call plus 60 000 ms and the current time plus 60 000 ms.
        assertTrue(alarma.triggerAtTime in antes + 60000..System.currentTimeMillis() + 60000)
        // The new alarm keeps the alert's id as request code and the period as an extra, so the
        // next firing repeats the cycle.
        assertEquals(9, shadowOf(alarma.operation).requestCode)
        assertEquals(60000L, shadowOf(alarma.operation).savedIntent.getLongExtra("periodoAlerta", 0))
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With the app open, the notification's Intent names no component, so tapping it opens no
        // screen.
        assertNull(shadowOf(shadowOf(nm).getNotification(9).contentIntent).savedIntent.component)
    }

    @Test
    fun alArrancarReprogramaLasAlertasQueSiguenPendientes() {
        val ahora = System.currentTimeMillis()
        // Four alerts: a pending one-time one, a past one, an expired one still in the future and
        // a daily periodic one at 07:30; only the first and the last should be rescheduled.
        val futura = insertar(unaVez("Futura", ahora + DIA))
        insertar(unaVez("Pasada", ahora - DIA))
        insertar(unaVez("Caducada", ahora + 2 * DIA, caducada = true))
        enBD { alertas.insertarAlerta(AlertaDB(0, "Paseo", "Andar", "Periodica", "--", "07:30", "--",
            "Cada 1 días", 0, DIA, false, false)) }

        // As the system does at boot: the receiver the manifest declares for BOOT_COMPLETED gets the broadcast.
        val arranque = Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName)
        // Looks the receiver up through the manifest instead of naming a class; single() fails if
        // no receiver or more than one answers BOOT_COMPLETED.
        val receptor = app.packageManager.queryBroadcastReceivers(arranque, 0).single().activityInfo.name
        (Class.forName(receptor).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, arranque)
        esperar { shadowOf(alarmas).scheduledAlarms.size == 2 }
        // Keyed by the alert title carried in each alarm's Intent.
        val porCodigo = shadowOf(alarmas).scheduledAlarms.associateBy { shadowOf(it.operation).savedIntent.getStringExtra("titAlerta") }
        assertEquals(setOf("Futura", "Paseo"), porCodigo.keys)
        // A one-time alert is set again at exactly its stored trigger time.
        assertEquals(ahora + DIA, porCodigo["Futura"]!!.triggerAtTime)
        assertEquals(futura, shadowOf(porCodigo["Futura"]!!.operation).savedIntent.getIntExtra("codigoAlerta", -1))
        val paseo = Calendar.getInstance().apply { timeInMillis = porCodigo["Paseo"]!!.triggerAtTime }
        assertEquals(listOf(7, 30), listOf(paseo[Calendar.HOUR_OF_DAY], paseo[Calendar.MINUTE]))
        // A daily alert gets its next 07:30, which lies within one day from now.
        assertTrue(paseo.timeInMillis in System.currentTimeMillis()..System.currentTimeMillis() + DIA)
        assertFalse(porCodigo.containsKey("Caducada"))
    }
}

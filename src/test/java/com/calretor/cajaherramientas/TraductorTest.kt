/*
 * Drives the translator screen under Robolectric, where ML Kit's model manager decides which
 * languages count as installed. Each test first clears the downloaded models and downloads any it
 * needs. It then opens the activity with a text extra and works the spinners, buttons, dialogs and
 * language list, running the main looper after each step so that posted work and fragment changes
 * land. Assertions read toolbar titles, text views, the latest toast and the manager's downloaded
 * languages.
 */
package com.calretor.cajaherramientas

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaTraductorFirebase
import com.google.android.material.textfield.TextInputEditText
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TraductorTest {

    /**
     * This one manager sets up which languages are installed and, through instalados, shows what
     * the screen's installs and uninstalls left behind.
     */
    private val gestor = RemoteModelManager.getInstance()

    @Before
    fun soloIngles() {
        // The model manager lives as long as the process: each test starts with English only.
        for (modelo in gestor.getDownloadedModels(TranslateRemoteModel::class.java).result) gestor.deleteDownloadedModel(modelo)
    }

    private fun instalar(sigla: String) {
        // Default download conditions set no Wi-Fi or charging requirement, and the returned task
        // is not awaited.
        gestor.download(TranslateRemoteModel.Builder(sigla).build(), DownloadConditions.Builder().build())
    }

    /**
     * Reads result straight from the task and maps each model to its language code; after
     * soloIngles this gives ["en"], as the last two tests assert.
     */
    private fun instalados() = gestor.getDownloadedModels(TranslateRemoteModel::class.java).result.map { it.language }

    private fun abrir(texto: String = ""): PantallaTraductorFirebase {
        // setup() takes the activity through create, start and resume; the extras carry the text
        // and a false AnimacionEntrada flag.
        val activity = Robolectric.buildActivity(PantallaTraductorFirebase::class.java,
            Intent().putExtra("TextoCapturado", texto).putExtra("AnimacionEntrada", false)).setup().get()
        // The text field is filled 1.5 s after the screen opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600))
        return activity
    }

    private fun elegir(activity: PantallaTraductorFirebase, id: Int, idioma: String) {
        val spinner = activity.findViewById<Spinner>(id)
        // Selects the position whose item equals the given name exactly; first throws
        // NoSuchElementException if the spinner does not offer that language.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == idioma })
        shadowOf(getMainLooper()).idle()
    }

    private fun <T : View> vista(activity: PantallaTraductorFirebase, id: Int): T = activity.findViewById(id)

    private fun texto(activity: PantallaTraductorFirebase, id: Int) = vista<TextView>(activity, id).text.toString()

    private fun aceptarDialogo() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
    }

    private fun conexion(internet: Boolean) {
        val cm = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)
        val capacidades = ShadowNetworkCapabilities.newInstance()
        // With false the capability set stays empty, the case that sinInternetNoSeInstala expects
        // to end in errorConexionIdiomas.
        if (internet) shadowOf(capacidades).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capacidades)
    }

    /** Taps the language's row in FragmentGestionarIdiomas and returns its state text. */
    private fun filaIdioma(activity: PantallaTraductorFirebase, nombre: String): View {
        val recycler = vista<RecyclerView>(activity, R.id.recyclerIdiomas)
        // Only rows currently laid out as RecyclerView children are searched, matched on the shown
        // name; first throws if no such row is on screen.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtNombreIdiomaRecycler).text == nombre }
    }

    private fun estado(fila: View) = fila.findViewById<TextView>(R.id.txtEstadoIdiomaRecycler).text.toString()

    private fun irAGestionarIdiomas(activity: PantallaTraductorFirebase) {
        vista<View>(activity, R.id.layout_ir_Configuracion).performClick()
        shadowOf(getMainLooper()).idle()
        // The toolbar title confirms the language list is showing, so later lookups in
        // recyclerIdiomas find its rows.
        assertEquals("Gestionar idiomas", texto(activity, R.id.titToolBarTraductor))
    }

    @Test
    fun traduceElTextoAlIdiomaElegido() {
        instalar("es")
        val activity = abrir()
        elegir(activity, R.id.spinnerIdiomaOrigen, "Español")
        elegir(activity, R.id.spinnerIdiomaDestino, "Inglés")
        vista<TextInputEditText>(activity, R.id.editTextoTraducir).setText("hola\nbuenos días")
        vista<View>(activity, R.id.btnTraducir).performClick()
        shadowOf(getMainLooper()).idle()

        // Each paragraph is translated on its own and the result shown in FragmentTraduccionFirebase.
        assertEquals("Traducción", texto(activity, R.id.titToolBarTraductor))
        assertEquals("Texto traducido al Inglés", texto(activity, R.id.txtIdiomaselecc))
        // The expected text ends in a newline because every translated paragraph, the last one
        // included, is followed by one.
        assertEquals("[es→en] hola\n[es→en] buenos días\n", texto(activity, R.id.txtTextoTraducido))

        vista<View>(activity, R.id.btnTraductorVolver).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("Traductor", texto(activity, R.id.titToolBarTraductor))
    }

    @Test
    fun avisosDelTraductor() {
        // With English alone, a dialog says so, and translating into the same language is refused.
        val soloIngles = abrir()
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(soloIngles.getString(R.string.mens_info_traductor), dialogo.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialogo.dismiss()
        vista<TextInputEditText>(soloIngles, R.id.editTextoTraducir).setText("hello")
        vista<View>(soloIngles, R.id.btnTraducir).performClick()
        // The toast is read without idling the looper, so the refusal is shown within the click
        // itself.
        assertEquals("El idioma de origen y el de destino son el mismo", ShadowToast.getTextOfLatestToast())

        // With two languages, the swap button exchanges them, and an empty text is refused.
        instalar("fr")
        val activity = abrir()
        elegir(activity, R.id.spinnerIdiomaOrigen, "Inglés")
        elegir(activity, R.id.spinnerIdiomaDestino, "Francés")
        vista<View>(activity, R.id.img_camb_idioma).performClick()
        shadowOf(getMainLooper()).idle()
        // Inglés→Francés became Francés→Inglés, checked through each spinner's selectedItem.
        assertEquals("Francés", vista<Spinner>(activity, R.id.spinnerIdiomaOrigen).selectedItem)
        assertEquals("Inglés", vista<Spinner>(activity, R.id.spinnerIdiomaDestino).selectedItem)
        vista<TextInputEditText>(activity, R.id.editTextoTraducir).setText("   ")
        vista<View>(activity, R.id.btnTraducir).performClick()
        assertEquals("Escribe el texto que quieres traducir", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun instalaUnIdioma() {
        conexion(true)
        val activity = abrir()
        irAGestionarIdiomas(activity)
        assertEquals("No instalado", estado(filaIdioma(activity, "Francés")))

        filaIdioma(activity, "Francés").performClick()
        shadowOf(getMainLooper()).idle()
        // Confirming starts the download, and with internet present both the row and the manager's
        // model list change.
        aceptarDialogo()

        assertEquals("Idioma instalado", ShadowToast.getTextOfLatestToast())
        assertEquals("Instalado", estado(filaIdioma(activity, "Francés")))
        assertEquals(listOf("en", "fr"), instalados())

        // Back in the translator, the new language is offered.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(getMainLooper()).idle()
        // This succeeds only if Francés is now among the destination items, since elegir throws
        // otherwise.
        elegir(activity, R.id.spinnerIdiomaDestino, "Francés")
    }

    @Test
    fun sinInternetNoSeInstala() {
        // Without the internet capability the install has to be refused, so only English stays
        // downloaded.
        conexion(false)
        val activity = abrir()
        irAGestionarIdiomas(activity)
        filaIdioma(activity, "Italiano").performClick()
        shadowOf(getMainLooper()).idle()
        aceptarDialogo()

        assertEquals(activity.getString(R.string.errorConexionIdiomas), ShadowToast.getTextOfLatestToast())
        assertEquals("No instalado", estado(filaIdioma(activity, "Italiano")))
        assertEquals(listOf("en"), instalados())
    }

    @Test
    fun desinstalaUnIdiomaPeroNoElIngles() {
        // German is downloaded first so that its row starts as Instalado and can be removed.
        instalar("de")
        val activity = abrir()
        irAGestionarIdiomas(activity)
        assertEquals("Instalado", estado(filaIdioma(activity, "Alemán")))

        filaIdioma(activity, "Alemán").performClick()
        shadowOf(getMainLooper()).idle()
        aceptarDialogo()
        assertEquals("Idioma desinstalado", ShadowToast.getTextOfLatestToast())
        assertEquals("No instalado", estado(filaIdioma(activity, "Alemán")))

        // English can also be tapped, but confirming only shows a refusal toast and leaves it
        // installed.
        filaIdioma(activity, "Inglés").performClick()
        shadowOf(getMainLooper()).idle()
        aceptarDialogo()
        assertEquals("El inglés no se puede desinstalar", ShadowToast.getTextOfLatestToast())
        assertEquals("Instalado", estado(filaIdioma(activity, "Inglés")))
        // After German is removed and the English removal is refused, only English remains
        // downloaded.
        assertEquals(listOf("en"), instalados())
    }
}

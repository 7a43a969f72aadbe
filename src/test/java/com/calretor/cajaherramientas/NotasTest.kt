/*
 * Tests the notes screen under Robolectric against the application's notes database. Rows are
 * written and read through the DAO on a worker thread, and a fresh activity is built for each
 * check. Each test drives creating, editing, zooming an image, selecting by long press or deleting
 * through clicks. It then confirms the result in the RecyclerView, in the navigation destination
 * and toolbar title, and in the stored rows. The first NotaDB argument is the key that getNota
 * looks a row up by.
 */
package com.calretor.cajaherramientas

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaNotas
import com.calretor.cajaherramientas.adapters.NotasAdapter
import com.calretor.cajaherramientas.database.NotaDB
import com.calretor.cajaherramientas.utils.Utilities
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class NotasTest {

    /**
     * The cast to Utilities reaches notasDataBase, so rows inserted here are the ones the screen
     * lists and the ones its edits change.
     */
    private val notas = ApplicationProvider.getApplicationContext<Utilities>().notasDataBase

    // Room refuses the main thread: the DAO is used from another one.
    private fun <T> enBD(accion: () -> T): T = Executors.newSingleThreadExecutor().submit(accion).get()

    @Before
    fun proveedorDePicasso() {
        // On a device Picasso's provider starts with the process; Robolectric creates providers only on demand.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /**
     * setup takes the activity through create, start, resume and visible, with the entry animation
     * turned off.
     */
    private fun abrirNotas(): PantallaNotas = Robolectric.buildActivity(PantallaNotas::class.java,
        Intent().putExtra("AnimacionEntrada", false)).setup().get()

    /**
     * The NavController comes from the host fragment in the layout; its current destination tells
     * which screen of the notes graph is showing.
     */
    private fun nav(a: PantallaNotas): NavController =
        (a.supportFragmentManager.findFragmentById(R.id.NavHostFragmentNotas) as NavHostFragment).navController

    private fun lista(a: PantallaNotas): RecyclerView = a.findViewById(R.id.recyclerNotas)

    /**
     * Both the adapter count and the laid-out child count must equal n, so a later getChildAt(0)
     * returns a bound row and not null.
     */
    private fun filas(a: PantallaNotas, n: Int): RecyclerView {
        val rv = lista(a)
        esperar { rv.adapter!!.itemCount == n && rv.childCount == n }
        return rv
    }

    private fun texto(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun titulo(a: PantallaNotas) = a.findViewById<TextView>(R.id.titToolBarNotas).text.toString()

    @Test
    fun listaLasNotasOMuestraElAvisoSiNoHay() {
        val vacia = abrirNotas()
        // The empty list's notice appears with a reveal, once the list has been read.
        esperar { vacia.findViewById<View>(R.id.cardViewInfoNotas).visibility == View.VISIBLE }
        assertEquals("Notas", titulo(vacia))

        // The image string is empty, so the row hides its picture entirely (GONE), and once a row
        // exists the empty-list notice card becomes INVISIBLE.
        enBD { notas.insertarNota(NotaDB(1L, "Compra", "Pan y leche", "", "03-02-2030", false)) }
        val a = abrirNotas()
        val fila = filas(a, 1).getChildAt(0)
        assertEquals("Compra", texto(fila, R.id.titNota))
        assertEquals("Pan y leche", texto(fila, R.id.txtContenidoNota))
        assertEquals("03-02-2030", texto(fila, R.id.txtFechaNota))
        assertEquals(View.GONE, fila.findViewById<View>(R.id.imageViewNota).visibility)
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.cardViewInfoNotas).visibility)
    }

    @Test
    fun creaUnaNotaConImagenYRechazaLaVacia() {
        val a = abrirNotas()
        a.findViewById<View>(R.id.btnCreaNota).performClick()
        // Runs the posted navigation so that the destination and toolbar title have changed before
        // they are read.
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.fragmentCrearNota, nav(a).currentDestination!!.id)
        assertEquals("Crear nota", titulo(a))

        // With both fields empty, pressing create only gives the prompt toast.
        a.findViewById<View>(R.id.btnCrearNota).performClick()
        assertEquals("Escribe el título y el contenido de la nota", ShadowToast.getTextOfLatestToast())

        a.findViewById<View>(R.id.layoutSeleccionarImagen).performClick()
        // The image picker is started for a result. The test answers it with a content URI, and
        // the preview then becomes visible.
        val peticion = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, peticion.intent.action)
        val imagen = Uri.parse("content://media/external/images/media/7")
        shadowOf(a).receiveResult(peticion.intent, Activity.RESULT_OK, Intent().setData(imagen))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.imageViewSelecc).visibility)

        // The spaces around the title are trimmed before saving, so the row shows "Viaje".
        a.findViewById<TextInputEditText>(R.id.editTextTituloNota).setText("  Viaje ")
        a.findViewById<TextInputEditText>(R.id.editTextContenidoNota).setText("Maleta")
        a.findViewById<View>(R.id.btnCrearNota).performClick()
        esperar { nav(a).currentDestination!!.id == R.id.notas_fragmentNotas }
        val rv = filas(a, 1)
        assertEquals("Viaje", texto(rv.getChildAt(0), R.id.titNota))
        // The list's only note carries the key it was stored under, fecha_millis, and getNota uses
        // that key to check the content and the image URI, stored as the URI's string.
        val clave = (rv.adapter as NotasAdapter).currentList.single().fecha_millis
        val guardada = enBD { notas.getNota(clave) }
        assertEquals("Maleta", guardada.contenido)
        assertEquals(imagen.toString(), guardada.uri_imagen)
    }

    @Test
    fun modificaLaNotaPulsadaConservandoSuClave() {
        // The note is stored under key 42 with an image; tapping its row opens the edit
        // destination with both fields filled.
        enBD { notas.insertarNota(NotaDB(42L, "Cita", "Dentista", "content://x/1", "01-01-2030", false)) }
        val a = abrirNotas()
        filas(a, 1).getChildAt(0).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.fragmentModificarNota, nav(a).currentDestination!!.id)
        val titulo = a.findViewById<TextInputEditText>(R.id.editTextTituloNota)
        assertEquals("Cita", titulo.text.toString())
        assertEquals("Dentista", a.findViewById<TextInputEditText>(R.id.editTextContenidoNota).text.toString())

        titulo.setText("Cita médica")
        // Discarding the image stores an empty uri_imagen. Saving keeps key 42, so getNota(42L)
        // returns the new title.
        a.findViewById<View>(R.id.btnDescartarImagen).performClick()
        a.findViewById<View>(R.id.btnModificarNota).performClick()
        esperar { nav(a).currentDestination!!.id == R.id.notas_fragmentNotas }
        val nota = enBD { notas.getNota(42L) }
        assertEquals("Cita médica", nota.titulo)
        assertEquals("", nota.uri_imagen)
    }

    @Test
    fun ampliaLaImagenDeUnaNota() {
        enBD { notas.insertarNota(NotaDB(5L, "Plano", "Casa", "content://x/plano", "01-01-2030", false)) }
        val a = abrirNotas()
        val fila = filas(a, 1).getChildAt(0)
        // A non-empty uri_imagen makes the row's picture visible, and tapping it navigates to the
        // zoom destination.
        assertEquals(View.VISIBLE, fila.findViewById<View>(R.id.imageViewNota).visibility)
        fila.findViewById<View>(R.id.imageViewNota).performClick()
        shadowOf(getMainLooper()).idle()
        // The zoom destination receives the note's URI as its uri_imagen argument and shows it in
        // a PhotoView.
        val destino = nav(a).currentBackStackEntry!!
        assertEquals(R.id.notas_fragmentZoom, destino.destination.id)
        assertEquals("content://x/plano", destino.arguments!!.getString("uri_imagen"))
        assertTrue(a.findViewById<View>(R.id.imgZoom) is PhotoView)
    }

    @Test
    fun seleccionaConPulsacionLargaYBorra() {
        enBD {
            notas.insertarNota(NotaDB(1L, "Uno", "a", "", "01-01-2030", false))
            notas.insertarNota(NotaDB(2L, "Dos", "b", "", "01-01-2030", false))
        }
        val a = abrirNotas()
        val rv = filas(a, 2)
        // A long press selects the row: the toolbar then counts the selected notes and the delete
        // button appears.
        rv.getChildAt(0).performLongClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("Seleccionadas: 1", titulo(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnBorrarNota).visibility)

        a.findViewById<View>(R.id.btnBorrarNota).performClick()
        // Deletion happens only when the confirmation dialog's positive button is pressed.
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until one row is left; by then key 1 is gone, key 2 is unchanged and the title is
        // back to "Notas".
        filas(a, 1)
        assertNull(enBD { notas.getNota(1L) as NotaDB? })
        assertEquals("Dos", enBD { notas.getNota(2L) }.titulo)
        assertEquals("Notas", titulo(a))
    }

    @Test
    fun conAlgunaSeleccionadaUnToqueDeseleccionaEnVezDeAbrir() {
        enBD { notas.insertarNota(NotaDB(1L, "Uno", "a", "", "01-01-2030", false)) }
        val a = abrirNotas()
        val rv = filas(a, 1)
        rv.getChildAt(0).performLongClick()
        shadowOf(getMainLooper()).idle()
        // While a selection is active, a plain tap clears it instead of opening the note, so the
        // destination stays the list.
        rv.getChildAt(0).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.notas_fragmentNotas, nav(a).currentDestination!!.id)
        assertEquals("Notas", titulo(a))
        // The cleared flag lives in nota_seleccionada, so the condition reads it through the DAO
        // off the main thread.
        esperar { !enBD { notas.getNota(1L) }.nota_seleccionada }
    }
}

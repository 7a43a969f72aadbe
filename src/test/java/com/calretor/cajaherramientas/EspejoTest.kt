/*
 * Tests the mirror screen under Robolectric. camara registers one camera with the given lens
 * facing, and abrirEspejo opens the screen and calls surfaceCreated on its SurfaceView's callbacks
 * by hand. cara sets the face the camera sees through CameraSource.setScene, and the mood icon
 * shown is compared by drawable constant state. With only a back camera, a toast appears and the
 * surface is hidden. The scene is set on the class, not on an instance, so camaraSinEscena clears
 * it after each test.
 */
package com.calretor.cajaherramientas

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper.getMainLooper
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaEspejo
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Frame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EspejoTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun permisoDeCamara() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

    @After
    fun camaraSinEscena() = CameraSource.setScene(null)

    private fun camara(lente: Int) {
        val caracteristicas = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(caracteristicas).set(CameraCharacteristics.LENS_FACING, lente)
        // The camera id is the lens constant as text: "0" for LENS_FACING_FRONT, "1" for
        // LENS_FACING_BACK.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("$lente", caracteristicas)
    }

    private fun esperar(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun abrirEspejo(): PantallaEspejo {
        val espejo = Robolectric.buildActivity(PantallaEspejo::class.java, Intent().putExtra("AnimacionEntrada", false)).setup().get()
        esperar(800)
        // The system creates the surface once the reveal has shown it; the camera starts 700 ms later.
        val superficie = espejo.findViewById<SurfaceView>(R.id.surfaceEspejo)
        // Robolectric doesn't create the surface, so each registered callback gets surfaceCreated;
        // toList iterates a copy of the callback collection.
        shadowOf(superficie).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(superficie.holder) }
        // 800 ms covers the 700 ms delay before the camera starts.
        esperar(800)
        return espejo
    }

    /** The front camera sees a face with these classification values. */
    private fun cara(sonrisa: Float, ojoIzquierdo: Float, ojoDerecho: Float) {
        CameraSource.setScene(Frame.Builder().setFace(sonrisa, ojoIzquierdo, ojoDerecho).build())
        // 300 ms of looper time lets the frame's result reach imgAnimo.
        esperar(300)
    }

    /**
     * Drawables loaded from one resource share a ConstantState, so assertSame tells which icon is
     * set without comparing pixels.
     */
    private fun animo(espejo: PantallaEspejo, idImagen: Int) =
        assertSame(espejo.getDrawable(idImagen)!!.constantState,
            espejo.findViewById<ImageView>(R.id.imgAnimo).drawable.constantState)

    @Test
    fun elEspejoMuestraElAnimoDeLaCara() {
        camara(CameraCharacteristics.LENS_FACING_FRONT)
        val espejo = abrirEspejo()
        assertEquals(View.VISIBLE, espejo.findViewById<View>(R.id.surfaceEspejo).visibility)

        // These are sample points only. Smile 0.9 with both eyes open gives ic_alegre, left eye at
        // 0.1 gives ic_guino, smile 0.5 gives ic_normal and smile 0.005 gives ic_triste.
        cara(0.9f, 0.95f, 0.95f)
        animo(espejo, R.drawable.ic_alegre)
        cara(0.9f, 0.1f, 0.95f)
        animo(espejo, R.drawable.ic_guino)
        cara(0.5f, 0.9f, 0.9f)
        animo(espejo, R.drawable.ic_normal)
        cara(0.005f, 0.9f, 0.9f)
        animo(espejo, R.drawable.ic_triste)
    }

    @Test
    fun sinCamaraFrontalLoAvisaYOcultaLaImagen() {
        camara(CameraCharacteristics.LENS_FACING_BACK)
        val espejo = abrirEspejo()

        assertEquals("El dispositivo no tiene cámara frontal", ShadowToast.getTextOfLatestToast())
        // INVISIBLE, not GONE: the surface keeps its place in the layout.
        assertEquals(View.INVISIBLE, espejo.findViewById<View>(R.id.surfaceEspejo).visibility)
    }
}

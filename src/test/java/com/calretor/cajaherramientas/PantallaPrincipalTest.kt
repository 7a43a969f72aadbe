/*
 * Starts the application the way the launcher does and checks its main screen. It covers one card
 * per tool with distinct titles, and cards and drawer items that start the matching screens. It
 * also covers runtime permission requests, the notifications dialog, the about screen, the privacy
 * link, and leaving with back or the exit item. Each test calls arrancar first, which creates the
 * manifest's content providers before building the launcher activity. Started screens are read
 * from the shadow's queue of started intents; nextStartedActivity removes one intent at a time, so
 * each check sees the intent from the click just before it.
 */
package com.calretor.cajaherramientas

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.*
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standins.ServidorWSStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PantallaPrincipalTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Card, drawer item and the screen each opens, in the order of the main screen.
    private val herramientas = listOf(
        Triple(R.id.cardViewLinterna, R.id.drawer_linterna, PantallaLinterna::class.java),
        Triple(R.id.cardViewBrujula, R.id.drawer_brujula, PantallaBrujula::class.java),
        Triple(R.id.cardViewBidi, R.id.drawer_bidi, PantallaLectorQR::class.java),
        Triple(R.id.cardViewQRGen, R.id.drawer_generadorQR, PantallaGeneradorQR::class.java),
        Triple(R.id.cardViewAndestoy, R.id.drawer_localizacion, PantallaLocalizacion::class.java),
        Triple(R.id.cardViewTiempo, R.id.drawer_tiempo, PantallaTiempo::class.java),
        Triple(R.id.cardViewDivisas, R.id.drawer_moneda, PantallaMonedas::class.java),
        Triple(R.id.cardViewLupa, R.id.drawer_lupa, PantallaLupa::class.java),
        Triple(R.id.cardViewTraductor, R.id.drawer_traductor, PantallaTraductorFirebase::class.java),
        Triple(R.id.cardViewTexto, R.id.drawer_text, PantallaCapturarTexto::class.java),
        Triple(R.id.cardViewAlertas, R.id.drawer_alertas, PantallaAlertas::class.java),
        Triple(R.id.cardViewNotas, R.id.drawer_notas, PantallaNotas::class.java),
        Triple(R.id.cardViewUnidades, R.id.drawer_conversor, PantallaConversionUnidades::class.java),
        Triple(R.id.cardViewMirror, R.id.drawer_espejo, PantallaEspejo::class.java),
        Triple(R.id.cardViewSonido, R.id.drawer_sonido, PantallaMedidorSonido::class.java),
        Triple(R.id.cardViewVelocidad, R.id.drawer_velocidad, PantallaMedidorVelocidad::class.java),
        Triple(R.id.cardViewAltimetro, R.id.drawer_altimetro, PantallaAltimetro::class.java),
        Triple(R.id.cardViewHoraMundial, R.id.drawer_hora_mundial, PantallaHoraMundial::class.java),
        Triple(R.id.cardViewInfoIP, R.id.drawer_info_ip, PantallaInfoIP::class.java),
        Triple(R.id.cardViewInfoSystem, R.id.drawer_sistema, PantallaInfoSistema::class.java)
    )

    /**
     * Starts the program as the launcher does: the manifest's content providers (Robolectric creates
     * none by itself), then its MAIN/LAUNCHER activity.
     */
    private fun arrancar(intent: Intent? = null): Activity {
        // Each provider is created with its own ProviderInfo from the manifest, so it is attached
        // with the authority and settings declared there.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val lanzador = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity in the package answers MAIN with LAUNCHER, so
        // the test follows whatever the manifest names as the entry screen.
        val actividad = app.packageManager.queryIntentActivities(lanzador, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val clase = Class.forName(actividad) as Class<Activity>
        // Without an intent argument an empty intent is used, and either way its component is set
        // to the launcher activity. visible() attaches the window so views are measured, and the
        // idle runs the work posted during startup.
        val activity = Robolectric.buildActivity(clase, (intent ?: Intent()).setClassName(app, actividad)).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /**
     * Collects the text of every TextView in the tree, depth first in child order. Buttons and
     * edit texts count because they are TextViews; any other view that is not a ViewGroup adds
     * nothing.
     */
    private fun textos(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun elProgramaArrancaEnLaPantallaPrincipalConUnaTarjetaPorHerramienta() {
        // The program's web services go to the stand-in server on 127.0.0.1.
        ServidorWSStandIn.apuntar()
        val activity = arrancar()
        assertEquals(PantallaPrincipal::class.java, activity.javaClass)
        // single() requires each card to hold exactly one text. The 20 titles must all differ, and
        // all must appear inside the main card container.
        val tarjetas = herramientas.map { textos(activity.findViewById(it.first)).single() }
        println("Caja de herramientas: " + tarjetas.joinToString(" | "))
        assertEquals(20, tarjetas.toSet().size)
        assertTrue(textos(activity.findViewById(R.id.cardViewMain)).containsAll(tarjetas))
    }

    @Test
    fun cadaTarjetaYCadaElementoDelMenuAbrenSuHerramienta() {
        // With camera, microphone and fine location granted, no card stops at a permission
        // request, so every click has to start its screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = arrancar()
        val menu = activity.findViewById<NavigationView>(R.id.leftDrawer).menu
        for ((tarjeta, elemento, pantalla) in herramientas) {
            activity.findViewById<View>(tarjeta).performClick()
            // Taking the card's intent off the queue means the menu check that follows sees only
            // the intent the menu started.
            val desdeTarjeta = shadowOf(activity).nextStartedActivity
            assertEquals(pantalla.name, desdeTarjeta.component!!.className)
            // Cards ask for the entry animation and drawer items do not. Each getBooleanExtra
            // default is the opposite of the expected value, so a missing extra fails the check.
            assertTrue(desdeTarjeta.getBooleanExtra("AnimacionEntrada", false))

            menu.performIdentifierAction(elemento, 0)
            val desdeMenu = shadowOf(activity).nextStartedActivity
            assertEquals(pantalla.name, desdeMenu.component!!.className)
            assertFalse(desdeMenu.getBooleanExtra("AnimacionEntrada", true))
        }
    }

    @Test
    fun sinPermisoSePideYNoSeAbreLaHerramienta() {
        val activity = arrancar()
        activity.findViewById<View>(R.id.cardViewLinterna).performClick()
        // With nothing granted, the flashlight card requests CAMERA only. The shadow records the
        // request as the system's ACTION_REQUEST_PERMISSIONS intent, and no tool screen follows
        // it.
        val peticion = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), peticion.requestedPermissions.toList())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The user's answer comes back through the activity and the snackbar tells it.
        activity.onRequestPermissionsResult(peticion.requestCode, peticion.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(getMainLooper()).idle()
        // The snackbar's message is found by walking every text in the window's decor view.
        assertTrue(textos(activity.window.decorView).contains(activity.getString(R.string.txtPermisoNoConcedido)))
    }

    @Test
    fun laUbicacionSePideFinaYAproximadaALaVez() {
        val activity = arrancar()
        // Each of the three location cards asks for fine and coarse location together, in that
        // order, in a single request.
        for (tarjeta in listOf(R.id.cardViewAndestoy, R.id.cardViewVelocidad, R.id.cardViewAltimetro)) {
            activity.findViewById<View>(tarjeta).performClick()
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        }
        val peticion = shadowOf(activity).lastRequestedPermission
        // The answer grants both, matching the order of the request; the snackbar then reports the
        // permission as granted.
        activity.onRequestPermissionsResult(peticion.requestCode, peticion.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        shadowOf(getMainLooper()).idle()
        assertTrue(textos(activity.window.decorView).contains(activity.getString(R.string.txtPermisoConcedido)))
    }

    @Test
    fun lasAlertasConLasNotificacionesApagadasMuestranElDialogoDeAjustes() {
        // Turns notifications off for the application before the screen starts.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = arrancar()
        activity.findViewById<View>(R.id.cardViewAlertas).performClick()
        // With notifications off, the alerts card starts no screen and shows the dialog instead;
        // its positive button then opens the application settings.
        assertNull(shadowOf(activity).nextStartedActivity)

        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(textos(dialogo.window!!.decorView).contains(activity.getString(R.string.titDialogNotificaciones)))
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun laPantallaAcercaDeMuestraLogoYVersionYAbreLaPaginaDelDesarrollador() {
        val principal = arrancar()
        principal.findViewById<NavigationView>(R.id.leftDrawer).menu.performIdentifierAction(R.id.drawer_info, 0)
        val intent = shadowOf(principal).nextStartedActivity
        assertEquals(PantallaInfo::class.java.name, intent.component!!.className)

        // The about screen is built from the very intent the menu item started.
        val info = Robolectric.buildActivity(PantallaInfo::class.java, intent).setup().visible().get()
        // One second of looper time lets the reveal finish and the background animation begin.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(">>>DEV<<<", info.findViewById<TextView>(R.id.txtLogo).text.toString())
        assertEquals("2.26", info.findViewById<TextView>(R.id.txtVersion).text.toString())
        // After the reveal the frame animation plays on the screen's background.
        val fondo = info.findViewById<View>(R.id.layoutParentInfo)
        assertEquals(View.VISIBLE, fondo.visibility)
        assertTrue((fondo.background as AnimationDrawable).isRunning)
        // The toolbar shows only its own title, and the logo stands out on the screen's colour.
        assertTrue(info.supportActionBar!!.title!!.isBlank())
        val logo = (info.findViewById<ImageView>(R.id.imgLogo).drawable as BitmapDrawable).bitmap
        // Compares the logo bitmap's centre pixel with colorPrimary.
        assertNotEquals(info.getColor(R.color.colorPrimary), logo.getPixel(logo.width / 2, logo.height / 2))

        // Tapping the logo opens the developer page through an ACTION_VIEW intent.
        info.findViewById<View>(R.id.imgLogo).performClick()
        val web = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://dev-apps.example/", web.dataString)
    }

    @Test
    fun privacidadSalirYAtras() {
        val activity = arrancar()
        val menu = activity.findViewById<NavigationView>(R.id.leftDrawer).menu
        // The privacy item starts an intent whose data is the policy page address.
        menu.performIdentifierAction(R.id.drawer_privacidad, 0)
        assertEquals("https://apps.example/utilities/privacy-policy", shadowOf(activity).nextStartedActivity.dataString)

        // Back with the drawer open only closes it; with it closed it leaves.
        val cajon = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The drawer is opened without animation, so it is fully open at once.
        cajon.openDrawer(GravityCompat.START, false)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The drawer slides shut as the window is drawn, frame by frame.
        val ventana = activity.window.decorView
        // A bitmap the size of the window gives draw() something to paint on.
        val lienzo = Canvas(Bitmap.createBitmap(ventana.width, ventana.height, Bitmap.Config.ARGB_8888))
        // Sixty steps of 16 ms, about 0.96 s of looper time, each followed by a draw, carry the
        // closing slide through to its end.
        repeat(60) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16))
            ventana.draw(lienzo)
        }
        assertFalse(cajon.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        // With the drawer closed, the same back key finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)

        // A second launch, because the first activity is finishing; the exit item finishes this
        // one too.
        val otra = arrancar()
        otra.findViewById<NavigationView>(R.id.leftDrawer).menu.performIdentifierAction(R.id.drawer_salir, 0)
        assertTrue(otra.isFinishing)
    }
}

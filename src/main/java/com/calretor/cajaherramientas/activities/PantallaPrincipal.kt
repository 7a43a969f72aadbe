/*
 * Serves as the app's main screen, where a navigation drawer and a set of tappable images each
 * open one tool activity. Every irPantalla method builds an Intent for its tool. Called with the
 * drawer view, it starts the tool plainly; called with any other view, it uses a shared-element
 * transition from the tool's image. Tools needing the camera, microphone or fine location first
 * check that permission; if it is missing, they only launch a request through one of the two
 * launchers registered in onCreate, whose results appear as a Snackbar. The alert screen is gated
 * on notifications being enabled and receives the alert id held in idAlerta.
 */
package com.calretor.cajaherramientas.activities

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_BACK
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaPrincipalBinding
import com.calretor.cajaherramientas.utils.Utilities
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

class PantallaPrincipal : AppCompatActivity() {

    /**
     * Set by DataBindingUtil.setContentView in onCreate. Every other method reads views through
     * it, so none of them may run before that line.
     */
    private lateinit var binding: LayoutPantallaPrincipalBinding
    /**
     * Ties the action bar's home button to the drawer. It must also receive configuration changes
     * and option selections, which the overrides below forward to it.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Single-permission launcher shared by the CAMERA and RECORD_AUDIO tools. Its callback does
     * not know which tool asked, so it only shows a granted or not-granted message.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Multi-permission launcher for the location tools; its callback looks only at
     * ACCESS_FINE_LOCATION.
     */
    private lateinit var requestLocationLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Alert id forwarded to PantallaAlertas, where -1 means none. It is filled from the launching
     * intent and reset to -1 after the alert screen starts, so a later manual open does not reuse
     * it.
     */
    private var idAlerta = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as content in one step; binding is needed by every later
        // line.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_principal)

        // The status-bar background view is made visible only on API 35 and above. On older
        // versions it keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }
        setSupportActionBar(binding.toolBarPantallaPrincipal)
        // The non-null assertions hold because setSupportActionBar has just installed the toolbar
        // as the action bar.
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        drawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.drawer_open,
            R.string.drawer_close
        )
        // As a drawer listener, the toggle's icon follows the drawer's slide. syncState then
        // matches the icon to the drawer's current open or closed state.
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        // Clearing the tint list lets the drawer's menu icons keep their own colors instead of one
        // shared tint.
        binding.leftDrawer.itemIconTintList = null

        (applicationContext as Utilities).setAppAbierta(true)

        // When launched with irPantallaAlertas=true, the alert screen opens at once, passing the
        // drawer view so the plain start is used. For example, an intent with idAlerta=7 stores 7,
        // starts PantallaAlertas with 7, and idAlerta drops back to -1. If notifications are off,
        // the dialog shows instead and 7 stays stored for the next open.
        if (intent.getBooleanExtra("irPantallaAlertas", false)) {
            idAlerta = intent.getIntExtra("idAlerta", -1)
            irPantallaAlertas(binding.leftDrawer)
        }

        // The fade-in and the ad request both run each time onCreate runs.
        setupAnimations()
        configurarAnuncios()

        // Each menu id calls the same method a tap on its image would, but with the drawer as the
        // view, so the tool opens without the shared-element transition. The drawer is not closed
        // here; onPause closes it once the new activity covers this one.
        binding.leftDrawer.setNavigationItemSelectedListener { menuItem ->

            when (menuItem.itemId) {
                R.id.drawer_alertas -> irPantallaAlertas(binding.leftDrawer)
                R.id.drawer_bidi -> irPantallaLectorQR(binding.leftDrawer)
                R.id.drawer_linterna -> irPantallaLinterna(binding.leftDrawer)
                R.id.drawer_brujula -> irPantallaBrujula(binding.leftDrawer)
                R.id.drawer_espejo -> irPantallaEspejo(binding.leftDrawer)
                R.id.drawer_localizacion -> irPantallaLocalizacion(binding.leftDrawer)
                R.id.drawer_tiempo -> irPantallaTiempo(binding.leftDrawer)
                R.id.drawer_moneda -> irPantallaModenas(binding.leftDrawer)
                R.id.drawer_sistema -> irPantallaSistema(binding.leftDrawer)
                R.id.drawer_lupa -> irPantallaLupa(binding.leftDrawer)
                R.id.drawer_traductor -> irPantallaTraductor(binding.leftDrawer)
                R.id.drawer_text -> irPantallaCapturartexto(binding.leftDrawer)
                R.id.drawer_generadorQR -> irPantallaQRGenerator(binding.leftDrawer)
                R.id.drawer_conversor -> irPantallaUnidades(binding.leftDrawer)
                R.id.drawer_notas -> irPantallaNotas(binding.leftDrawer)
                R.id.drawer_sonido -> irPantallaMedidorSonido(binding.leftDrawer)
                R.id.drawer_velocidad -> irPantallaMedidorVelocidad(binding.leftDrawer)
                R.id.drawer_altimetro -> irPantallaAltimetro(binding.leftDrawer)
                R.id.drawer_hora_mundial -> irPantallaHoraMundial(binding.leftDrawer)
                R.id.drawer_info_ip -> irPantallaInfoIP(binding.leftDrawer)
                // The info and privacy entries start activities directly, with no permission check
                // and no AnimacionEntrada extra.
                R.id.drawer_info -> startActivity(Intent(this, PantallaInfo::class.java))
                // Opens the privacy policy page through whichever app handles ACTION_VIEW for a
                // web address.
                R.id.drawer_privacidad -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://apps.example/utilities/privacy-policy"
                        )
                    )
                )

                // finish() closes only this activity.
                R.id.drawer_salir -> finish()
            }
            // Returning true marks the event handled, so the tapped item is shown as selected.
            // This holds for every id, including ones the when does not match.
            true
        }
        // Launchers are registered in onCreate because registerForActivityResult must be called
        // before the activity is started. A grant does not reopen the tool; the user has to tap it
        // again.
        requestPermissionLauncher =
            registerForActivityResult<String, Boolean>(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean? ->
                if (isGranted!!) {
                    Snackbar.make(
                        binding.layoutPantallaPrincipal,
                        R.string.txtPermisoConcedido,
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    Snackbar.make(
                        binding.layoutPantallaPrincipal,
                        R.string.txtPermisoNoConcedido,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        // Both location permissions are requested together, but the message reports success only
        // when fine location was granted. For example, a result of fine=false, coarse=true shows
        // the not-granted text.
        requestLocationLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result: Map<String, Boolean> ->
                Snackbar.make(
                    binding.layoutPantallaPrincipal,
                    if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true) R.string.txtPermisoConcedido else R.string.txtPermisoNoConcedido,
                    Snackbar.LENGTH_LONG
                ).show()
            }
    }

    /**
     * Clears the flag that onCreate set on the Utilities application object.
     */
    override fun onDestroy() {
        super.onDestroy()
        (applicationContext as Utilities).setAppAbierta(false)
    }

    override fun onPause() {
        super.onPause()
        // Drawer item taps never close the drawer themselves, so closing it when another activity
        // takes over means it is closed on return.
        binding.drawerLayout.closeDrawers()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarding lets the toggle refresh its indicator for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home button and opens or closes the drawer; other items fall
        // through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item))
            return true
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open start drawer; only when the drawer is closed does back finish
        // the activity. Returning true in both cases keeps the default key handling from running.
        if (keyCode == KEYCODE_BACK) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Opens PantallaLinterna after a CAMERA check. Without the permission it only launches the
     * request, so the tool must be tapped again after granting.
     */
    fun irPantallaLinterna(view: View) {
        when (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaLinterna::class.java)
                // Comparing with the drawer view is how each method tells a drawer entry from a
                // tap elsewhere. The drawer path starts plainly with AnimacionEntrada=false; any
                // other view gets a scene transition from the tool's image and
                // AnimacionEntrada=true.
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    // The shared element is matched by the name "shared_image", so the target's
                    // image must carry the same transition name for it to animate across.
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewLinterna,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {
                // The result arrives in the requestPermissionLauncher callback, which only shows a
                // Snackbar.
                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * Needs no permission, so the intent is built and started directly on either path.
     */
    fun irPantallaBrujula(view: View) {
        val intent = Intent(this, PantallaBrujula::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewBrujula,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Same CAMERA gate as irPantallaLinterna, with the transition starting from imgCardViewBidi.
     */
    fun irPantallaLectorQR(view: View) {
        when (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaLectorQR::class.java)
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewBidi,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {

                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * Same CAMERA gate, with imgCardViewMirror as the shared image.
     */
    fun irPantallaEspejo(view: View) {
        when (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaEspejo::class.java)
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewMirror,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {
                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * Only fine location counts as granted; with just coarse location this requests
     * ACCESS_FINE_LOCATION again, together with ACCESS_COARSE_LOCATION as Android 12 requires,
     * instead of opening the screen.
     */
    fun irPantallaLocalizacion(view: View) {
        when (ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaLocalizacion::class.java)
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewAndestoy,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {
                // The result only shows a Snackbar; PantallaLocalizacion opens on a later tap once
                // fine location is granted.
                requestLocationLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Opens PantallaTiempo with no permission check.
     */
    fun irPantallaTiempo(view: View) {
        val intent = Intent(this, PantallaTiempo::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewTiempo,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Opens PantallaMonedas with no permission check.
     */
    fun irPantallaModenas(view: View) {
        val intent = Intent(this, PantallaMonedas::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewDivisas,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Opens PantallaInfoSistema with no permission check.
     */
    fun irPantallaSistema(view: View) {
        val intent = Intent(this, PantallaInfoSistema::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewInfoSystem,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * CAMERA-gated in the same way as the other camera tools.
     */
    fun irPantallaLupa(view: View) {
        when (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaLupa::class.java)
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewLupa,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {

                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * Opening depends on NotificationManagerCompat reporting notifications as enabled for this
     * app.
     */
    fun irPantallaAlertas(view: View) {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val intent = Intent(this, PantallaAlertas::class.java)
            // The id is attached on both paths. It is -1 unless onCreate stored one from the
            // launching intent.
            intent.putExtra("idAlerta", idAlerta)
            if (view == binding.leftDrawer) {
                intent.putExtra("AnimacionEntrada", false)
                this.startActivity(intent)
            } else {
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    binding.imgCardViewAlertas,
                    "shared_image"
                )
                intent.putExtra("AnimacionEntrada", true)
                this.startActivity(intent, options.toBundle())
            }
            // Reset happens only after a start, so a blocked attempt keeps the id for a later one.
            idAlerta = -1
        } else {
            // With notifications off, the screen is not opened. The dialog offers to open the
            // system settings, and nothing here rechecks when the user comes back.
            MaterialAlertDialogBuilder(
                this,
                R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
            )
                .setIcon(R.drawable.monster4_small)
                .setTitle(R.string.titDialogNotificaciones)
                .setMessage(R.string.txtDialogNotificaciones)
                .setPositiveButton(R.string.btnAceptar) { dialog, _ ->
                    dialog.dismiss()
                    // ACTION_APPLICATION_SETTINGS opens the general application settings screen,
                    // not this app's own details page.
                    startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS))
                }
                .setNegativeButton(R.string.btnCancelar) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    /**
     * Both paths put the same empty TextoCapturado extra; only the AnimacionEntrada flag and the
     * transition differ.
     */
    fun irPantallaTraductor(view: View) {
        val intent = Intent(this, PantallaTraductorFirebase::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("TextoCapturado", "")
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            intent.putExtra("TextoCapturado", "")
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewTraductor,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * CAMERA-gated before PantallaCapturarTexto can open.
     */
    fun irPantallaCapturartexto(view: View) {
        when (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaCapturarTexto::class.java)
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewTexto,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {

                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * Opens PantallaNotas with no permission check.
     */
    fun irPantallaNotas(view: View) {
        val intent = Intent(this, PantallaNotas::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewNotas,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Opens PantallaConversionUnidades with no permission check.
     */
    fun irPantallaUnidades(view: View) {
        val intent = Intent(this, PantallaConversionUnidades::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewUnidades,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Opens PantallaGeneradorQR with no permission check.
     */
    fun irPantallaQRGenerator(view: View) {
        val intent = Intent(this, PantallaGeneradorQR::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewQRGen,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Gated on RECORD_AUDIO rather than CAMERA. Its request shares requestPermissionLauncher, so
     * the Snackbar text is the same.
     */
    fun irPantallaMedidorSonido(view: View) {
        when (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaMedidorSonido::class.java)
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewSonido,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {
                requestPermissionLauncher.launch(
                    Manifest.permission.RECORD_AUDIO
                )
            }
        }
    }

    /**
     * Same fine-location gate and combined location request as irPantallaLocalizacion.
     */
    fun irPantallaMedidorVelocidad(view: View) {
        when (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaMedidorVelocidad::class.java)
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewVelocidad,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {
                requestLocationLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Same fine-location gate and combined location request as irPantallaLocalizacion.
     */
    fun irPantallaAltimetro(view: View) {
        when (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PackageManager.PERMISSION_GRANTED -> {
                val intent = Intent(this, PantallaAltimetro::class.java)
                if (view == binding.leftDrawer) {
                    intent.putExtra("AnimacionEntrada", false)
                    startActivity(intent)
                } else {
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        binding.imgCardViewAltimetro,
                        "shared_image"
                    )
                    intent.putExtra("AnimacionEntrada", true)
                    startActivity(intent, options.toBundle())
                }
            }

            else -> {
                requestLocationLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Opens PantallaHoraMundial with no permission check.
     */
    fun irPantallaHoraMundial(view: View) {
        val intent = Intent(this, PantallaHoraMundial::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewHora,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Opens PantallaInfoIP with no permission check.
     */
    fun irPantallaInfoIP(view: View) {
        val intent = Intent(this, PantallaInfoIP::class.java)
        if (view == binding.leftDrawer) {
            intent.putExtra("AnimacionEntrada", false)
            startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.imgCardViewInfoIP,
                "shared_image"
            )
            intent.putExtra("AnimacionEntrada", true)
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Initializes the Mobile Ads SDK, then builds and loads the banner request right away, without
     * waiting for an initialization-complete callback.
     */
    private fun configurarAnuncios() {
        MobileAds.initialize(this)
        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaPrincipal.loadAd(adRequest)
    }

    private fun setupAnimations() {
        // The fade-in is applied only to cardViewMain.
        val animation = AnimationUtils.loadAnimation(this, R.anim.animacion_fade_in)
        binding.cardViewMain.startAnimation(animation)
    }

    private fun configurarPantallaCompleta() {
        // Only makes the view visible; it is called solely from the API 35 branch in onCreate.
        binding.fondoStatusBar.visibility = View.VISIBLE
    }
}

/*
 * Runs a currency-conversion screen: two spinners pick the source and target currencies, an edit
 * field holds the amount, and a ViewModel built through a factory performs the web-service
 * request. onCreate wires the data binding, the shared spinner adapter, the LiveData observers and
 * the entry animation, in that order, so that later steps can read binding and model. A click
 * reaches realizarConversionMoneda, which checks connectivity and input before handing the strings
 * and the progress bar to the ViewModel; the observers hide that bar again when a result or a
 * connection error arrives. Spinner selections go through onItemSelected into
 * mostrarBanderaDivisa, which loads a flag drawable with Picasso. An intent extra chooses the
 * entry effect: a reveal from the top-left corner after a shared-element transition, or a reveal
 * from each view's centre once the layout has a size.
 */
package com.calretor.cajaherramientas.activities

import android.animation.Animator
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaMonedasBinding
import com.calretor.cajaherramientas.models.PantallaMonedasViewModel
import com.calretor.cajaherramientas.models_factory.PantallaMonedasModelFactory
import com.calretor.cajaherramientas.pojos.DatosExchange
import com.google.android.gms.ads.AdRequest
import com.squareup.picasso.Picasso
import kotlin.math.max

/**
 * The activity is also the selection listener for both currency spinners, so onItemSelected has to
 * tell them apart by the parent it receives.
 */
class PantallaMonedas : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    // Layout Binding
    internal lateinit var binding: com.calretor.cajaherramientas.databinding.LayoutPantallaMonedasBinding
    // MVVM Data
    private lateinit var model: PantallaMonedasViewModel

    /**
     * Setup order matters here: binding must be assigned before any view is touched, and model
     * must be assigned before setObservers reads its LiveData. The reveal animations need real
     * view sizes, so they are deferred until layout when necessary.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as the content view in one call; every later access to
        // the lateinit binding depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_monedas)

        // Configurar la pantalla completa en Android 15 o superior
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only Android 15 and newer get system-bar insets applied as margins; on earlier
            // versions this step is skipped.
            configurarPantallaCompleta()
        }

        // Configurar la Toolbar
        setSupportActionBar(binding.toolBarPantallaMonedas)
        // Obtener referencia a la ActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Together with the up arrow, this makes the home icon clickable. The !! calls rely on
        // setSupportActionBar having run just above, and the click arrives in
        // onOptionsItemSelected as android.R.id.home.
        supportActionBar!!.setHomeButtonEnabled(true)
        // Ocultar el titulo de la ActionBar
        supportActionBar!!.setTitle("")
        // Obtener el Context de la aplicación
        val context = applicationContext
        // Iniciar el ViewModel de la pantalla con una factoria que le
        // pase el Context de la app como argumento al contructor del ViewModel
        val factory = PantallaMonedasModelFactory(context)
        // The factory passes the application Context to the ViewModel constructor.
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change rather than building a new one.
        model = ViewModelProvider(this,factory)[PantallaMonedasViewModel::class.java]
        // Exposes the ViewModel to the layout's binding expressions under the variable
        // monedasModel.
        binding.monedasModel = model
        // With a lifecycle owner set, binding expressions that read LiveData from monedasModel
        // refresh the views on their own; without it those values would not update.
        binding.lifecycleOwner = this

        // Crear un adaptador para el Spinner con el array de strings
        val spinnerAdapter = ArrayAdapter.createFromResource(
            this,
            R.array.monedas,  // Usamos el array de strings de recursos
            com.calretor.cajaherramientas.R.layout.layout_spinner_monedas
        )// Usamos un layout de item personalizado
        // The closed spinner shows its selected item with layout_spinner_monedas, while the opened
        // drop-down list uses this separate item layout.
        spinnerAdapter.setDropDownViewResource(com.calretor.cajaherramientas.R.layout.layout_spinner_monedas_dropdown)// Layout de los items personalizado
        // Both spinners share this one adapter, so a given index means the same currency in each.
        // The equality check in realizarConversionMoneda and the swap in
        // intercambiarMonedasSpinners both depend on that.
        binding.spinnerDivisaOrigen.adapter = spinnerAdapter
        binding.spinnerDivisaDestino.adapter = spinnerAdapter
        // The activity handles selections from both spinners; see onItemSelected.
        binding.spinnerDivisaOrigen.onItemSelectedListener = this
        binding.spinnerDivisaDestino.onItemSelectedListener = this

        // Registered only after model has been assigned, because the observers read its LiveData.
        setObservers()

        // Controlar si se reproduce la transición circular simultánea nativa o el efecto circular personalizado
        val enterTransition = intent.getBooleanExtra("AnimacionEntrada", false)

        // Comprobar el tipo de animación de transición a utilizar
        if (enterTransition) {
            // When the extra is true, the shared-element transition plays first and the corner
            // reveal runs when it ends. The default, false, takes the centre reveal below.
            setupEnterTransition()
        } else {
            // Comprobar si el layout ya está pintado
            if (ViewCompat.isLaidOut(binding.layoutPantallaMonedas)
                && !binding.layoutPantallaMonedas.isLayoutRequested
            ) {
                // Layout ya pintado. Aplicar la animación
                efectoMostrarCircularCentral(binding.toolBarPantallaMonedas)
                // The toolbar and the component area are revealed together, each from its own
                // centre.
                efectoMostrarCircularCentral(binding.layoutComponentesMonedas)
            } else {
                // Layout aún no pintado. Esperar el evento de pintado y después aplicar la animación
                binding.layoutPantallaMonedas.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    // Before the first layout pass a view's width and height are 0, so a reveal
                    // started earlier would get a final radius of 0 and show nothing; this
                    // callback waits for real sizes.
                    override fun onLayoutChange(
                        view: View, left: Int,
                        top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                        oldRight: Int, oldBottom: Int
                    ) {
                        // Eliminar el listener
                        view.removeOnLayoutChangeListener(this)

                        // The listener is removed just above, so later layout changes such as
                        // inset updates or keyboard resizing do not replay the reveal.
                        efectoMostrarCircularCentral(binding.toolBarPantallaMonedas)
                        efectoMostrarCircularCentral(binding.layoutComponentesMonedas)
                    }
                })
            }
        }

        // Cargar Google AdMob
        val adRequest = AdRequest.Builder().build()
        // The banner request is built with default settings and loaded after the rest of the
        // screen is set up.
        binding.bannerPantallaMonedas.loadAd(adRequest)
    }

    // Gestionar el evento de pulsaciones en los iconos del menu de opciones de la Toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Flecha retroceder en la ActionBar
            android.R.id.home -> {
                // The up arrow behaves like the system back action, so any callbacks registered
                // with the back dispatcher also run.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // The superclass result is returned even after home has been handled, so the return value
        // does not report that the item was consumed here.
        return super.onOptionsItemSelected(item)
    }

    // Realizar la conversión del importe introducido entre las divisas seleccionadas
    fun realizarConversionMoneda(view: View) {
        // Comprobar que existe conexión a Internet
        if (!comprobarConexionInternet()) {
            // No existe conexión a Internet
            Toast
                .makeText(this, R.string.errorConexionConversion, Toast.LENGTH_LONG)
                .show()
        } else {
            // Comprobar que se han seleccionado el tipo de divisas
            if (binding.spinnerDivisaOrigen.selectedItemPosition == 0
                || binding.spinnerDivisaDestino.selectedItemPosition == 0
            ) {
                // No se ha seleccionado el tipo de divisas
                Toast
                    .makeText(this, R.string.errorNoSeleccionDivisas, Toast.LENGTH_LONG)
                    .show()
            } else {
                // Comprobar que las divisas seleccionadas no son iguales
                if (binding.spinnerDivisaOrigen.selectedItemPosition == binding.spinnerDivisaDestino.selectedItemPosition) {
                    // Las divisas seleccionadas son iguales
                    Toast
                        .makeText(this, R.string.errorSeleccionDivisas, Toast.LENGTH_LONG)
                        .show()
                } else {
                    // Comprobar que hay algun importe
                    if (binding.editImporteDivisa.text == null || binding.editImporteDivisa.text!!.length == 0
                    ) {
                        // No se ha introducido la cantidad de una moneda
                        Toast
                            .makeText(this, R.string.errorCantidadMoneda, Toast.LENGTH_LONG)
                            .show()
                    } else {
                        // The amount is parsed as an integer only to reject zero: "0" and "000"
                        // both give 0 and show errorCantidadMoneda_2, while "007" gives 7 and
                        // passes, although the unparsed text "007" is what reaches the ViewModel.
                        if (binding.editImporteDivisa.text.toString().toInt() == 0) {
                            // El importe introducido es cero
                            Toast
                                .makeText(this, R.string.errorCantidadMoneda_2, Toast.LENGTH_LONG)
                                .show()
                        } else {
                            // Obtener los datos introducidos por el usuario
                            val divisaOrigen = binding.spinnerDivisaOrigen.selectedItem.toString()
                            // Reaching this point means every check above passed. The checks run
                            // in a fixed order (network, unselected spinners where position 0 is
                            // the placeholder, identical currencies, empty amount, zero amount),
                            // and only the first failure shows a toast.
                            val divisaDestino = binding.spinnerDivisaDestino.selectedItem.toString()
                            // The currencies are passed as their full item strings and the amount
                            // as the raw field text. The progress bar goes along with them, and
                            // the observers in setObservers set it back to INVISIBLE.
                            val cantidadDivisa = binding.editImporteDivisa.text.toString()
                            // Requerimos al ViewModel de la pantalla que realice la
                            // conexión al WS para obtener los datos
                            model.conectarMonedaWS(
                                divisaOrigen,
                                divisaDestino,
                                cantidadDivisa,
                                binding.progressConversionMoneda
                            )
                        }
                    }
                }
            }
        }
    }

    // Intercambiar las divisas seleccionadas en los Spinners
    fun intercambiarMonedasSpinners(view: View) {
        // Antes de realizar el intercambio comprobar que ambos Spinner tienen un valor seleccionado
        if (binding.spinnerDivisaOrigen.selectedItemPosition > 0 && binding.spinnerDivisaDestino.selectedItemPosition > 0) {
            // Position 0 counts as no selection, so the swap runs only when both spinners hold a
            // currency. The source index is saved first because the next line overwrites it:
            // source 3 and target 7 become source 7 and target 3. Each selection that changes is
            // reported to onItemSelected, which reloads the matching flag.
            val indexRecogido = binding.spinnerDivisaOrigen.selectedItemPosition
            // Asignar al Spinner Divisa Origen la divisa seleccionada en el Spinner Divisa Destino
            binding.spinnerDivisaOrigen.setSelection(binding.spinnerDivisaDestino.selectedItemPosition)
            // Asignar al Spinner Divisa Destino la divisa recogida del Spinner Divisa Origen
            binding.spinnerDivisaDestino.setSelection(indexRecogido)
        }
    }

    // Función que muestra la bandera de la divisa seleccionada en los Spinners
    private fun mostrarBanderaDivisa(divisaSeleccionada: String, tipoDivisa: String) {
        // The currency code is the text before the first comma of the item string: an item such as
        // "JPY,x" gives "JPY". An item with no comma is used whole as the code.
        val nombreDivisaSeleccionadaRecortado = divisaSeleccionada.split(",").toTypedArray()[0]
        // Each branch loads one drawable into one of two ImageViews. A tipoDivisa equal to "Divisa
        // Origen" targets the source flag, and any other value targets the destination flag. A
        // code that matches no branch loads nothing, so the previous flag stays visible.
        when (nombreDivisaSeleccionadaRecortado) {
            "EUR" ->
                if (tipoDivisa == "Divisa Origen") {
                    // load() devuelve el objeto RequestCreator sobre el cual se llama al método into()
                    // donde ya recoge el objeto ImageView que se va a rellenar con la imagen
                    Picasso.get().load(R.drawable.european_union_flag)
                        .into(binding.banderaDivisaOrigen)
                } else {
                    // load(int) takes a drawable resource id, so the flag comes from the app's
                    // resources rather than the network.
                    Picasso.get().load(R.drawable.european_union_flag)
                        .into(binding.banderaDivisaDestino)
                }
            "USD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.united_states_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.united_states_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "ARS" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.argentina_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.argentina_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "AUD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.australia_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.australia_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "BGN" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.bulgaria_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.bulgaria_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "BRL" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.brazil_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.brazil_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "CAD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.canada_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.canada_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "CHF" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.switzerland_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.switzerland_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "CNY" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.china_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.china_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "CZK" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.czech_republic_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.czech_republic_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "DKK" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.denmark_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.denmark_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "DZD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.algeria_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.algeria_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "GBP" -> if (tipoDivisa == "Divisa Origen") {
                // Every branch has the same shape, so adding a currency means adding a branch here
                // whose code matches the start of the new item in the spinner array.
                Picasso.get().load(R.drawable.united_kingdom_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.united_kingdom_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "HKD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.hong_kong_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.hong_kong_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "HRK" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.croatia_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.croatia_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "HUF" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.hungary_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.hungary_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "IDR" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.indonesia_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.indonesia_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "ILS" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.israel_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.israel_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "INR" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.india_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.india_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "ISK" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.iceland_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.iceland_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "JPY" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.japan_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.japan_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "KRW" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.south_korea_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.south_korea_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "MAD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.morocco_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.morocco_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "MXN" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.mexico_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.mexico_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "MYR" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.malaysia_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.malaysia_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "NOK" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.norway_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.norway_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "NZD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.new_zealand_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.new_zealand_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "PHP" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.philippines_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.philippines_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "PLN" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.poland_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.poland_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "RON" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.romania_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.romania_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "RUB" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.russia_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.russia_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "SEK" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.sweden_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.sweden_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "SGD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.singapore_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.singapore_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "THB" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.thailand_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.thailand_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "TRY" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.turkey_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.turkey_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "TWD" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.taiwan_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.taiwan_flag)
                    .into(binding.banderaDivisaDestino)
            }

            "ZAR" -> if (tipoDivisa == "Divisa Origen") {
                Picasso.get().load(R.drawable.south_africa_flag)
                    .into(binding.banderaDivisaOrigen)
            } else {
                Picasso.get().load(R.drawable.south_africa_flag)
                    .into(binding.banderaDivisaDestino)
            }
        }
    }

    // Definir observadores LiveData
    private fun setObservers() {
        // With this activity as the lifecycle owner, updates arrive only while it is at least
        // started, and the observer is dropped on destroy. A result whose success is false shows a
        // toast. The progress bar is hidden unconditionally afterwards, so any emitted result ends
        // the loading state.
        model.resultadoExchangeLive.observe(this) { exchange: DatosExchange? ->
            if (!exchange!!.success) {
                // Error en la conversión de datos del WS
                Toast.makeText(
                    this@PantallaMonedas,
                    R.string.errorConversionMoneda, Toast.LENGTH_LONG
                ).show()
            }
            // Dejar de mostrar la ProgressBar
            binding.progressConversionMoneda.visibility = View.INVISIBLE
        }
        // A connection failure only hides the progress bar here, with no toast; a false value
        // leaves the bar as it is.
        model.errorConexionWS.observe(this) { errorConexionWS: Boolean? ->
            if (errorConexionWS!!) {
                // Error en la conexión al WS
                // Dejar de mostrar la ProgressBar
                binding.progressConversionMoneda.visibility = View.INVISIBLE
            }
        }
    }

    // Comprobar Conexion a Internet
    private fun comprobarConexionInternet(): Boolean {
        // Starts as false, so a missing network or unknown capabilities count as no connection.
        var conectado = false
        val cm: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        // When there is no active network or its capabilities are unavailable, this is null and
        // the method returns false.
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities != null) {
            // NET_CAPABILITY_INTERNET says the network is meant to reach the Internet, but it does
            // not guarantee the request will succeed. Connection failures are still reported later
            // through errorConexionWS.
            conectado = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        return conectado
    }

    private fun setupEnterTransition() {
        // The transition is inflated from a resource and installed as the window's shared-element
        // enter transition. The listener is attached to that same object afterwards, so it still
        // receives the end callback.
        val transicionSimultaneaPersonalizada =
            TransitionInflater.from(this)
                .inflateTransition(R.transition.changebounds_with_arcmotion)
        window.sharedElementEnterTransition = transicionSimultaneaPersonalizada

        // Ejecutar el evento de fin de transición para lanzar el efecto circular
        transicionSimultaneaPersonalizada.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            // When the shared-element motion ends, the toolbar and the component area are revealed
            // from their top-left corners. The same laid-out check as in onCreate guards against
            // zero sizes.
            override fun onTransitionEnd(transition: Transition) {
                // Transición circular simultánea finalizada
                // Comprobar si el layout ya está pintado
                if (ViewCompat.isLaidOut(binding.layoutPantallaMonedas)
                    && !binding.layoutPantallaMonedas.isLayoutRequested
                ) {
                    // Layout ya pintado. Aplicar la animación
                    efectoMostrarCircular(binding.toolBarPantallaMonedas)
                    efectoMostrarCircular(binding.layoutComponentesMonedas)
                } else {
                    // Layout aún no pintado. Esperar el evento de pintado y después aplicar la animación
                    binding.layoutPantallaMonedas.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                        // Waits for the first layout pass so that the corner reveal computes its
                        // radius from real dimensions.
                        override fun onLayoutChange(
                            view: View, left: Int, top: Int,
                            right: Int, bottom: Int, oldLeft: Int,
                            oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // Eliminar el listener
                            view.removeOnLayoutChangeListener(this)
                            // The listener is removed before the reveal starts so the effect runs
                            // only once.
                            efectoMostrarCircular(binding.toolBarPantallaMonedas)
                            efectoMostrarCircular(binding.layoutComponentesMonedas)
                        }
                    })
                }
            }

            // Only the end callback acts; cancel, pause and resume do nothing here.
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
    }

    // Efecto de aparición circular desde la esquina superior izquierda de la View
    internal fun efectoMostrarCircular(view: View) {
        // Origen del efecto en la esquina superior izquierda de la View
        val centroX = 0
        // The clip circle grows from the view's own top-left corner (0, 0), with a radius running
        // from 0 up to the view's larger side.
        val centroY = 0

        // Obtener el radio inicial y final
        val radioInicial = 0f
        // Takes the larger side as the final radius: a 1080×600 view gives 1080.
        val radioFinal = max(view.width, view.height).toFloat()

        // Crear el objeto Animator y asignar duracion (700 ms)
        val efectoCircular: Animator = ViewAnimationUtils
            .createCircularReveal(view, centroX, centroY, radioInicial, radioFinal)
        // The duration is in milliseconds and matches the centre reveal.
        efectoCircular.duration = 700
        // The view is made visible right before start, so it appears through the growing circle
        // rather than all at once.
        view.visibility = View.VISIBLE
        efectoCircular.start()
    }

    // Efecto de aparición circular desde el centro de la View
    private fun efectoMostrarCircularCentral(view: View) {
        // Calcular el centro de la View
        val centroX = view.width / 2
        // Integer division picks the centre point: a 1080×600 view gives (540, 300).
        val centroY = view.height / 2

        // Obtener el radio inicial y final
        val radioInicial = 0f
        // For that same view the final radius is 1080, which is larger than the distance from the
        // centre to any corner (about 618), so at the end the circle covers the whole view.
        val radioFinal = max(view.width, view.height).toFloat()

        // Crear el objeto Animator y asignar duracion (700 ms)
        val efectoCircular: Animator = ViewAnimationUtils
            .createCircularReveal(view, centroX, centroY, radioInicial, radioFinal)
        efectoCircular.duration = 700
        // The view becomes visible just before the animator starts, as in the corner variant.
        view.visibility = View.VISIBLE
        efectoCircular.start()
    }

    private fun configurarPantallaCompleta() {
        // Shows the status-bar backing view and registers the inset listener; onCreate calls this
        // only on Android 15 or newer.
        binding.fondoStatusBar.visibility = View.VISIBLE

        // Ajustar los márgenes del layout a las barras del sistema
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesMonedas) { v, insets ->
            // Obtener los márgenes de los insets para los iconos en la barra de navegación de gestos
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Ajustar los márgenes según los insets
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            // The left, right and bottom margins follow the system bars, and the top margin is
            // left unchanged. For example, a 48 px gesture bar gives a bottomMargin of 48.
            layoutParams.leftMargin = systemInsets.left
            layoutParams.rightMargin = systemInsets.right
            layoutParams.bottomMargin = systemInsets.bottom
            // Reassigning layoutParams requests a new layout so the margins take effect. Returning
            // CONSUMED afterwards keeps these insets from reaching the children of
            // layoutComponentesMonedas.
            v.layoutParams = layoutParams

            // Devolver los insets
            WindowInsetsCompat.CONSUMED
        }
    }

    // MÉTODOS DE LA INTERFAZ AdapterView.OnItemSelectedListener

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the placeholder entry, so it clears the flag instead of loading one.
        if (position > 0) {
            // The spinner is identified by reference; any parent other than the source spinner is
            // treated as the destination.
            if (parent === binding.spinnerDivisaOrigen) {
                // The item string is read from the spinner itself; mostrarBanderaDivisa takes the
                // currency code from it.
                val divisaSeleccionada: String = binding.spinnerDivisaOrigen.selectedItem.toString()
                mostrarBanderaDivisa(divisaSeleccionada, "Divisa Origen")
            } else {
                val divisaSeleccionada: String = binding.spinnerDivisaDestino.selectedItem.toString()
                mostrarBanderaDivisa(divisaSeleccionada, "Divisa Destino")
            }
        } else {
            if (parent === binding.spinnerDivisaOrigen) {
                // A null drawable leaves the source flag empty.
                binding.banderaDivisaOrigen.setImageDrawable(null)
            } else {
                // The destination flag is cleared in the same way when its spinner returns to the
                // placeholder.
                binding.banderaDivisaDestino.setImageDrawable(null)
            }
        }
    }

    /**
     * Nothing happens when a spinner loses its selection, and the flags keep their last state.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/*
 * Holds the state of the QR-reading screen and turns one scanned code into an Intent for the
 * screen to act on. The screen takes a DetectorCodigos from getDetectorCodigos and attaches it to
 * a Mobile Vision detector. The first code it sees is stored in barcode, and nuevaCaptura becomes
 * true. An observer then calls lanzarCodigoQR, which picks a private builder by the code's format;
 * that builder posts an Intent to intentBarcode and a label to tipoCod. lanzarCodigoQR and
 * getCodigoCapturado must only run after a capture, because barcode is lateinit. configurarWifi is
 * a separate entry point that joins a network from an SSID and password.
 */
package com.calretor.cajaherramientas.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.provider.Telephony
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaMapaBidi
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Context is used for string resources, toasts, system services and explicit intents, so it
 * has to outlive the screen using this ViewModel.
 */
class PantallaLectorQRViewModel(private val context: Context): ViewModel() {
    /**
     * Only DetectorCodigos.receiveDetections assigns this. Reading it before the first detection
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var barcode: Barcode
    /**
     * Holds the processor currently handed out. It is replaced on each getDetectorCodigos call and
     * nulled by liberarDetectorCodigos.
     */
    private var detectorCodigos: DetectorCodigos? = null

    /**
     * Becomes true when a code is captured and false again when the detector is released.
     */
    private val _nuevaCaptura = MutableLiveData<Boolean>()
    val nuevaCaptura: LiveData<Boolean> = _nuevaCaptura

    /**
     * Every builder posts an Intent carrying "tituloCuadroDialog" and "mensajeCuadroDialogo"
     * extras for a confirmation dialog. Email, Wi-Fi and text intents also carry a "tipoIntent"
     * marker.
     */
    private val _intentBarcode = MutableLiveData<Intent>()
    val intentBarcode: LiveData<Intent> = _intentBarcode

    /**
     * Always the type-label prefix followed by a suffix: " --" when there is no known type,
     * otherwise a per-format string.
     */
    private val _tipoCod = MutableLiveData<String>()
    val tipoCod: LiveData<String> = _tipoCod

    init {
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" --"
    }

    /**
     * A fresh processor starts with its latch open, so each call allows exactly one more capture.
     * The label is reset so the previous code's type is not shown.
     */
    fun getDetectorCodigos(): DetectorCodigos {
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" --"
        detectorCodigos = DetectorCodigos()
        return detectorCodigos!!
    }

    fun getCodigoCapturado(): Barcode {
        return barcode
    }

    // Prepara el intent adecuado según el tipo de contenido del código leído
    fun lanzarCodigoQR() {
        // Each supported branch sets both intentBarcode and tipoCod for the format it handles.
        when (barcode.valueFormat) {
            Barcode.CONTACT_INFO -> {
                configurarQRCodigoContacto()
            }
            Barcode.EMAIL -> {
                configurarQRCodigoEmail()
            }
            Barcode.GEO -> {
                configurarQRCodigoGeo()
            }
            Barcode.PHONE -> {
                configurarQRCodigoLlamada()
            }
            Barcode.SMS -> {
                configurarQRCodigoSms()
            }
            Barcode.TEXT -> {
                configurarQRCodigoTexto()
            }
            Barcode.URL -> {
                configurarQRCodigoURL()
            }
            Barcode.WIFI -> {
                configurarQRCodigoWifi()
            }
            else -> {
                // Formats with no branch here, such as ISBN or PRODUCT, only get a toast and a
                // reset label. intentBarcode keeps whatever it held before.
                Toast.makeText(context,
                    R.string.pantallaBidiCodeErr,
                    Toast.LENGTH_LONG).show()
                _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" --"
            }
        }
    }

    fun liberarDetectorCodigos() {
        // Clearing the flag first keeps observers from handling the old capture again after the
        // detector is gone.
        _nuevaCaptura.value = false
        detectorCodigos?.release()
        detectorCodigos = null
    }

    /**
     * Returns true only when the platform accepts the network. Nothing is attempted unless Wi-Fi
     * is already enabled.
     */
    fun configurarWifi(ssid: String, password: String): Boolean {
        var resultado = true
        val wifiManager = context
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.wifiState == WifiManager.WIFI_STATE_ENABLED) {
            val networkSuggestionList: List<WifiNetworkSuggestion>
            // Before Android Q the network is added directly. WifiConfiguration expects SSID and
            // key wrapped in quotes, so an SSID of Casa is stored as "Casa" with its quotes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val configuration = WifiConfiguration()
                configuration.SSID = String.format("\"%s\"", ssid)
                configuration.preSharedKey = String.format("\"%s\"", password)
                val networkId = wifiManager.addNetwork(configuration)
                // addNetwork reports failure as -1. Any other id means the configuration was
                // saved.
                resultado = networkId != -1
                if (resultado) {
                    // Disconnecting and then calling enableNetwork with true (which disables other
                    // networks) makes the device switch to the new network on reconnect.
                    wifiManager.disconnect()
                    wifiManager.enableNetwork(networkId, true)
                    wifiManager.reconnect()
                }
            }
            else {
                // From Android Q the app can only suggest a WPA2 network. The system decides when
                // to connect, so success means the suggestion was accepted, not that the device is
                // connected.
                val wifiNetworkSuggestion = WifiNetworkSuggestion.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .build()
                networkSuggestionList = listOf(wifiNetworkSuggestion)
                var status = wifiManager.addNetworkSuggestions(networkSuggestionList)
                // Si la sugerencia ya existía, se elimina y se vuelve a añadir
                if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE) {
                    wifiManager.removeNetworkSuggestions(networkSuggestionList)
                    status = wifiManager.addNetworkSuggestions(networkSuggestionList)
                }
                resultado = status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS
            }
        }
        else {
            Toast.makeText(context,
                R.string.pantallaBidiWifiError,
                Toast.LENGTH_LONG).show()
            resultado = false
        }
        return resultado
    }

    private fun configurarQRCodigoURL() {
        var url = barcode.url?.url ?: barcode.rawValue
        if (!url.startsWith("http")) {
            url = "http://" + url
        }
        val tituloCuadroDialogo = context.getString(R.string.pantallaBidiWEB1)
        val mensajeCuadroDialogo = context.getString(R.string.pantallaBidiWEB2) +" " + url
        val intentWeb = Intent(Intent.ACTION_VIEW)
        intentWeb.data = Uri.parse(url)
        intentWeb.putExtra("tituloCuadroDialog", tituloCuadroDialogo)
        intentWeb.putExtra("mensajeCuadroDialogo", mensajeCuadroDialogo)
        _intentBarcode.value = intentWeb
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" "+
                context.getString(R.string.pantallaBidiTipCodigo_1)
    }

    private fun configurarQRCodigoLlamada() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val telefono = barcode.phone.number
        val tituloCuadroDialogo = context.getString(R.string.pantallaBidiLlamada1)
        val mensajeCuadroDialogo = context.getString(R.string.pantallaBidiLlamada2) +", $telefono?"
        val intentLLamar = Intent(Intent.ACTION_DIAL)
        intentLLamar.data = Uri.parse("tel:$telefono")
        intentLLamar.putExtra("tituloCuadroDialog", tituloCuadroDialogo)
        intentLLamar.putExtra("mensajeCuadroDialogo", mensajeCuadroDialogo)
        _intentBarcode.value = intentLLamar
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" "+
                context.getString(R.string.pantallaBidiTipCodigo_4)
    }

    private fun configurarQRCodigoGeo() {
        // Coordinates go as Double extras to the app's own map screen, not to an external maps
        // intent.
        val lat = barcode.geoPoint.lat
        val lng = barcode.geoPoint.lng
        val tituloCuadroDialogo = context.getString(R.string.pantallaBidiLocalizacion1)
        val mensajeCuadroDialogo = context.getString(R.string.pantallaBidiLocalizacion2) +
                context.getString(R.string.pantallaBidiLocalizacion3) +" $lat\n" +
                context.getString(R.string.pantallaBidiLocalizacion4) +" $lng"
        val intenLocation = Intent(context, PantallaMapaBidi::class.java)
        intenLocation.putExtra("Latitud", lat)
        intenLocation.putExtra("Longitud", lng)
        intenLocation.putExtra("tituloCuadroDialog", tituloCuadroDialogo)
        intenLocation.putExtra("mensajeCuadroDialogo", mensajeCuadroDialogo)
        _intentBarcode.value = intenLocation
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" "+
                context.getString(R.string.pantallaBidiTipCodigo_5)
    }

    private fun configurarQRCodigoSms() {
        val telefono = barcode.sms.phoneNumber
        val mensajeSms = barcode.sms.message
        val tituloCuadroDialogo = context.getString(R.string.pantallaBidiSMS1)
        val mensajeCuadroDialogo = context.getString(R.string.pantallaBidiSMS2) +
                context.getString(R.string.pantallaBidiSMS3) +" $telefono"
        // When a default SMS app exists, the intent is pinned to it. When this returns null, the
        // intent is left open and the system resolves the handler.
        val applicationPackages = Telephony.Sms.getDefaultSmsPackage(context)
        val intentSms = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$telefono"))
        // The message text travels in "sms_body", while the recipient is in the smsto: URI.
        intentSms.putExtra("sms_body", mensajeSms)
        intentSms.putExtra("tituloCuadroDialog", tituloCuadroDialogo)
        intentSms.putExtra("mensajeCuadroDialogo", mensajeCuadroDialogo)
        if (applicationPackages != null) {
            intentSms.setPackage(applicationPackages)
        }
        _intentBarcode.value = intentSms
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" "+
                context.getString(R.string.pantallaBidiTipCodigo_2)
    }

    private fun configurarQRCodigoEmail() {
        val emailTo = barcode.email.address
        val asunto = barcode.email.subject
        val mensaje = barcode.email.body
        val tituloCuadroDialogo = context.getString(R.string.pantallaBidiEMAIL1)
        val mensajeCuadroDialogo = context.getString(R.string.pantallaBidiEMAIL2) +" $emailTo"
        // EXTRA_EMAIL takes an array of addresses, so the single decoded address is wrapped in
        // one.
        val addressEmailTo = arrayOf(emailTo)
        val intentEmail = Intent(Intent.ACTION_SEND)
        intentEmail.data = Uri.parse("mailto:")
        intentEmail.putExtra(Intent.EXTRA_EMAIL, addressEmailTo)
        intentEmail.putExtra(Intent.EXTRA_SUBJECT, asunto)
        intentEmail.putExtra(Intent.EXTRA_TEXT, mensaje)
        intentEmail.putExtra("tipoIntent", "IntentEmail")
        intentEmail.putExtra("tituloCuadroDialog", tituloCuadroDialogo)
        intentEmail.putExtra("mensajeCuadroDialogo", mensajeCuadroDialogo)
        intentEmail.type = "message/rfc822"
        _intentBarcode.value = intentEmail
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" "+
                context.getString(R.string.pantallaBidiTipCodigo_6)
    }

    private fun configurarQRCodigoContacto() {
        // Only the first name component is used. Phone and email take the first entry of each
        // list, or an empty string when the list is empty.
        val nombreContacto = barcode.contactInfo.name.first
        var telefonoContacto = ""
        if (barcode.contactInfo.phones.size > 0) {
            telefonoContacto = barcode.contactInfo.phones[0].number
        }
        var correoContacto = ""
        if (barcode.contactInfo.emails.size > 0) {
            correoContacto = barcode.contactInfo.emails[0].address
        }
        val tituloCuadroDialogo = context.getString(R.string.pantallaBidiContacto1)
        val mensajeCuadroDialogo = context.getString(R.string.pantallaBidiContacto2)
        val intentContacto = Intent(ContactsContract.Intents.Insert.ACTION)
        intentContacto.type = ContactsContract.Contacts.CONTENT_TYPE
        // The SDK has no constant for this extra; the Contacts app reads it under this key.
        intentContacto.putExtra("finishActivityOnSaveCompleted", true)
        intentContacto.putExtra(ContactsContract.Intents.Insert.NAME, nombreContacto)
        intentContacto.putExtra(ContactsContract.Intents.Insert.PHONE, telefonoContacto)
        intentContacto.putExtra(ContactsContract.Intents.Insert.EMAIL, correoContacto)
        intentContacto.putExtra("tituloCuadroDialog", tituloCuadroDialogo)
        intentContacto.putExtra("mensajeCuadroDialogo", mensajeCuadroDialogo)
        _intentBarcode.value = intentContacto
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" "+
                context.getString(R.string.pantallaBidiTipCodigo_3)
    }

    private fun configurarQRCodigoWifi() {
        // This intent opens the system Wi-Fi settings. SSID and password ride along as extras
        // tagged "IntentWifi" for whoever handles the intent.
        val ssid = barcode.wifi.ssid
        val password = barcode.wifi.password
        val tituloCuadroDialogo = context.getString(R.string.pantallaBidiWifi1)
        val mensajeCuadroDialogo = context.getString(R.string.pantallaBidiWifi2) +
                context.getString(R.string.pantallaBidiWifi3) +" $ssid"

        val intentWifi = Intent(Settings.ACTION_WIFI_SETTINGS)
        intentWifi.putExtra("tipoIntent", "IntentWifi")
        intentWifi.putExtra("ssid", ssid)
        intentWifi.putExtra("password", password)
        intentWifi.putExtra("tituloCuadroDialog", tituloCuadroDialogo)
        intentWifi.putExtra("mensajeCuadroDialogo", mensajeCuadroDialogo)
        _intentBarcode.value = intentWifi
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" "+
                context.getString(R.string.pantallaBidiTipCodigo_8)
    }

    private fun configurarQRCodigoTexto() {
        val tituloCuadroDialogo = context.getString(R.string.pantallaBidiTXT)
        // The raw decoded text becomes the dialog message. The intent has no action and is
        // identified only by its "IntentTexto" tag.
        val mensajeCuadroDialogo = "${barcode.rawValue}"
        val intentTexto = Intent()
        intentTexto.putExtra("tipoIntent", "IntentTexto")
        intentTexto.putExtra("tituloCuadroDialog", tituloCuadroDialogo)
        intentTexto.putExtra("mensajeCuadroDialogo", mensajeCuadroDialogo)
        _intentBarcode.value = intentTexto
        _tipoCod.value = context.getString(R.string.pantallaBidiTipoCodigo)+" "+
                context.getString(R.string.pantallaBidiTipCodigo_7)
    }

    /**
     * As an inner class it writes directly into the outer barcode and _nuevaCaptura, so each
     * processor feeds this ViewModel.
     */
    inner class DetectorCodigos: Detector.Processor<Barcode>{
        /**
         * Latch that stays true after the first capture. Later frames are then ignored for the
         * life of this processor.
         */
        private var codigoDetectado = false
        override fun release() {

        }

        // Solo se atiende la primera detección; el aviso se publica en el hilo principal
        override fun receiveDetections(detections: Detector.Detections<Barcode>) {
            // The detector delivers frames off the main thread, and LiveData.value may only be set
            // on the main thread, which is why the flag is posted through a Main coroutine.
            if (!codigoDetectado) {
                val barcodes = detections.detectedItems
                if (barcodes.size() > 0 ) {
                    codigoDetectado = true
                    // detectedItems is a SparseArray. When several codes are in view, valueAt(0)
                    // takes whichever sits at index 0. The latch is set before this, so later
                    // frames are dropped as soon as a code is seen.
                    barcode = barcodes.valueAt(0)
                    CoroutineScope(Dispatchers.Main).launch {
                        _nuevaCaptura.value = true
                    }
                }
            }
        }
    }
}

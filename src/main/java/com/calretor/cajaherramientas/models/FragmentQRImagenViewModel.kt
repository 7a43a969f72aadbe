/*
 * Turns QR image bytes into a bitmap held in LiveData, then either shares that bitmap as a PNG
 * through a send intent or saves it as a PNG plus a database record. crearBitmapCodigoQR must run
 * first, because both share and save read the held bitmap and fail into their error toast when
 * none is set. Both write under filesDir/Utilities: sharing reuses one fixed file name, while
 * saving names each file by the current millisecond.
 */
package com.calretor.cajaherramientas.models

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.CodigoQRDB
import com.calretor.cajaherramientas.database.CodigoQRDao

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("BlockingMethodInNonBlockingContext")
class FragmentQRImagenViewModel(private val context: Context, private val dataBase: CodigoQRDao) : ViewModel() {

    /* variables */
    private val viewModelJob = Job()
    /**
     * Background scope on the IO dispatcher, parented to viewModelJob so that every launch in it
     * can be cancelled through that one job.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /* variables LiveData */
    private val _codigoQRLiveData = MutableLiveData<Bitmap>()
    val codigoQRLiveData: LiveData<Bitmap>
        get() = _codigoQRLiveData

    /**
     * @param datosCodigoQR: Datos del QR en formato ByteArray.
     */
    fun crearBitmapCodigoQR(datosCodigoQR: ByteArray) {
        // decodeByteArray returns null when the bytes are not a decodable image, which leaves the
        // LiveData null so that a later share or save ends in its error toast.
        _codigoQRLiveData.value = BitmapFactory.decodeByteArray(
            datosCodigoQR, 0, datosCodigoQR.size
        )
    }

    /* compartir codigo QR */
    fun compartirCodigoQR() {
        try {
            val rutaFileQR = File(context.filesDir, "Utilities")
            val fileQR = File(rutaFileQR, "qr_share.png")

            if (!rutaFileQR.exists())
                rutaFileQR.mkdir()

            if (fileQR.exists())
                fileQR.delete()

            val outputStream = FileOutputStream(fileQR)
            // PNG is lossless, so the quality value 100 has no effect; the !! throws when no
            // bitmap is held, and that lands in the catch below.
            _codigoQRLiveData.value!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()

            // The authority must match a FileProvider declared for the app whose paths cover this
            // folder; otherwise getUriForFile throws and the error toast is shown.
            val uri = FileProvider.getUriForFile(
                context,
                "com.calretor.cajaherramientas.fileprovider",
                fileQR
            )

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/png"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            context.startActivity(intent)
        } catch (ex: Exception) {
            Toast.makeText(context, R.string.txtErrorCompartirQR, Toast.LENGTH_LONG).show()
        }
    }

    /* guardar codigo QR */
    fun guardarCodigoQR(nombre: String, descripcion: String, tipoCodigo: String) {
        try {
            // One millisecond value is both the record's first field and the file name, so 1234
            // gives 1234.png; a second save in the same millisecond replaces that file.
            val fechaActual = System.currentTimeMillis()
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val fecha = sdf.format(fechaActual)

            val nombreFileQR = "${fechaActual}.png"

            val rutaFileQR = File(context.filesDir, "Utilities")
            val fileQR = File(rutaFileQR, nombreFileQR)

            if (!rutaFileQR.exists())
                rutaFileQR.mkdir()

            if (fileQR.exists())
                fileQR.delete()

            val outputStream = FileOutputStream(fileQR)
            _codigoQRLiveData.value!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()

            // Only the file write runs on the calling thread; the insert runs in the IO scope, and
            // anything thrown there is outside the surrounding try.
            coroutineScope.launch {
                dataBase.insertarCodigo(
                    CodigoQRDB(
                        fechaActual,
                        nombre,
                        descripcion,
                        tipoCodigo,
                        fileQR.path,
                        nombreFileQR,
                        fecha,
                        false
                    )
                )

                // Toasts must be shown from the main thread, so the success message switches to
                // Dispatchers.Main once the insert returns.
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch {
                    Toast.makeText(context, R.string.txtInfoGuardarCodigo, Toast.LENGTH_LONG).show()
                }
            }
        } catch (ex: Exception) {
            Toast.makeText(context, R.string.txtErrorGuardarCodigo, Toast.LENGTH_LONG).show()
        }
    }
}

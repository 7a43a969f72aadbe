package com.calretor.cajaherramientas.models

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.CodigoQRDB

import java.io.File

/**
 * Comparte la imagen de un código QR guardado, igual que FragmentQRImagenViewModel comparte el
 * recién creado.
 */
class FragmentQRDetallesViewModel(private val context: Context) : ViewModel() {

    /* compartir codigo QR */
    fun compartirCodigo(codigoQRDB: CodigoQRDB) {
        try {
            // The saved PNG lies under filesDir/Utilities, the folder the FileProvider exposes.
            val fileQR = File(codigoQRDB.path)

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
}

package com.calretor.cajaherramientas

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import com.calretor.cajaherramientas.activities.PantallaGeneradorQR
import com.google.android.material.textfield.TextInputEditText
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeneradorQRTest {

    private fun decodificar(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val fuente = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(fuente))).text
    }

    @Test
    fun codigoDeTexto() {
        val activity = Robolectric.buildActivity(PantallaGeneradorQR::class.java,
            Intent().putExtra("AnimacionEntrada", false)).setup().get()
        activity.binding.chipCodigoTexto.performClick()
        shadowOf(getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.NavHostFragmentQR) as NavHostFragment
        assertEquals(R.id.fragmentQRTexto, host.navController.currentDestination!!.id)
        val vista = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        vista.findViewById<TextInputEditText>(R.id.editTextDatosQRTexto).setText("hola mundo")
        vista.findViewById<android.view.View>(R.id.btnCrearQR).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.fragmentQRImagen, host.navController.currentDestination!!.id)
        val imagen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<ImageView>(R.id.imageViewCodigoQR)
        val bmp = (imagen.drawable as BitmapDrawable).bitmap
        assertEquals("hola mundo", decodificar(bmp))
    }
}

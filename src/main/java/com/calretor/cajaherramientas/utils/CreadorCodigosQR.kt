/*
 * Encodes a string into a QR code with ZXing and paints the module matrix into a bitmap, black for
 * set modules and white otherwise, returning null when encoding throws WriterException.
 */
package com.calretor.cajaherramientas.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

class CreadorCodigosQR {
    companion object {
        fun crearNuevoQR(datosCodigo: String): Bitmap? {
            val writer = MultiFormatWriter()
            try {
                val matrix = writer.encode(datosCodigo, BarcodeFormat.QR_CODE, 1024, 1024)
                val width = matrix.width
                val height = matrix.height
                // RGB_565 has no alpha and uses two bytes per pixel, so a 1024×1024 bitmap takes 2
                // MiB.
                val bitMap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bitMap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
                return bitMap
            } catch (e: WriterException) {
                return null
            }
        }
    }
}

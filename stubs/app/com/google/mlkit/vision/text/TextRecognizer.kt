// Stand-in for ML Kit's TextRecognizer (com.google.mlkit.vision.text; its on-device OCR models are
// not served here). Without an OCR model it reads text that the frame carries as data: the first
// plane of the camera image holds the text as UTF-8 bytes, ended by a 0 byte (the stand-in camera
// in the tests writes frames this way). process(image) returns a Text with the characters of that
// text that the recognizer's script can read (Latin, digits, punctuation and spaces always; Han,
// kana, Hangul or Devanagari only with the matching options); other characters are left out, as a
// recognizer for another script would miss them. A frame without planes fails
// (IllegalArgumentException).
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream

class TextRecognizer internal constructor(private val options: TextRecognizerOptionsInterface) {

    fun process(imagen: InputImage): Task<Text> {
        val planos = imagen.imagen.planes
        if (planos.isNullOrEmpty()) {
            return Tasks.forException(IllegalArgumentException("The image has no pixel data"))
        }
        val buffer = planos[0].buffer.duplicate()
        val bytes = ByteArrayOutputStream()
        while (buffer.hasRemaining()) {
            val b = buffer.get()
            if (b.toInt() == 0) break
            bytes.write(b.toInt())
        }
        val leido = bytes.toString(Charsets.UTF_8.name())
        return Tasks.forResult(Text(leido.filter { legible(it) }.trim()))
    }

    private fun legible(c: Char): Boolean {
        val escritura = Character.UnicodeScript.of(c.code)
        return escritura == Character.UnicodeScript.LATIN || escritura == Character.UnicodeScript.COMMON ||
            escritura == Character.UnicodeScript.INHERITED || escritura in options.escrituras
    }
}

// Stand-in for ML Kit's TextRecognition (com.google.mlkit.vision.text; ML Kit is not served here):
// getClient(options) gives a TextRecognizer for the options' script.
package com.google.mlkit.vision.text

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer = TextRecognizer(options)
}

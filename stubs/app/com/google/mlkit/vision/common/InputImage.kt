// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common; ML Kit is not served here):
// fromMediaImage(image, rotation) keeps the camera frame and its rotation for the text recognizer.
// Like ML Kit, a rotation other than 0, 90, 180 or 270 is refused (IllegalArgumentException).
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(internal val imagen: Image, internal val rotacion: Int) {

    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            require(rotationDegrees in setOf(0, 90, 180, 270)) { "Invalid rotation: $rotationDegrees" }
            return InputImage(image, rotationDegrees)
        }
    }
}

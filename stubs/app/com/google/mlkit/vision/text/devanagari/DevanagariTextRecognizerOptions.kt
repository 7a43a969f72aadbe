// Stand-in for ML Kit's DevanagariTextRecognizerOptions (com.google.mlkit.vision.text.devanagari; ML Kit is not
// served here): Builder().build() gives options that read Devanagari script besides Latin.
package com.google.mlkit.vision.text.devanagari

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class DevanagariTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val escrituras: Set<Character.UnicodeScript> = setOf(Character.UnicodeScript.DEVANAGARI)

    class Builder {
        fun build(): DevanagariTextRecognizerOptions = DevanagariTextRecognizerOptions()
    }
}

// Stand-in for ML Kit's JapaneseTextRecognizerOptions (com.google.mlkit.vision.text.japanese; ML Kit is not
// served here): Builder().build() gives options that read Japanese script besides Latin.
package com.google.mlkit.vision.text.japanese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class JapaneseTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val escrituras: Set<Character.UnicodeScript> = setOf(Character.UnicodeScript.HAN, Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA)

    class Builder {
        fun build(): JapaneseTextRecognizerOptions = JapaneseTextRecognizerOptions()
    }
}

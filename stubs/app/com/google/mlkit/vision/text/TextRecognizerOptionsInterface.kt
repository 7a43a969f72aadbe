// Stand-in for ML Kit's TextRecognizerOptionsInterface (com.google.mlkit.vision.text; ML Kit is not
// served here): the options of one recognizer, which here name the scripts it reads besides Latin
// (every ML Kit recognizer also reads Latin letters).
package com.google.mlkit.vision.text

interface TextRecognizerOptionsInterface {
    val escrituras: Set<Character.UnicodeScript>
}

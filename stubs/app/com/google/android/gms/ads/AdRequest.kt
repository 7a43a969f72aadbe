// Stand-in for the Google Mobile Ads request (com.google.android.gms.ads, not served here): it asks
// for nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

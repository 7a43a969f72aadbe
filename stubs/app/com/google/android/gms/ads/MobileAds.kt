// Stand-in for the Google Mobile Ads SDK start (com.google.android.gms.ads, not served here): it
// starts nothing.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}

// Stand-in for the Google Mobile Ads banner (com.google.android.gms.ads, not served here): a plain,
// empty FrameLayout that loads and shows nothing.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun loadAd(request: AdRequest) {}
}

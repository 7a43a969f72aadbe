// Stand-in for ML Kit's DownloadConditions (com.google.mlkit.common.model; ML Kit is not served
// here). The app sets no condition, so Builder().build() gives conditions that allow any network.
package com.google.mlkit.common.model

class DownloadConditions private constructor() {
    class Builder {
        fun build(): DownloadConditions = DownloadConditions()
    }
}

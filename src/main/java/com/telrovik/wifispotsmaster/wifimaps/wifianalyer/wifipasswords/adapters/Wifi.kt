/*
 * Data class holding one Wi-Fi network entry; @Keep stops code shrinking from renaming or removing
 * it.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.adapters

import androidx.annotation.Keep

@Keep
data class Wifi(
    val ssid:String,
    val waveLevel:Int,
    val securityType:String,
    val frequency:String,
    val mac:String,
    val connected: Boolean,

)

package com.renvotra.gold.Managers.network.mqtt

import android.content.Context

/**
 * Provided by Koin as a factory; nothing in the app calls a member of it yet.
 */
class MqttHttpClient(private val context: Context)

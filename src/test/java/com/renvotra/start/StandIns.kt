package com.renvotra.start

/** Starts the stand-ins of stubs/servers that a run of the app needs (each on this machine's loopback). */
object StandIns {
    fun startAll() {
    }
}

/*
 * Exposes connection changes as an RxJava Flowable of ConnectivityRepoImpl.ConnectionState values.
 */
package com.renvotra.Repository.doorBell

import com.renvotra.gold.repository.connectivity.ConnectivityRepoImpl

import io.reactivex.Flowable

interface ConnectivityRepo {
    fun subscribeToConnectivity(): Flowable<ConnectivityRepoImpl.ConnectionState>
}

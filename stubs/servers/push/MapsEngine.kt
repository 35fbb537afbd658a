// Stand-in for the maps engine of Google Play services (a host program, not rebuilt): the app's maps library loads it
// from the Play services package as com.google.android.gms.maps.internal.CreatorImpl. A plain map with no tiles: a
// land-coloured view of the camera's area with a red dot at each marker; the camera goes where the app moves it, and a
// tap on the map tells the app's click listener the point under the camera. It answers the calls the app's maps reach
// (the library's own interfaces); any other call does nothing.
package com.google.android.gms.maps.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Binder
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/** The engine's creator (ICreator): camera updates, marker icons and map fragments. */
class CreatorImpl : Binder() {
    override fun queryLocalInterface(descriptor: String): IInterface = engine(zzf::class.java) { name, args ->
        when (name) {
            "zze" -> engine(ICameraUpdateFactoryDelegate::class.java) { update, given -> ObjectWrapper.wrap(cameraUpdate(update, given)) }
            "zzj" -> engine(zzi::class.java)
            "zzf" -> mapFragment()
            else -> null
        }
    }

    /** What a camera update does to the camera (the kinds the app makes). */
    private fun cameraUpdate(kind: String, given: Array<Any?>): (CameraPosition) -> CameraPosition = when (kind) {
        "newCameraPosition" -> { _ -> given[0] as CameraPosition }
        "newLatLngZoom" -> { now -> CameraPosition(given[0] as LatLng, given[1] as Float, now.tilt, now.bearing) }
        "newLatLng" -> { now -> CameraPosition(given[0] as LatLng, now.zoom, now.tilt, now.bearing) }
        else -> { now -> now }
    }

    private fun mapFragment(): IMapFragmentDelegate {
        var map: MapView? = null
        val delegate = { view: MapView -> engine(IGoogleMapDelegate::class.java) { name, given ->
            when (name) {
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    @Suppress("UNCHECKED_CAST") (ObjectWrapper.unwrap(given[0] as IObjectWrapper) as? (CameraPosition) -> CameraPosition)
                        ?.let { view.camera = it(view.camera); view.invalidate() }
                }
                "getCameraPosition" -> view.camera
                "addMarker" -> (given[0] as MarkerOptions).position.let { at ->
                    view.markers += at; view.invalidate()
                    engine(zzx::class.java) { marker, _ -> when (marker) { "zzi" -> at; "zzn" -> { view.markers -= at; view.invalidate() }; else -> null } }
                }
                "setOnMapClickListener" -> view.setOnClickListener { (given[0] as zzal?)?.zzb(view.camera.target) }
                else -> null
            }
        } }
        return engine(IMapFragmentDelegate::class.java) { name, given ->
            when (name) {
                "onCreateView" -> ObjectWrapper.wrap(MapView((ObjectWrapper.unwrap(given[0] as IObjectWrapper) as LayoutInflater).context).also { map = it })
                "isReady" -> map != null
                "getMap" -> map?.let(delegate)
                // the map is ready once its view is made: the app hears of it on the main thread, as from the engine
                "getMapAsync" -> Handler(Looper.getMainLooper()).post { map?.let { (given[0] as zzar).zzb(delegate(it)) } }
                else -> null
            }
        }
    }

    /** The map on the screen: the camera's area (Web Mercator at the camera's zoom) with a dot at each marker. */
    private class MapView(context: Context) : View(context) {
        var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        val markers = ArrayList<LatLng>()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xD3, 0x2F, 0x2F) }

        init { setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF)) }

        override fun onDraw(canvas: Canvas) {
            val scale = 256 * 2.0.pow(camera.zoom.toDouble()) * resources.displayMetrics.density
            fun x(at: LatLng) = (at.longitude / 360 + 0.5) * scale
            fun y(at: LatLng) = (0.5 - ln(tan(PI / 4 + Math.toRadians(at.latitude) / 2)) / (2 * PI)) * scale
            markers.forEach {
                canvas.drawCircle((width / 2 + x(it) - x(camera.target)).toFloat(), (height / 2 + y(it) - y(camera.target)).toFloat(), 8 * resources.displayMetrics.density, paint)
            }
        }
    }
}

/** One of the library's engine interfaces, answered by [answer]; a call it doesn't answer returns nothing (0, false, null). */
private fun <T> engine(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        val given = args ?: emptyArray()
        when (method.name) {
            "equals" -> proxy === given[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> type.simpleName
            else -> answer(method.name, given) ?: mapOf(java.lang.Boolean.TYPE to false, Integer.TYPE to 0, java.lang.Float.TYPE to 0f)[method.returnType]
        }
    })

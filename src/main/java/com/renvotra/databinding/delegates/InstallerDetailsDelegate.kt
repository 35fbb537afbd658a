/*
 * Exposes an installer's profile for data binding: an image, name, email, central station and
 * service. Each is paired with a derived have flag that a layout can use to show or hide the
 * value. A setter that stores a change notifies both the value and its flag, because the flag is
 * computed from the value on read and has no field of its own.
 */
package com.renvotra.databinding.delegates

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR

class InstallerDetailsDelegate : BaseObservable() {
    @get:Bindable
    var image: Drawable? = null
        set(value) {
            // A null assignment is skipped, so once an image is stored it cannot be cleared
            // through this setter and haveImage stays true.
            if (field != value && value != null) {
                field = value
                notifyPropertyChanged(BR.image)
                notifyPropertyChanged(BR.haveImage)
            }
        }
    @get:Bindable
    val haveImage: Boolean
        get() = image != null

    @get:Bindable
    var name: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.name)
                notifyPropertyChanged(BR.haveName)
            }
        }
    @get:Bindable
    val haveName: Boolean
        get() = !name.isNullOrEmpty()

    @get:Bindable
    var email: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.email)
                notifyPropertyChanged(BR.haveEmail)
            }
        }
    @get:Bindable
    val haveEmail: Boolean
        get() = !email.isNullOrEmpty()

    @get:Bindable
    var centralStation: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.centralStation)
                notifyPropertyChanged(BR.haveCentralStation)
            }
        }
    @get:Bindable
    val haveCentralStation: Boolean
        get() = !centralStation.isNullOrEmpty()

    @get:Bindable
    var service: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.service)
                notifyPropertyChanged(BR.haveService)
            }
        }

    @get:Bindable
    val haveService: Boolean
        get() = !service.isNullOrEmpty()

}

/*
 * Observable state for one row in a sound settings list: label, description, ringtone title, check
 * state and several display flags. setSettings keeps the item settings so getRingtone can return
 * them later, and derives the mute flag and text from them. Every setter skips notification when
 * the value is unchanged. A click is forwarded to an optional listener together with the row
 * itself. Parceling keeps no fields, so a restored row starts with default values.
 */
package com.renvotra.databinding.delegates

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.SoundSettings.SoundItemSettings

class SiteSoundItemDelegate() : BaseObservable(), Parcelable {

    private var mIsSelectable = false

    private var mIsCheckable = false

    @get:Bindable
    var hasDivider = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(172)
            }
        }

    @get:Bindable
    var label = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(329)
            }
        }

    @get:Bindable
    var description = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(100)
            }
        }

    @get:Bindable
    var textValue: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(599)
            }
        }

    @get:Bindable
    var checkValue = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(65)
            }
        }

    private var mIsMute = false

    private var mIsInstaller = false

    /**
     * The listener receives the row itself so one handler can serve several rows. It stays null,
     * and onClick does nothing, until setClickListener is called.
     */
    private var mClickListener: ((SiteSoundItemDelegate) -> Unit)? = null
    private var mSoundSettings: SoundItemSettings? = null

    @Bindable
    fun getIsSelectable(): Boolean {
        return mIsSelectable
    }

    fun setIsSelectable(value: Boolean) {
        if (mIsSelectable != value) {
            mIsSelectable = value
            notifyPropertyChanged(291)
        }
    }

    @Bindable
    fun getIsCheckable(): Boolean {
        return mIsCheckable
    }

    fun setIsCheckable(value: Boolean) {
        if (mIsCheckable != value) {
            mIsCheckable = value
            notifyPropertyChanged(235)
        }
    }

    @Bindable
    fun getIsMute(): Boolean {
        return mIsMute
    }

    fun setIsMute(value: Boolean) {
        if (mIsMute != value) {
            mIsMute = value
            notifyPropertyChanged(272)
        }
    }

    @Bindable
    fun getIsInstaller(): Boolean {
        return mIsInstaller
    }

    fun setIsInstaller(value: Boolean) {
        if (mIsInstaller != value) {
            mIsInstaller = value
            notifyPropertyChanged(259)
        }
    }

    fun setClickListener(listener: ((SiteSoundItemDelegate) -> Unit)?) {
        mClickListener = listener
    }

    fun onClick() {
        mClickListener?.invoke(this)
    }

    fun setSettings(settings: SoundItemSettings?, isMuteAll: Boolean) {
        mSoundSettings = settings
        // When isMuteAll is true the row is muted no matter what the ringtone says. Otherwise it
        // takes the ringtone's own mute flag, and false when settings or the ringtone is null.
        setIsMute(if (isMuteAll) isMuteAll else settings?.ringtone?.isMute ?: false)
        // Becomes null when there is no ringtone, which clears any earlier title.
        textValue = settings?.ringtone?.displayTitle
    }

    fun getRingtone(): Ringtone? {
        return mSoundSettings?.ringtone
    }

    override fun describeContents(): Int {
        return 0
    }

    // No state is parceled, only a marker value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<SiteSoundItemDelegate> {
        override fun createFromParcel(parcel: Parcel): SiteSoundItemDelegate {
            // Reads the marker that writeToParcel wrote, keeping the parcel position aligned. It
            // then returns a new row with default values, so labels, flags, settings and the
            // listener are not restored.
            parcel.readInt()
            return SiteSoundItemDelegate()
        }

        override fun newArray(size: Int): Array<SiteSoundItemDelegate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiteSoundItemDelegate> = Creator()
    }
}

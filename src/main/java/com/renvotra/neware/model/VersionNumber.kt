/*
 * Models a version made of four integer parts plus a free-text description. parse fills the parts
 * from a string and keeps the original text, which toString returns in preference to rebuilding
 * it. compare orders versions by major, minor, revision and patch, then by the trimmed
 * description. A null version sorts below a non-null one.
 */
package com.renvotra.neware.model

import android.text.TextUtils

import com.renvotra.neware.util.getInt

class VersionNumber {
    var textual: String? = null
    var description: String? = null

    var major: Int = 0

    var minor: Int = 0

    var revision: Int = 0
    var patch: Int = 0

    constructor()

    constructor(major: Int?, minor: Int?, revision: Int?) {
        this.major = major ?: 0
        this.minor = minor ?: 0
        this.revision = revision ?: 0
    }

    constructor(major: Int?, minor: Int?, revision: Int?, patch: Int?) : this(major, minor, revision) {
        this.patch = patch ?: 0
    }

    constructor(major: Int?, minor: Int?, revision: Int?, patch: Int?, description: String?) : this(major, minor, revision, patch) {
        this.description = description
    }

    fun compareTo(v2: VersionNumber): Int  = compare(this, v2)

    /**
     * The string is built from right to left and leaves out trailing zero parts. For example, 1,
     * 2, 0, 0 with no description gives "1.2", and 1, 0, 3 gives "1.0.3".
     */
    override fun toString(): String {
        if (!TextUtils.isEmpty(textual))
            return textual!!
        var ret = ""
        ret += " " + (description ?: "")
        if (patch > 0)
            ret = ".$patch$ret"
        if (revision > 0 || patch > 0)
            ret = ".$revision$ret"
        if (minor > 0 || revision > 0 || patch > 0)
            ret = ".$minor$ret"
        if (major > 0 || minor > 0 || revision > 0 || patch > 0)
            ret = "$major$ret"
        ret = ret.trim()

        return ret
    }

    companion object {
        @JvmStatic
        fun parse(value: String?): VersionNumber {
            val result = VersionNumber()

            Regex("(\\d+\\.?)?(\\d+\\.?)?(\\d+\\.?)?(\\d*)?(.*)").find(value ?: "")?.groupValues?.let {

                result.major = it.getOrNull(1)?.replace(".", "").getInt(0)
                result.minor = it.getOrNull(2)?.replace(".", "").getInt(0)
                result.revision = it.getOrNull(3)?.replace(".", "").getInt(0)
                result.patch = it.getOrNull(4)?.replace(".", "").getInt(0)
                result.description = it.getOrNull(5)
            }

            result.textual = value

            return result
        }

        @JvmStatic
        fun compare(v1: VersionNumber?, v2: VersionNumber?): Int {
            // The description only breaks ties. It is checked after all four numeric parts are
            // equal.
            val n = (v1?.description ?: "").trim().compareTo((v2?.description ?: "").trim())

            return if (v1 == null && v2 == null)
                0
            else if ((v1 == null && v2 != null) || (v1?.major ?: 0) < (v2?.major ?: 0))
                -1
            else if ((v1 != null && v2 == null) || (v1?.major ?: 0) > (v2?.major ?: 0))
                1
            else if ((v1?.minor ?: 0) < (v2?.minor ?: 0))
                -1
            else if ((v1?.minor ?: 0) > (v2?.minor ?: 0))
                1
            else if ((v1?.revision ?: 0) < (v2?.revision ?: 0))
                -1
            else if ((v1?.revision ?: 0) > (v2?.revision ?: 0))
                1
            else if ((v1?.patch ?: 0) < (v2?.patch ?: 0))
                -1
            else if ((v1?.patch ?: 0) > (v2?.patch ?: 0))
                1
            else if (n < 0)
                -1
            else if (n > 0)
                1
            else
                0
        }


        @JvmStatic
        fun compare(v1: String?, v2: String?) = compare(parse(v1), parse(v2))
    }
}

/*
 * Carries one optional QR-code entry (tag, type, text data, integer value) between Android
 * components through hand-written Parcelable code. writeToParcel and createFromParcel must keep
 * the same order: int, string, string, int.
 */
package cn.com.cynoro.chip.chiptool.bean

import android.os.Parcel
import android.os.Parcelable

import chip.setuppayload.OptionalQRCodeInfo

import app.core.AutoParcelable

@AutoParcelable
data class QrCodeInfo(
    val tag: Int, val type: OptionalQRCodeInfo.OptionalQRCodeInfoType, val data: String,
    val intDataValue: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tag)
        // The enum is written by name, so reading rebuilds it with valueOf, and a renamed constant
        // makes that throw IllegalArgumentException.
        dest.writeString(type.name)
        dest.writeString(data)
        dest.writeInt(intDataValue)
    }


    companion object CREATOR : Parcelable.Creator<QrCodeInfo> {
        /**
         * The !! reads rely on both strings having been written non-null, which the non-null
         * property types ensure.
         */
        override fun createFromParcel(parcel: Parcel): QrCodeInfo {
            return QrCodeInfo(
                parcel.readInt(),
                OptionalQRCodeInfo.OptionalQRCodeInfoType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QrCodeInfo?> {
            return arrayOfNulls(size)
        }
    }
}

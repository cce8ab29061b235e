/* Stand-in helper, not an Amap class: the Parcelable side of the stand-in's model classes, writing each object
   to the Parcel through Java serialization (the inherited CREATOR reads it back as its own class). */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public abstract class SerializedParcelable implements Parcelable, Serializable {
    public static final Creator<SerializedParcelable> CREATOR = new Creator<SerializedParcelable>() {
        @Override
        public SerializedParcelable createFromParcel(Parcel in) { return (SerializedParcelable) in.readSerializable(); }

        @Override
        public SerializedParcelable[] newArray(int size) { return new SerializedParcelable[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeSerializable(this); }
}

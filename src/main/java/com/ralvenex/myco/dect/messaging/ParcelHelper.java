package com.ralvenex.myco.dect.messaging;

import android.os.Parcel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Class that helps to handle a kind of Parcelable automation
 * that you can extends if your object is expected to be sent via several intents
 */
class ParcelHelper {
    public static final Charset BYTES_CHARSET = StandardCharsets.UTF_8;

    private final Parcel mParcel;
    private int mEndPosition;

    ParcelHelper(Parcel parcel) {
        mParcel = parcel;
    }

    /**
     * Marshalled bytes use Parcel's internal format. They are only meant to be read back on
     * Android through create().
     */
    public static byte[] toBytes(ExpandableParcelable expandableParcelable) {
        byte[] result;
        Parcel parcel = Parcel.obtain();
        try {
            ParcelHelper parcelHelper = new ParcelHelper(parcel);
            parcelHelper.writeExpandableParcelable(expandableParcelable);
            result = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        return result;
    }

    static <T> T create(Class<T> type, byte[] data) {
        T result;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            ParcelHelper parcelHelper = new ParcelHelper(parcel);
            result = parcelHelper.createExpandableParcelable(type);
        } finally {
            parcel.recycle();
        }
        return result;
    }

    /**
     * If construction fails, the finally block still skips to the end of the object. This keeps
     * the parcel aligned for the next read.
     */
    public <T> T createExpandableParcelable(Class<T> type) {
        T result;
        int previousEndPosition = mEndPosition;
        try {
            // read the version number which is currently not used for automation
            int objectVersion = mParcel.readInt();
            // read length from the stream so we could stop to read after the object
            int size = mParcel.readInt();
            // The end is measured from after the size field. For example, position 8 plus size 12
            // gives end 20.
            mEndPosition = mParcel.dataPosition() + size;
            // newInstance deserilization for each message
            Constructor<T> constructor = type.getConstructor(Parcel.class, ParcelHelper.class);
            result = constructor.newInstance(mParcel, this);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            throw new IllegalArgumentException("Check constructor " + type.getSimpleName() + "(Parcel aSrcParcel, ParcelHelper aParcelHelper)", e);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            // Exceptions thrown by the constructor are rethrown unchecked, wrapped in Error.
            throw new Error(targetException);
        } finally {
            mParcel.setDataPosition(mEndPosition);
            mEndPosition = previousEndPosition;
        }
        return result;
    }

    /**
     * Use this method inside your constructor to know if some data should be read
     *
     * @return true if the Parcel still have some data in it.
     */
    public boolean hasMoreData() {
        return mParcel.dataPosition() < mEndPosition;
    }

    public void writeExpandableParcelable(ExpandableParcelable expandableParcelable) {
        // put version of the object
        mParcel.writeInt(0);
        // put a 0 integer that will be overwritten with object size after
        int sizeDataPosition = mParcel.dataPosition();
        mParcel.writeInt(0);
        expandableParcelable.writeToParcel(mParcel, this);
        int currentPosition = mParcel.dataPosition();
        mParcel.setDataPosition(sizeDataPosition);
        // The size excludes the 4-byte size field itself. For example, the field at 4 and an end
        // at 20 gives size 12.
        mParcel.writeInt(currentPosition - sizeDataPosition - 4);
        mParcel.setDataPosition(currentPosition);
    }


    public interface ExpandableParcelable {

        void writeToParcel(Parcel dest, ParcelHelper parcelHelper);

    }
}

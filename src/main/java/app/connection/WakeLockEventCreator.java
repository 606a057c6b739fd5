/*
 * Parcelable creator that rebuilds a WakeLockEvent from a parcel of id-tagged fields. readHeader
 * gives the end position, then each loop step reads one int header whose low 16 bits pick the
 * local to fill, and unknown ids are skipped. Once the loop reaches the end position, checkEnd is
 * called with it, and the locals go into the WakeLockEvent constructor.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class WakeLockEventCreator implements Parcelable.Creator {
	
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		// Fields missing from the parcel keep these defaults: zero, false or null.
		int field1 = 0;
		long field2 = 0;
		int field5 = 0;
		int field11 = 0;
		boolean field18 = false;
		String field4 = null;
		ArrayList field6 = null;
		String field17 = null;
		String field10 = null;
		String field12 = null;
		String field13 = null;
		int field14 = 0;
		long field8 = 0;
		long field16 = 0;
		float field15 = 0.0f;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps the low 16 bits as the field id, e.g. header 0x0010000C selects
			// case 12; the reader calls still receive the full header.
			switch ((char) header) {
				case 1:
					field1 = ParcelReader.readInt(header, parcel);
					break;
				case 2:
					field2 = ParcelReader.readLong(header, parcel);
					break;
				case 4:
					field4 = ParcelReader.readString(header, parcel);
					break;
				case 5:
					field5 = ParcelReader.readInt(header, parcel);
					break;
				case 6:
					field6 = ParcelReader.readStringList(header, parcel);
					break;
				case 8:
					field8 = ParcelReader.readLong(header, parcel);
					break;
				case 10:
					field10 = ParcelReader.readString(header, parcel);
					break;
				case 11:
					field11 = ParcelReader.readInt(header, parcel);
					break;
				case 12:
					field12 = ParcelReader.readString(header, parcel);
					break;
				case 13:
					field13 = ParcelReader.readString(header, parcel);
					break;
				case 14:
					field14 = ParcelReader.readInt(header, parcel);
					break;
				case 15:
					field15 = ParcelReader.readFloat(header, parcel);
					break;
				case 16:
					field16 = ParcelReader.readLong(header, parcel);
					break;
				case 17:
					field17 = ParcelReader.readString(header, parcel);
					break;
				case 18:
					field18 = ParcelReader.readBoolean(header, parcel);
					break;
				// Ids 0, 3, 7, 9 and any id above 18 land here and are passed to skipField.
				default:
					ParcelReader.skipField(header, parcel);
					break;
			}
		}
		ParcelReader.checkEnd(end, parcel);
		// Argument order is not id order: for example field11 goes third and field12 seventh.
		return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
	}
	
	@Override
	public final Object[] newArray(int size) {
		// Typed as WakeLockEvent[], so callers can cast the returned Object[] to that array type.
		return new WakeLockEvent[size];
	}
}

/*
 * Sends a table of strings through a Parcel: writeToParcel writes the row count, then each row,
 * and CREATOR reads them back in that same order.
 */
package com.pelnolia.videodiscovery.utils;

import android.os.Parcel;
import android.os.Parcelable;

/** A table of strings (rows of columns) that travels as an intent extra. */
public class ArrayParceable implements Parcelable {
	private String[][] data;

	public ArrayParceable() {
	}

	public void setData(String[][] data) {
		this.data = data;
	}

	public String[][] getData() {
		return data;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// The count goes first so createFromParcel can size the outer array; setData must have run
		// before this.
		out.writeInt(data.length);
		for (String[] row : data) {
			out.writeStringArray(row);
		}
	}

	public static final Parcelable.Creator<ArrayParceable> CREATOR = new Parcelable.Creator<ArrayParceable>() {
		public ArrayParceable createFromParcel(Parcel in) {
			ArrayParceable table = new ArrayParceable();
			table.data = new String[in.readInt()][];
			for (int i = 0; i < table.data.length; i++) {
				// Each row keeps its own length, so rows may differ in size.
				table.data[i] = in.createStringArray();
			}
			return table;
		}

		public ArrayParceable[] newArray(int size) {
			return new ArrayParceable[size];
		}
	};
}

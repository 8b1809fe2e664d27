/*
 * ResultReceiver subclass whose onReceiveResult throws RuntimeException; casting null to Parcel
 * selects the ResultReceiver(Parcel) super constructor over the Handler one.
 */
package com.ralvenex.myco.barcodescanner;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

class ScannerResultReceiver extends ResultReceiver 
{
	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) { throw new RuntimeException("stub"); }	

	protected ScannerResultReceiver() { super((Parcel) null); }
}

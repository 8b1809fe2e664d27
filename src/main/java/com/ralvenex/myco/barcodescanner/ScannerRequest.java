/*
 * Defines the API of a scan request: integer cancel-reason codes, a Delegate that receives either
 * a ScanResult or an int reason, and start(Context, Delegate). Every constructor and method shown
 * throws RuntimeException when called.
 */
package com.ralvenex.myco.barcodescanner;

import android.content.Context;

public final class ScannerRequest 
{
	public static final class CancelReason
	{
	    public static final int UNKNOWN_ERROR = 0;
	    public static final int USER_CANCELED = 1;	
	    public static final int INVALID_LICENSE = 2;

	    public CancelReason() { throw new RuntimeException("stub"); }
	}
	
	public static interface Delegate
	{
	    void onScannerResult(final ScanResult result);
	    void onScannerCanceled(int reason);
	}

    public ScannerRequest() { throw new RuntimeException("stub"); }
	
    public void start(final Context context, final Delegate delegate) { throw new RuntimeException("stub"); } 
}

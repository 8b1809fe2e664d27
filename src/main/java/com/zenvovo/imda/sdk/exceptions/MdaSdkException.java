/*
 * Checked exception that carries an MdaSdkResult code alongside the usual message and cause; every
 * constructor stores that code, and getMdaError returns it unchanged.
 */
package com.zenvovo.imda.sdk.exceptions;

import com.zenvovo.imda.sdk.common.MdaSdkResult;

/**
    Any SDK error
 */
@SuppressWarnings("WeakerAccess")
public class MdaSdkException
	extends Exception
	{
	/**
	 * Set once by each constructor with no null check, so it is null only if the caller passed
	 * null.
	 */
	private final MdaSdkResult  mError;

	public MdaSdkException(MdaSdkResult error, String message)
		{
		super(message);
		mError = error;
		}

	public MdaSdkResult getMdaError()
		{
		return mError;
		}

	public MdaSdkException(MdaSdkResult error, String message, Throwable throwable)
		{
		super(message, throwable);
		mError = error;
		}

	public MdaSdkException(MdaSdkResult error, Throwable throwable)
		{
		super(throwable);
		mError = error;
		}
	}

/*
 * Wipes the char arrays of SecureStrings the collector has enqueued on one shared reference queue,
 * which getQueue hands to each SecureStringReference when it is created. scheduleCleanup posts at
 * most one pending task to MainExecutor with a 1000L delay, guarded by the scheduled flag. The
 * task polls the queue until it is empty, wiping each SecureStringReference and logging any other
 * reference type, then clears the flag so a later call can schedule again.
 */
package com.zenvovo.imda.sdk.utils.secure;

import mda.client.MainExecutor;

import services.CommonServicesAppApi;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/**
	Wipes the contents of SecureStrings whose references
	were enqueued after garbage collection.
 */
@SuppressWarnings("WeakerAccess")
public final class SecureStringManager
	{
	private ReferenceQueue queue = new ReferenceQueue();
	private boolean scheduled;

	private synchronized void freeUpSecureStrings()
		{
		Reference reference;
		while ((reference = queue.poll()) != null)
			{
			try
				{
				((SecureStringReference) reference).wipe();
				}
			catch (ClassCastException ignorable)
				{
				CommonServicesAppApi.log("SecureStringsManager.freeUpSecureStrings() - reference is not SecureStringReference", ignorable);
				}
			}
		}

	public static SecureStringManager getInstance()
		{
		return InstanceHolder.INSTANCE;
		}

	private abstract static class InstanceHolder
		{
		private static final SecureStringManager INSTANCE = new SecureStringManager();
		}

	private SecureStringManager()
		{
		}

	public void scheduleCleanup()
		{
		if (scheduled) return;
		scheduled = true;
		Runnable cleaner = new Runnable()
			{
			@Override
			public void run()
				{
				try
					{
					freeUpSecureStrings();
					}
				catch (Exception ignorable)
					{
					CommonServicesAppApi.log("Caught Exception doing SecureString data clearing", ignorable);
					}
				// Reached even when draining fails, because the catch above swallows the
				// exception.
				scheduled = false;
				}
			};
		MainExecutor.getInstance().postDelayed(cleaner, 1000L);
		}

	ReferenceQueue getQueue()
		{
		return queue;
		}
	}

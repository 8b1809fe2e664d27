package com.zenvovo.imda.sdk.utils.secure;

import java.lang.ref.PhantomReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import memory.ArrayWiper;

/**
	PhantomReference to a SecureString instance,
	so that its contents can be wiped once it is garbage collected.

	Keeps track of references so they stay reachable
	until the wipe is done, either explicitly or via the queue.
 */
class SecureStringReference
	extends PhantomReference
	{
	/**
	 * The static set keeps each reference reachable until it is wiped. Without it, the reference
	 * itself could be collected and never enqueued. The set is synchronized.
	 */
	private static Set<SecureStringReference> references = Collections.synchronizedSet(new HashSet<SecureStringReference>());

	private char[] chars; 		// same array as the SecureString's

	SecureStringReference(SecureString secureValue)
		{
		super(secureValue, SecureStringManager.getInstance().getQueue());
		// The reference holds the same array, not a copy, because the SecureString itself is
		// unreachable when the reference is dequeued.
		chars = secureValue.getChars();
		references.add(this);
		}

	void wipe()
		{
		// Removal lets the reference be collected. Setting chars to null makes a repeated wipe
		// pass null to ArrayWiper.
		references.remove(this);
		ArrayWiper.wipe(chars);
		chars = null;
		}
	}

package com.zenvovo.imda.sdk.utils.secure;

import android.os.Parcel;
import android.os.Parcelable;

import memory.ArrayWiper;

/**
	CharSequence backed by a char array that is wiped
	when the string is cleared or garbage collected.
 */

public final class SecureString implements CharSequence, Parcelable
	{
	/**
	 * Shared empty array used after clear(), so length() and isEmpty() keep working and report
	 * zero.
	 */
	private static final char[] EMPTY = { };

	private char[] chars;
	private SecureStringReference reference;

	/**
	 * Every backing array is registered with a new phantom reference right away. The wipe after
	 * garbage collection then covers the array now held in chars.
	 */
	private void allocate (int length)
		{
		chars = new char[length];
		reference = new SecureStringReference(this);
		}

	/**
	 * Reads the length before the characters, matching the order used by writeToParcel.
	 */
	private void readFromParcel (Parcel in)
		{
		allocate(in.readInt());
		in.readCharArray(chars);
		}

	/**
		Call this to "forget" this secure string immediately.
	 */
	public void clear()
		{
		if (reference != null)
			{
			reference.wipe();
			reference = null;
			}
		chars = EMPTY;
		}

	/**
		Package-private access to the backing array.
		Callers must not keep or leak it.
	 */
	char[] getChars()
		{
		return chars;
		}

	@Override
	public char charAt (int index)
		{
		// Throws IllegalArgumentException, not IndexOutOfBoundsException, on an index outside 0 to
		// length() - 1.
		if (index < 0 || index >= length()) throw new IllegalArgumentException();
		return chars[index];
		}

	// endIndex is exclusive
	@Override
	public SecureString subSequence(int startIndex, int endIndex)
		{
		if (startIndex < 0 || startIndex > length()) throw new IllegalArgumentException();
		if (endIndex < 0 || endIndex > length()) throw new IllegalArgumentException();
		if (startIndex > endIndex) throw new IllegalArgumentException();
		char[] toClear = new char[endIndex - startIndex];
		for (int index = startIndex, outdex = 0; index < endIndex; index++, outdex++)
			{
			toClear[outdex] = chars[index];
			}
		// The copy goes into a temporary array that is wiped once the new SecureString has copied
		// it in turn.
		SecureString temp = new SecureString(toClear);
		ArrayWiper.wipe(toClear);
		return temp;
		}

	@Override
	public int length()
		{
		return chars.length;
		}

	public SecureString(char[] charBuffer)
		{
		// A null charBuffer throws NullPointerException here, while the CharSequence constructor
		// accepts null as empty.
		allocate(charBuffer.length);
		for (int index = 0; index < charBuffer.length; index++)
			{
			chars[index] = charBuffer[index];
			}
		}

	public SecureString(CharSequence charSequence)
		{
		if (charSequence == null)
			{
			allocate(0);
			return;
			}
		allocate(charSequence.length());
		for (int index = 0; index < charSequence.length(); index++)
			{
			chars[index] = charSequence.charAt(index);
			}
		}

	@Override
	public String toString()
		{
		// Intentionally does not return the String value but rather a fixed placeholder.
		// That way there is no way Android code (or some other code outside of the library)
		// will accidentally create a String copy of their SecureString.
		return "*SecureString*";
		}

	public String asString()
		{
		return new String(chars);
		}

	/**
	 * Compares characters only, so a cleared string equals any other empty SecureString.
	 */
	public boolean equals(Object objectToMatch)
		{
		if (objectToMatch == null || SecureString.class != objectToMatch.getClass()) return false;
		SecureString other = (SecureString) objectToMatch;
		if (this.chars.length != other.chars.length) return false;
		for (int index = 0; index < this.chars.length; index++)
			{
			if (this.chars[index] != other.chars[index]) return false;
			}
		return true;
		}

	public int hashCode()
		{
		int newHashCode = 1;
		// Each step sets h to 18*h + c. For example, "a" (97) gives 18 + 97 = 115. Overflow wraps
		// silently, which is harmless for a hash.
		for (char charItem : chars) newHashCode += 17 * newHashCode + charItem;
		return newHashCode;
		}

	public boolean isEmpty()
		{
		return chars.length == 0;
		}

	@Override
	protected void finalize()
		throws Throwable
		{
		super.finalize();
		// Wipes only if clear() has not already done so.
		if (reference != null) reference.wipe();
		}

	@Override
	public int describeContents()
		{
		return 0;
		}

	@Override
	public void writeToParcel(Parcel dest, int flags)
		{
		// The length is written before the array, and readFromParcel depends on that order.
		dest.writeInt(chars.length);
		dest.writeCharArray(chars);
		}

	public static final Creator<SecureString> CREATOR = new Creator<SecureString>()
		{
		@Override
		public SecureString createFromParcel(Parcel in)
			{
			return new SecureString(in);
			}

		@Override
		public SecureString[] newArray(int size)
			{
			return new SecureString[size];
			}
		};

	private SecureString(Parcel in)
		{
		readFromParcel(in);
		}
	}

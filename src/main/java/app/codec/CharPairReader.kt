package app.codec

/**
 * Returns the integer encoded in the two chars at [offset]: the first char shifted left by 7 plus
 * the second char.
 */
fun String.readEncodedInt(offset: Int): Int =
  (this[offset].code shl 7) + this[offset + 1].code

/*
 * Converts domain names between Unicode and Punycode form one label at a time. decode and encode
 * split the string at each dot, pass each label to decodeLabel or encodeLabel, and join the
 * results with dots in one shared buffer. A label without the xn-- prefix (when decoding) or
 * without non-ASCII chars (when encoding) is copied unchanged. Both label routines use the same
 * variable-length integer scheme, calling adapt after each code point to retune bias. A label
 * returns false on a bad char or overflow, and the whole call then returns null.
 */
package app.codec

import okio.Buffer as Utf8Buffer
import okio.ByteString.Companion.encodeUtf8

object Punycode {
  private const val PUNYCODE_PREFIX = "xn--"
  private val PREFIX_BYTES = PUNYCODE_PREFIX.encodeUtf8()

  private const val basePow36 = 36
  private const val maxDigit36 = 36
  private const val tMin = 1
  private const val tMax = 26
  private const val damp = 700
  private const val skew = 38

  fun decode(string: String): String? {
    val limit = string.length
    val result = Utf8Buffer()

    var dotIndex = 0
    while (dotIndex < limit) {
      var labelLimit = string.indexOf('.', startIndex = dotIndex)
      if (labelLimit == -1) labelLimit = limit
      // If any one label fails, the whole name becomes null rather than partly decoded.
      if (!decodeLabel(string, dotIndex, labelLimit, result)) return null

      if (labelLimit >= limit) break

      // An input ending in a dot keeps it: the dot is written, dotIndex then equals limit, and the
      // loop ends.
      result.writeByte('.'.code)
      dotIndex = labelLimit + 1
    }

    return result.readUtf8()
  }

  private fun decodeLabel(
    string: String,
    start: Int,
    limit: Int,
    out: Utf8Buffer,
  ): Boolean {
    // The prefix match ignores case, so XN-- labels are decoded too.
    if (!string.regionMatches(start, PUNYCODE_PREFIX, 0, PUNYCODE_PREFIX.length, ignoreCase = true)) {
      out.writeUtf8(string, start, limit)
      return true
    }

    var d = start + PUNYCODE_PREFIX.length
    val codePoints = mutableListOf<Int>()

    // If there are delimiters, copy the part before the last delimiter to the code points array.
    val lastDelimiter = string.lastIndexOf('-', limit)
    // For a label such as xn--abc the only hyphens are in the prefix, so lastDelimiter is below d
    // and there is no ASCII part to copy.
    if (lastDelimiter >= d) {
      while (d < lastDelimiter) {
        val c = string[d++]
        if (c !in 'a'..'z' && c !in 'A'..'Z' && c !in '0'..'9' && c != '-') {
          return false // Disallowed character.
        }
        codePoints += c.code
      }
      d++ // Consume the delimiter.
    }

    // Decode each variable-length integer as the pair of the digit position and the digit.
    var n = 0x80
    var i = 0
    var bias = 72
    // Each pass reads one integer and inserts one code point.
    while (d < limit) {
      val oldI = i
      var w = 1
      // k steps through 36, 72, 108 and so on, and the loop ends at the first digit below its
      // threshold t.
      for (k in basePow36 until Int.MAX_VALUE step 36) {
        // An integer cut off by the end of the label is rejected.
        if (d == limit) return false

        // a..z in either case map to 0..25, and 0..9 map to 26..35.
        val digit = string[d++].let {
          when {
            it in 'a'..'z' -> it.code - 'a'.code
            it in 'A'..'Z' -> it.code - 'A'.code
            it in '0'..'9' -> it.code - '0'.code + 26
            else -> return false // Disallowed character.
          }
        }

        // Verify that i += digit * w won't overflow.
        if (i > Int.MAX_VALUE - digit * w) return false
        i += digit * w

        // With bias 72, k=36 and k=72 give t=1, and k=108 gives 26 because 108 >= 72+26.
        val t = when {
          k <= bias -> tMin
          k >= bias + tMax -> tMax
          else -> k - bias
        }

        if (digit >= t) {
          // weight = w * (maxDigit36 - t).
          val shift = maxDigit36 - t
          if (w > Int.MAX_VALUE / shift) return false
          w *= shift
        } else {
          break
        }
      }

      // This is the list length after the insertion. Dividing i by it gives the step in n, and the
      // remainder gives the insert index. For example, i=5 with length 2 adds 2 to n and inserts
      // at index 1.
      val oldLength = codePoints.size + 1
      // oldI is 0 only for the label's first integer, because later passes start from i++ >= 1.
      bias = adapt(i - oldI, oldLength, oldI == 0)
      val deltaN = i / oldLength
      if (n > Int.MAX_VALUE - deltaN) return false
      n += deltaN

      i %= oldLength

      // Verify that the new codePoint isn't too large.
      if (n > 0x10ffff) return false // Code point is outside Unicode range.

      // i++ makes the next delta count from just after the inserted code point.
      codePoints.add(i++, n)
    }

    // Append all the code points.
    for (codePoint in codePoints) {
      out.writeUtf8CodePoint(codePoint)
    }

    return true
  }

  fun encode(string: String): String? {
    val limit = string.length
    val result = Utf8Buffer()

    var dotIndex = 0
    while (dotIndex < limit) {
      var labelLimit = string.indexOf('.', startIndex = dotIndex)
      if (labelLimit == -1) labelLimit = limit
      if (!encodeLabel(string, dotIndex, labelLimit, result)) return null

      if (labelLimit >= limit) break

      result.writeByte('.'.code)
      dotIndex = labelLimit + 1
    }

    return result.readUtf8()
  }

  private fun encodeLabel(
    string: String,
    start: Int,
    limit: Int,
    out: Utf8Buffer,
  ): Boolean {
    // A pure-ASCII label, including an empty one, is copied without the prefix.
    if (!string.hasNonAscii(start, limit)) {
      out.writeUtf8(string, start, limit)
      return true
    }

    out.write(PREFIX_BYTES)

    val codePoints = string.toCodePoints(start, limit)

    // Copy the ASCII code points to the output.
    var b = 0
    for (c in codePoints) {
      if (c < 0x80) { // ASCII.
        out.writeByte(c)
        b++
      }
    }
    // The hyphen separates the ASCII part from the digits and is left out when there is no ASCII
    // part.
    if (b > 0) {
      out.writeByte('-'.code)
    }

    // Encode each non-ASCII code point as a variable-length integer.
    var n = 0x80
    var i = 0 // Delta.
    var bias = 72
    var oldLength = b

    while (oldLength < codePoints.size) {
      // Find the next higher code point.
      val nextCodePoint = codePoints
        .minBy { if (it < n) Int.MAX_VALUE else it }
      // Each step of n passes all oldLength+1 insertion positions, hence the product.
      val deltaN = (nextCodePoint - n) * (oldLength + 1)
      if (i > Int.MAX_VALUE - deltaN) return false
      i += deltaN

      n = nextCodePoint

      var c: Int
      for (codePoint in codePoints) {
        c = codePoint
        // Code points already placed (below n) each move the position counter by one.
        if (c < n) {
          if (i == Int.MAX_VALUE) return false
          i++

          continue
        }
        if (c != n) continue

        var q = i
        for (k in basePow36 until Int.MAX_VALUE step 36) {
          val t = when {
            k <= bias -> tMin
            k >= bias + tMax -> tMax
            else -> k - bias
          }
          if (q < t) break

          // Writes the low digit of q in base 36-t, then q keeps the rest for the next digit.
          c = t + (q - t) % (maxDigit36 - t)
          out.writeByte(c.encodeDigit)

          q = (q - t) / (maxDigit36 - t)
        }
        out.writeByte(q.encodeDigit)
        oldLength += 1
        bias = adapt(i, oldLength, oldLength == b + 1)
        i = 0
      }

      // Moving past n counts one more step before the next larger code point.
      i += 1
      n += 1
    }

    return true
  }

  private fun String.hasNonAscii(start: Int, limit: Int): Boolean {
    for (i in start until limit) {
      if (this[i].code >= 0x80) return true
    }
    return false
  }

  /** Unpaired surrogates become '?'. */
  private fun String.toCodePoints(start: Int, limit: Int): List<Int> {
    val result = mutableListOf<Int>()
    var i = start
    while (i < limit) {
      var h = this[i].code
      if (this[i].isSurrogate()) {
        val j = i + 1
        // At the label end l is char 0, which is not a low surrogate, so a trailing high surrogate
        // becomes '?'.
        val l = if (j < limit) this[j] else 0.toChar()
        when {
          !this[i].isLowSurrogate() && l.isLowSurrogate() -> {
            // For example, D83D DE00 gives 0x10000 + (0x3D shl 10) or 0x200 = 0x1F600.
            h = 0x10_000 + (h and 0x3ff shl 10) or (l.code and 0x3ff)
            i++
          }
          else -> {
            h = 0x3f
          }
        }
      }
      result.add(h)
      i += 1
    }
    return result
  }

  private val Int.encodeDigit: Int
    get() = when {
      // 0..25 become 'a'..'z' and 26..35 become '0'..'9', so 26 becomes '0'.
      this < 26 -> this + 'a'.code
      this < 36 -> this + '0'.code - 26
      else -> error("unexpected digit: $this")
    }

  /**
   * For example, a first-time delta of 7000 gives 10, then 20 after adding 20/1, so the result is
   * 36*20/58 = 12.
   */
  private fun adapt(delta: Int, numPoints: Int, firstTime: Boolean): Int {
    var deltaVar = if (firstTime) delta / damp else delta / 2
    deltaVar += deltaVar / numPoints
    var k = 0
    // 455 is 35*26/2. Each division by 35 adds 36 to k.
    while (deltaVar > baseSubTMin * tMax / 2) {
      deltaVar /= baseSubTMin
      k += basePow36
    }
    return k + (baseSubTMin + 1) * deltaVar / (deltaVar + skew)
  }

  private const val baseSubTMin: Int = basePow36 - tMin
}

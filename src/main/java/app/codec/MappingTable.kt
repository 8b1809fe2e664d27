package app.codec

import okio.BufferedSink as Utf8Sink

/**
 * Maps code points using a table of sections, a table of ranges and a string of mappings.
 *
 * Only 21 bits of the input code point are used: the high 14 bits select a section and the low
 * 7 bits select a range within that section.
 */
class MappingTable(
  private val sections: String,
  private val ranges: String,
  private val mappings: String,
) {
  /**
   * Returns the index in [sections] to read, via a binary search across its 4-char entries for
   * the 14 high code point bits. Without an exact match the preceding entry is returned.
   */
  private fun binarySearchSections(codePoint: Int): Int {
    // Keeps bits 7..20 and moves them down, so 0x1F600 gives 0x3EC.
    val highBits = codePoint and 0x1f_ff_80 shr 7

    var left = 0 // Inclusive.
    var right = sections.length / 4 - 1 // Inclusive.
    var mid: Int
    while (true) {
      if (left > right) {
        // Encodes the insertion point as -(left + 1), as a standard binary search does on a miss.
        mid = -left - 1
        break
      }
      mid = (left + right) / 2
      val delta = highBits - sections.readEncodedInt(4 * mid)
      when {
        delta < 0 -> right = mid - 1
        delta > 0 -> left = mid + 1
        else -> break
      }
    }

    // A miss returns the entry before the insertion point, so the first entry must hold the lowest
    // key. A miss before it would give -4.
    return if (mid >= 0) mid * 4 else (-mid - 2) * 4
  }

  /**
   * Returns the index in [ranges] to read, via a binary search across its 4-char entries.
   * Searches ranges[start until end] for the 7 low code point bits. Without an exact match the
   * preceding entry is returned.
   */
  private fun binarySearchRanges(codePoint: Int, start: Int, end: Int): Int {
    val lowBits = (codePoint and 0x7f)

    var left = start // Inclusive.
    var right = end - 1 // Inclusive.
    var mid: Int
    while (true) {
      if (left > right) {
        mid = -left - 1
        break
      }
      mid = (left + right) / 2
      // A ranges entry is four chars: the low 7 bits where it starts, the command, then two
      // payload chars.
      val delta = lowBits - ranges[4 * mid].toInt()
      when {
        delta < 0 -> right = mid - 1
        delta > 0 -> left = mid + 1
        else -> break
      }
    }

    return if (mid >= 0) mid * 4 else (-mid - 2) * 4
  }

  /**
   * Writes the mapping of [codePoint] to [sink]. Returns false for code points whose command
   * rejects the input.
   */
  fun readMapping(codePoint: Int, sink: Utf8Sink): Boolean {
    // Find the section entry for this code point.
    var sectionsEvenIndex = binarySearchSections(codePoint)
    // Chars 2..3 of a sections entry give its first ranges entry. The next section's start bounds
    // the search, and the last section runs to the end of ranges.
    val sectionIndex = sections.readEncodedInt(sectionsEvenIndex + 2)

    val nextSectionIndex = if (sectionsEvenIndex + 4 < sections.length) {
      // Not the last entry.
      sections.readEncodedInt(sectionsEvenIndex + 6)
    } else {
      // Last entry.
      ranges.length / 4
    }

    // Find the ranges entry for this code point.
    val rangesEvenIndex = binarySearchRanges(codePoint, sectionIndex, nextSectionIndex)

    val command = ranges[rangesEvenIndex + 1]
    when (command.toInt()) {
      in 0 until 64 -> { // [0x00..0x3F]: Index into the mappings; length is command.
        val mappingIndex = ranges.readEncodedInt(rangesEvenIndex + 2)
        sink.writeUtf8(mappings, mappingIndex, mappingIndex + command.toInt())
      }
      in 64 until 80 -> { // [0x40..0x4F]: Subtract 18 bits from the code point.
        // The command's low 4 bits become bits 14..17 and each payload char adds 7 bits. Command
        // 0x41 with payload 0 and 0x20 gives 16384 + 32 = 16416.
        val nextCodePoint = command.toInt() and 0xf shl 14 or
          (ranges[rangesEvenIndex + 2].toInt() shl 7) or
          ranges[rangesEvenIndex + 3].toInt()
        sink.writeUtf8CodePoint(codePoint - nextCodePoint)
      }
      in 80 until 96 -> { // [0x50..0x5F]: Add 18 bits to the code point.
        val nextCodePoint = command.toInt() and 0xf shl 14 or
          (ranges[rangesEvenIndex + 2].toInt() shl 7) or
          ranges[rangesEvenIndex + 3].toInt()
        sink.writeUtf8CodePoint(codePoint + nextCodePoint)
      }
      0x77 -> { // Ignore the input.
      }
      0x78 -> { // Keep the code point.
        sink.writeUtf8CodePoint(codePoint)
      }
      0x79 -> { // Keep the code point and reject the input.
        sink.writeUtf8CodePoint(codePoint)
        return false
      }
      in 0x7a..0x7b -> { // One byte, with the high bit set for 0x7b.
        val nextCodePoint = ranges[rangesEvenIndex + 2].toInt()
        if (command.toInt() == 0x7a) {
          sink.writeByte(nextCodePoint)
        } else {
          sink.writeByte(nextCodePoint or 0x80)
        }
      }
      in 0x7c..0x7f -> { // Two bytes; bit 0 of the command sets the first high bit, bit 1 the second.
        var nextCodePoint = ranges[rangesEvenIndex + 2].toInt()
        if (command.toInt() == 0x7c || command.toInt() == 0x7e) {
          sink.writeByte(nextCodePoint)
        } else {
          sink.writeByte(nextCodePoint or 0x80)
        }
        nextCodePoint = ranges[rangesEvenIndex + 3].toInt()
        if (command.toInt() == 0x7c || command.toInt() == 0x7d) {
          sink.writeByte(nextCodePoint)
        } else {
          sink.writeByte(nextCodePoint or 0x80)
        }
      }
      else -> {
        // Commands 0x60..0x76 have no meaning here and fail loudly.
        error("unexpected rangesIndex for $codePoint")
      }
    }
    return true
  }
}

/*
 * Declares encoding of bare string and boolean values, each returning a context for further calls.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
   ValueEncoderContext encodeString(String value) throws IOException;

   ValueEncoderContext encodeBoolean(boolean value) throws IOException;
}

/*
 * Declares one operation that encodes a value with a caller-supplied context.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder {
   void encode(Object value, Object context) throws IOException;
}

/*
 * Declares encoding of named long, int or object field values, each call returning an encoder for
 * further calls.
 */
package app.encoding;

import java.io.IOException;

public interface FieldValueEncoder {
   FieldValueEncoder encodeLong(FieldDescriptor field, long value) throws IOException;

   FieldValueEncoder encodeInt(FieldDescriptor field, int value) throws IOException;

   FieldValueEncoder encodeObject(FieldDescriptor field, Object value) throws IOException;
}

/*
 * Declares reads returning okio ByteStrings plus flush, and exposes one shared DefaultHolder
 * instance as DEFAULT.
 */
package app.bytes;

import okio.ByteString;

public interface ByteChannel {

    DefaultHolder DEFAULT = DefaultHolder.INSTANCE;

    ByteString readBytes();

    void flush();

    ByteString readRemaining();

    final class DefaultHolder {

        static final DefaultHolder INSTANCE = new DefaultHolder();

        private DefaultHolder() {}
    }
}

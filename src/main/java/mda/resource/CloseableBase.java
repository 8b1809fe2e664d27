package mda.resource;

import java.io.Closeable;

/**
 * Abstract base type for closeable objects.
 */
abstract class CloseableBase implements Closeable {}

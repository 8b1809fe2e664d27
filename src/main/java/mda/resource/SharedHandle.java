package mda.resource;

import java.io.Closeable;

import services.CommonServicesAppApi;

/**
 * Handle for a shared resource.
 * This one is a stub which will always return the same handle regardless of input parameters.
 */
public final class SharedHandle implements Closeable {
    // Use fixed handle instance which does nothing.
    private static final SharedHandle INSTANCE = new SharedHandle(false, null);

    // Private constructor.
    private SharedHandle(boolean createStrongRef, ResourceKey resourceKey) {
    }

    // Always returns the shared no-op instance, whatever the parameters.
    public static SharedHandle getInstance(boolean create, CommonServicesAppApi app) {
        // Both parameters are ignored, so every caller shares one instance and closing it from any
        // caller has no effect on the others.
        return INSTANCE;
    }

    /**
     * Close handle. Does nothing.
     */
    @Override
    public final void close() {
        // Stub method.
    }
};

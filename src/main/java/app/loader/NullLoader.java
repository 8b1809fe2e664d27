/*
 * A Loader that accepts no model, since canHandle always returns false. Its factory returns one
 * shared static instance whatever arguments it is given.
 */
package app.loader;

import com.bumptech.glide.load.DataSource;

public class NullLoader implements Loader {
    static final NullLoader instance = new NullLoader();
    private static final LoaderFactory factory = new NullLoaderFactory();

    public static LoaderFactory getFactory() {
        return factory;
    }

    @Override
    public boolean canHandle(Object model, Options options) {
        return false;
    }

    public static class NullLoaderFactory implements LoaderFactory {

        @Override
        public Loader build(DataSource dataSource, boolean isMyResourceRef) {
            // Both arguments are ignored, and every call returns the same instance.
            return instance;
        }
    }
}

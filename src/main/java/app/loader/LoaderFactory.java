/*
 * Factory contract that builds a Loader from a Glide DataSource and a boolean flag.
 */
package app.loader;

import com.bumptech.glide.load.DataSource;

public interface LoaderFactory {
    Loader build(DataSource source, boolean isMyResourceRef);
}

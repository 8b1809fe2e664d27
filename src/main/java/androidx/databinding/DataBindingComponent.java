package androidx.databinding;

/**
 * Normally generated per app by the data-binding compiler: it lists the owners of instance
 * binding adapters. The app has none, so it is a plain marker that DataBindingUtil hands on.
 */
public interface DataBindingComponent {
}

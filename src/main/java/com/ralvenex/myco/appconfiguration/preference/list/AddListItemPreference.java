package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import androidx.preference.Preference;

import com.ralvenex.myco.appconfiguration.LogUtils;

/**
 * A <b>non-persistent</b> {@link Preference} that describes the "add item" button of a
 * {@link ConfigurationListPreferenceFragment}.
 * <p>
 * The {@code android:gravity} XML attribute defines where the "add item" button is placed
 * (by default at the bottom of the fragment).
 * <p>
 * Dependencies on keys that are not (yet) known are tolerated, and dependency changes never
 * disable this preference.
 */
public class AddListItemPreference extends Preference {

	/**
	 * Gravity for {@link #mGravity} that places the "add item" button at the bottom of the fragment.
	 */
	static final int DEFAULT_GRAVITY = Gravity.BOTTOM;

    private static final String LOG_TAG = AddListItemPreference.class.getSimpleName();

	/** Supported XML attributes. */
    private static final int[] CUSTOM_ATTRIBUTES = { android.R.attr.gravity };
    /** Index for the {@code android:gravity} in the attribute array. */
	private static final int INDEX_ATTRIBUTE_GRAVITY = 0;

	/** Gravity for the "add item" button. */
	private int mGravity = DEFAULT_GRAVITY;


    /**
     * Construct a new {@code AddListItemPreference} for inflating.
     * <p>
     * The preference is non-persistent ({@link #isPersistent()} returns {@code false}).
     *
     * @param context The preference context.
     * @param attrs The XML attributes for this preference.
     */
    public AddListItemPreference(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Inflation without XML attributes keeps DEFAULT_GRAVITY.
        if (null != attrs) {
			// Only android:gravity is read, and a missing attribute falls back to DEFAULT_GRAVITY.
			// The TypedArray must be recycled after the value is read.
			TypedArray a = context.getResources().obtainAttributes(attrs, CUSTOM_ATTRIBUTES);
            mGravity = a.getInt(INDEX_ATTRIBUTE_GRAVITY, DEFAULT_GRAVITY);
			a.recycle();
        }

		/* never persist any value */
        setPersistent(false);
    }

	/**
	 * Get the gravity for the "add item" button.
	 *
	 * @return gravity The gravity for where to position the "add item" button.
	 */
	int getGravity( ) { return mGravity; }


	/**
	 * Left empty so that the attached step of the base class does not run for this button.
	 */
	@Override
	public void onAttached( ) {
		/* never call super class implementation */
    }

	/**
	 * Left empty so that a dependency turning off never disables the "add item" button.
	 */
	@Override
	public void onDependencyChanged( Preference dependency, boolean disableDependent ) {
		/* never call super class implementation (i.e. don't disable adding item to list) */
	}

	@Override
	public void setDependency( String dependencyKey ) {
        // The base class throws IllegalStateException when the dependency key cannot be found yet.
        // That is logged and ignored, so inflation does not fail for keys that appear later.
        try {
			super.setDependency( dependencyKey );
        } catch( IllegalStateException e ) {
			Log.v(LOG_TAG, LogUtils.format("Dependency key '%s' is (currently) unknown", dependencyKey));
        }
	}

}

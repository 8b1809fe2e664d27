/*
 * Copies resource ids from the generated R class into constants grouped by resource kind, so that
 * code can refer to these ids through this class alone; the nested classes and the outer class all
 * have private constructors, so only their static fields are meant to be used.
 */
package com.ralvenex.myco.appconfiguration;

import com.ralvenex.unitecommonservicesapp.R;

/** <p>The application resource ids.</p> */
public final class AppResourceIds {

    /**
     * Values here are attribute ids themselves, unlike the styleable index constants further down,
     * which are positions within an attribute array.
     */
    public static final class attr {

        public static final int allowZeroAsText = R.attr.allowZeroAsText;

        public static final int emptyFieldText = R.attr.emptyFieldText;

        public static final int minimumAllowedSelections = R.attr.minimumAllowedSelections;

        public static final int overrideSelection = R.attr.overrideSelection;

        private attr() {
        }

    }

    public static final class dimen {

        public static final int view_bottom_margin = R.dimen.view_bottom_margin;

        public static final int view_left_margin = R.dimen.view_left_margin;

        public static final int view_right_margin = R.dimen.view_right_margin;

        private dimen() {
        }

    }

    public static final class plurals {

        /**
         * A plurals id is resolved through a quantity-aware lookup such as getQuantityString, not
         * as a plain string.
         */
        public static final int multiselect_summary = R.plurals.multiselect_summary;

        private plurals() {
        }

    }

    public static final class string {

        public static final int delete_list_item_confirm = R.string.delete_list_item_confirm;

        public static final int menu_option_delete_list_item = R.string.menu_option_delete_list_item;

        public static final int multiselect_summary_zero = R.string.multiselect_summary_zero;

        private string() {
        }

    }

    /** <p>The style properties used by the AppConfiguration library widgets.</p> */
    public static final class styleable {

        /**
         * Lists the attribute ids of the styleable group; the constants named with this prefix and
         * an underscore are indexes into the TypedArray obtained with this array, not attribute
         * ids.
         */
        public static final int[] MinimumMultiSelectListPreference = R.styleable.MinimumMultiSelectListPreference;

        public static final int MinimumMultiSelectListPreference_minimumAllowedSelections = R.styleable.MinimumMultiSelectListPreference_minimumAllowedSelections;

        public static final int MinimumMultiSelectListPreference_overrideSelection = R.styleable.MinimumMultiSelectListPreference_overrideSelection;

        public static final int[] NumberEditTextPreference = R.styleable.NumberEditTextPreference;

        public static final int NumberEditTextPreference_allowZeroAsText = R.styleable.NumberEditTextPreference_allowZeroAsText;

        public static final int NumberEditTextPreference_emptyFieldText = R.styleable.NumberEditTextPreference_emptyFieldText;

        private styleable() {
        }

    }

    /**
     * <p>Prevents instantiation of this class containing just resource ids.</p>
     */
    private AppResourceIds() {
    }

}

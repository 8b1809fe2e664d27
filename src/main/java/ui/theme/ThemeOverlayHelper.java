/*
 * Builds a Context that carries a Material theme overlay for a view being inflated. The overlay
 * comes from the materialThemeOverlay attribute, resolved through the view's attributes and
 * default style. When one is found and the context does not already carry it, the context is
 * wrapped. Any theme attribute from the view's XML is then applied on top so that it wins over the
 * overlay.
 */
package ui.theme;

import com.google.android.material.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

/** Resolves Material theme overlays and theme-overlay attributes based on AppCompat wrapping. */
public abstract class ThemeOverlayHelper {

    /**
     * Index 0 is the platform theme attribute and index 1 the library's; the getResourceId indices
     * below depend on this order.
     */
    private static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    private static final int[] materialOverlayAttrs = {R.attr.materialThemeOverlay};

    @StyleRes
    private static int resolveThemeResId(
            Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeResId = a.getResourceId(0, 0);
        int androidThemeResId = a.getResourceId(1, 0);
        a.recycle();

        // The attribute at index 0 takes precedence; index 1 is used only when index 0 is absent,
        // and 0 means neither is set.
        if (themeResId != 0) {
            return themeResId;
        }
        return androidThemeResId;
    }

    @StyleRes
    private static int resolveMaterialOverlayResId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlays = a.getResourceId(0, 0);
        a.recycle();

        return materialThemeOverlays;
    }

    public static Context wrapWithThemeOverlay(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            @StyleRes int defStyleRes) {
        int themeOverlay = resolveMaterialOverlayResId(context, attrs, defStyleAttr, defStyleRes);
        // Do not wrap again if the context already carries this overlay.
        boolean shouldWrap =
                !(context instanceof ContextThemeWrapper) || (themeOverlay != ((ContextThemeWrapper) context).getThemeResId());
        // A result of 0 means no overlay resolved, so the caller's context is returned unchanged.
        if (themeOverlay != 0 && shouldWrap) {
            Context themedContext = new ContextThemeWrapper(context, themeOverlay);
            int androidThemeResId = resolveThemeResId(context, attrs);
            if (androidThemeResId != 0) {
                // Passing true as the force argument lets the XML theme replace values the overlay
                // already set.
                themedContext.getTheme().applyStyle(androidThemeResId, true);
            }
            return themedContext;
        }

        return context;
    }
}

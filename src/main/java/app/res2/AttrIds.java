/*
 * Holds int attribute resource ids as public static final constants for lookup by other code.
 */
package app.res2;

public abstract class AttrIds {
    public static final int alpha = 2130903094;
    /**
     * Left blank here and assigned in the static block, so unlike its neighbours it is not a
     * compile-time constant. Callers read it from this class at run time instead of having the
     * value copied into their own code, and it cannot serve as a switch case label.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130903582;
    public static final int fontProviderAuthority = 2130903584;
    public static final int fontProviderCerts = 2130903585;
    public static final int fontProviderFetchStrategy = 2130903586;
    public static final int fontProviderFetchTimeout = 2130903587;
    public static final int fontProviderPackage = 2130903588;
    public static final int fontProviderQuery = 2130903589;
    public static final int fontStyle = 2130903591;
    public static final int fontVariationSettings = 2130903592;
    public static final int fontWeight = 2130903593;
    public static final int keylines = 2130903705;
    public static final int layout_anchor = 2130903717;
    public static final int layout_anchorGravity = 2130903718;
    public static final int layout_behavior = 2130903719;
    public static final int layout_dodgeInsetEdges = 2130903768;
    public static final int layout_insetEdge = 2130903778;
    public static final int layout_keyline = 2130903779;
    public static final int statusBarBackground = 2130904140;
    public static final int ttcIndex = 2130904351;

    static {
        coordinatorLayoutStyle = 2130903387;
    }
}

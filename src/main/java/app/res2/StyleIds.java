/*
 * Holds int style resource ids as public static final constants.
 */
package app.res2;

public abstract class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2131952127;
    public static final int TextAppearance_Compat_Notification_Info = 2131952128;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952129;
    public static final int TextAppearance_Compat_Notification_Time = 2131952130;
    public static final int TextAppearance_Compat_Notification_Title = 2131952131;
    public static final int Widget_Compat_NotificationActionContainer = 2131952520;
    public static final int Widget_Compat_NotificationActionText = 2131952521;
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant;
     * callers read it at run time and it is not inlined into their code.
     */
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2131952851;
    }
}

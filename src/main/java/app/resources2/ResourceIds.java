/*
 * Holds fixed int resource ids for the common_ and googleg drawables named below. Because the
 * values are literals, each must match the id the build gives that resource.
 */
package app.resources2;

public abstract class ResourceIds {
	/**
	 * Values are not listed in numeric order: the common_ ids run contiguously from 2131165330,
	 * this one, to 2131165348.
	 */
	public static final int common_full_open_on_phone = 2131165330;
	/**
	 * The two googleg ids, 2131165357 and 2131165358, are consecutive but sit apart from the
	 * common_ block.
	 */
	public static final int googleg_disabled_color_18 = 2131165357;
	public static final int googleg_standard_color_18 = 2131165358;
	/**
	 * From here on the ids step by one: icon dark, its focused, normal and background variants,
	 * icon disabled, then icon light, followed by the text ids in the same pattern.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131165331;
	public static final int common_google_signin_btn_icon_dark_focused = 2131165332;
	public static final int common_google_signin_btn_icon_dark_normal = 2131165333;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131165334;
	public static final int common_google_signin_btn_icon_disabled = 2131165335;
	public static final int common_google_signin_btn_icon_light = 2131165336;
	public static final int common_google_signin_btn_icon_light_focused = 2131165337;
	public static final int common_google_signin_btn_icon_light_normal = 2131165338;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131165339;
	public static final int common_google_signin_btn_text_dark = 2131165340;
	public static final int common_google_signin_btn_text_dark_focused = 2131165341;
	public static final int common_google_signin_btn_text_dark_normal = 2131165342;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131165343;
	public static final int common_google_signin_btn_text_disabled = 2131165344;
	public static final int common_google_signin_btn_text_light = 2131165345;
	public static final int common_google_signin_btn_text_light_focused = 2131165346;
	public static final int common_google_signin_btn_text_light_normal = 2131165347;
	public static final int common_google_signin_btn_text_light_normal_background = 2131165348;
}

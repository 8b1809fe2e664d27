/*
 * Integer resource ids for two boolean values, one assigned statically.
 */
package resource.ids;

public abstract class Booleans
	{
	public static final int abc_action_bar_embed_tabs;
	public static final int abc_config_actionMenuItemAllCaps = 2130968577;

	static
		{
		abc_action_bar_embed_tabs = 2130968576;
		}
	}

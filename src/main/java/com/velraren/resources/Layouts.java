/*
 * Named int constants in a final class with no methods. As in Ids, each field is a compile-time
 * constant, so classes that read one compile the value in and must be rebuilt if it changes. Names
 * here are in alphabetical order, and values rise along that order.
 */
package com.velraren.resources;

/**
 * With no declared constructor, Java gives this final class an implicit public one. It holds
 * nothing beyond its static fields.
 */
public final class Layouts {
	public static final int abc_action_bar_title_item = 2130903040;
	public static final int abc_action_bar_up_container = 2130903041;
	public static final int abc_action_bar_view_list_nav_layout = 2130903042;
	public static final int abc_action_menu_item_layout = 2130903043;
	public static final int abc_action_menu_layout = 2130903044;
	public static final int abc_action_mode_bar = 2130903045;
	public static final int abc_action_mode_close_item_material = 2130903046;
	public static final int abc_activity_chooser_view = 2130903047;
	public static final int abc_activity_chooser_view_list_item = 2130903048;
	public static final int abc_alert_dialog_material = 2130903049;
	public static final int abc_dialog_title_material = 2130903050;
	public static final int abc_expanded_menu_layout = 2130903051;
	public static final int abc_list_menu_item_checkbox = 2130903052;
	public static final int abc_list_menu_item_icon = 2130903053;
	public static final int abc_list_menu_item_layout = 2130903054;
	public static final int abc_list_menu_item_radio = 2130903055;
	public static final int abc_popup_menu_item_layout = 2130903056;
	public static final int abc_screen_content_include = 2130903057;
	public static final int abc_screen_simple = 2130903058;
	public static final int abc_screen_simple_overlay_action_mode = 2130903059;
	public static final int abc_screen_toolbar = 2130903060;
	public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	public static final int abc_search_view = 2130903062;
	public static final int abc_select_dialog_material = 2130903063;
	/**
	 * activity_text shares its name with a field in Ids that has a different value. Qualify it
	 * with the class name wherever both classes are in use.
	 */
	public static final int activity_text = 2130903064;
	public static final int ambilwarna_dialog = 2130903065;
	public static final int ambilwarna_pref_widget = 2130903066;
	/**
	 * Values jump from 2130903066 on the line above to 2130903077 here, and later to 2130903092
	 * and 2130903098. No value can be computed from a neighbour by adding one.
	 */
	public static final int libtext_btxt_lst_item = 2130903077;
	public static final int libtext_grid_assets = 2130903078;
	public static final int notification_media_action = 2130903079;
	public static final int notification_media_cancel_action = 2130903080;
	public static final int notification_template_big_media = 2130903081;
	public static final int notification_template_big_media_narrow = 2130903082;
	public static final int notification_template_lines = 2130903083;
	public static final int notification_template_media = 2130903084;
	public static final int notification_template_part_chronometer = 2130903085;
	public static final int notification_template_part_time = 2130903086;
	public static final int select_dialog_item_material = 2130903092;
	public static final int select_dialog_multichoice_material = 2130903093;
	public static final int select_dialog_singlechoice_material = 2130903094;
	public static final int support_simple_spinner_dropdown_item = 2130903098;
}

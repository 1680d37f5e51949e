/*
 * Named int constants and nothing else: there are no methods and no instance state. Every field is
 * public static final with a literal initialiser, which makes it a compile-time constant. Java
 * copies such values into each class that reads them and allows them as switch case labels. A
 * changed value therefore reaches callers only once they are rebuilt, and renaming a field breaks
 * every reference, since code reaches each value only by its exact name.
 */
package com.velraren.resources;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public one.
 * Instances can be made even though they hold no state.
 */
public final class Ids {
	/**
	 * Names mix styles, such as action0, homeAsUp and action_bar. Java identifiers are
	 * case-sensitive, so each must be written exactly as declared.
	 */
	public static final int action0 = 2131362034;
	public static final int action_bar = 2131361893;
	public static final int action_bar_activity_content = 2131361795;
	public static final int action_bar_container = 2131361892;
	public static final int action_bar_root = 2131361888;
	public static final int action_bar_spinner = 2131361794;
	public static final int action_bar_subtitle = 2131361865;
	public static final int action_bar_title = 2131361864;
	public static final int action_context_bar = 2131361894;
	public static final int action_divider = 2131362038;
	public static final int action_menu_divider = 2131361797;
	public static final int action_menu_presenter = 2131361798;
	public static final int action_mode_bar = 2131361890;
	public static final int action_mode_bar_stub = 2131361889;
	public static final int action_mode_close_button = 2131361866;
	public static final int activity_chooser_view_content = 2131361867;
	/**
	 * activity_text is also declared in Layouts with another value: 2131361908 here and 2130903064
	 * there. Code that uses both must write Ids.activity_text or Layouts.activity_text, because
	 * the two are not interchangeable.
	 */
	public static final int activity_text = 2131361908;
	public static final int alertTitle = 2131361877;
	public static final int always = 2131361818;
	public static final int ambilwarna_alphaCheckered = 2131361957;
	public static final int ambilwarna_alphaCursor = 2131361960;
	public static final int ambilwarna_cursor = 2131361959;
	public static final int ambilwarna_dialogView = 2131361953;
	public static final int ambilwarna_newColor = 2131361964;
	public static final int ambilwarna_oldColor = 2131361963;
	public static final int ambilwarna_overlay = 2131361958;
	public static final int ambilwarna_pref_widget_box = 2131361965;
	public static final int ambilwarna_state = 2131361962;
	public static final int ambilwarna_target = 2131361961;
	public static final int ambilwarna_viewContainer = 2131361954;
	public static final int ambilwarna_viewHue = 2131361956;
	public static final int ambilwarna_viewSatBri = 2131361955;
	public static final int auto_fit_edit_text = 2131361916;
	public static final int beginning = 2131361823;
	public static final int bg_rel = 2131361939;
	public static final int btn_back = 2131361910;
	public static final int btn_ok = 2131361912;
	public static final int buttonPanel = 2131361883;
	public static final int cancel_action = 2131362035;
	public static final int checkbox = 2131361885;
	public static final int chronometer = 2131362041;
	public static final int collapseActionView = 2131361819;
	/**
	 * color_picker1, 2 and 3 are 2131361932, 2131361937 and 2131361944. The numeral in the name
	 * gives no arithmetic step between values, so each must be referenced by name.
	 */
	public static final int color_picker1 = 2131361932;
	public static final int color_picker2 = 2131361937;
	public static final int color_picker3 = 2131361944;
	public static final int color_rel = 2131361929;
	public static final int contentPanel = 2131361878;
	public static final int custom = 2131361882;
	public static final int customPanel = 2131361881;
	public static final int decor_content_parent = 2131361891;
	public static final int default_activity_button = 2131361870;
	public static final int disableHome = 2131361806;
	public static final int edit_query = 2131361895;
	public static final int end = 2131361824;
	public static final int end_padder = 2131362046;
	public static final int expand_activities_button = 2131361868;
	public static final int expanded_menu = 2131361884;
	public static final int font_grid_rel = 2131361927;
	public static final int font_gridview = 2131361928;
	public static final int grid_image = 2131362032;
	public static final int grid_text = 2131362033;
	public static final int headertext = 2131361911;
	public static final int hint_txt = 2131361917;
	public static final int home = 2131361792;
	public static final int homeAsUp = 2131361807;
	public static final int ic_kb = 2131361919;
	public static final int icon = 2131361872;
	public static final int ifRoom = 2131361820;
	public static final int image = 2131361869;
	public static final int info = 2131362045;
	/**
	 * lay1 to lay4 rise with their numeral, but in uneven steps of 5, 5 and 7. Adding a fixed
	 * offset to one does not reach the next.
	 */
	public static final int lay1 = 2131361930;
	public static final int lay2 = 2131361935;
	public static final int lay3 = 2131361940;
	public static final int lay4 = 2131361947;
	public static final int lay_back_txt = 2131361915;
	public static final int lay_below = 2131361926;
	public static final int lay_buttons = 2131361914;
	public static final int lay_image_Get = 2131361913;
	public static final int lay_textures = 2131361924;
	public static final int lay_txtbg = 2131361923;
	public static final int lay_txtcolor = 2131361921;
	public static final int lay_txtfont = 2131361920;
	public static final int lay_txtshadow = 2131361922;
	public static final int laykeyboard = 2131361918;
	public static final int line1 = 2131362039;
	public static final int line3 = 2131362043;
	public static final int listMode = 2131361803;
	public static final int list_item = 2131361871;
	public static final int listview = 2131361943;
	public static final int lvgradient = 2131361952;
	public static final int lvtextures = 2131361950;
	public static final int media_actions = 2131362037;
	public static final int middle = 2131361825;
	public static final int multiply = 2131361813;
	public static final int never = 2131361821;
	public static final int none = 2131361808;
	public static final int normal = 2131361804;
	public static final int palate_color = 2131361933;
	public static final int palate_rel = 2131361945;
	public static final int palate_shadow = 2131361938;
	public static final int parentPanel = 2131361874;
	public static final int progress_circular = 2131361799;
	public static final int progress_horizontal = 2131361800;
	public static final int radio = 2131361887;
	public static final int relativeLayout = 2131361909;
	public static final int rltextures = 2131361946;
	public static final int screen = 2131361814;
	public static final int scrollView = 2131361879;
	public static final int search_badge = 2131361897;
	public static final int search_bar = 2131361896;
	public static final int search_button = 2131361898;
	public static final int search_close_btn = 2131361903;
	public static final int search_edit_frame = 2131361899;
	public static final int search_go_btn = 2131361905;
	public static final int search_mag_icon = 2131361900;
	public static final int search_plate = 2131361901;
	public static final int search_src_text = 2131361902;
	public static final int search_voice_btn = 2131361906;
	/**
	 * Field order here is only roughly alphabetical, since select_dialog_listview comes before
	 * seekBar1. It also does not follow value order, so neither order can be relied on when
	 * searching or adding fields.
	 */
	public static final int select_dialog_listview = 2131361907;
	/**
	 * seekBar1 to seekBar4 rise in the same uneven steps as lay1 to lay4. Nothing in this class
	 * ties the two series together, so do not derive one from the other.
	 */
	public static final int seekBar1 = 2131361931;
	public static final int seekBar2 = 2131361936;
	public static final int seekBar3 = 2131361941;
	public static final int seekBar4 = 2131361948;
	public static final int shadow_rel = 2131361934;
	public static final int shortcut = 2131361886;
	public static final int showCustom = 2131361809;
	public static final int showHome = 2131361810;
	public static final int showTitle = 2131361811;
	public static final int split_action_bar = 2131361796;
	public static final int src_atop = 2131361815;
	public static final int src_in = 2131361816;
	public static final int src_over = 2131361817;
	public static final int status_bar_latest_event_content = 2131362036;
	public static final int submit_area = 2131361904;
	public static final int tabMode = 2131361805;
	public static final int text = 2131362044;
	public static final int text2 = 2131362042;
	public static final int textSpacerNoButtons = 2131361880;
	public static final int time = 2131362040;
	public static final int title = 2131361873;
	public static final int title_template = 2131361876;
	public static final int topPanel = 2131361875;
	public static final int txt_bg_none = 2131361942;
	public static final int txt_gradient = 2131361951;
	public static final int txt_texture = 2131361949;
	public static final int up = 2131361793;
	public static final int useLogo = 2131361812;
	public static final int v = 2131361925;
	public static final int withText = 2131361822;
	public static final int wrap_content = 2131361802;
}

/*
 * Declares a table of named int identifiers, one public static final field per name, for other
 * code to read. The values run without gaps from 2131296256 to 2131296691. Each field is one above
 * the field listed before it, and the fields are listed in case-sensitive alphabetical order, so
 * all 436 values are distinct. Most fields get their value in their declaration. The rest are
 * blank finals assigned in the static block at the end, and Java treats the two kinds differently.
 * There are no methods, and nothing changes once the class has been initialized.
 */
package com.norbeto.app.lp.ids;

/**
 * Holds only static constants. Being final, it cannot be subclassed. Every field is public and
 * final, so any class can read the values but none can reassign them.
 */
public final class ViewIds {
    /**
     * Names starting with an uppercase letter sort ahead of every lowercase name. That is why ALT
     * through TOP_START open the list and take the ten lowest values, 2131296256 to 2131296265.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    public static final int META = 2131296261;
    public static final int SHIFT = 2131296262;
    public static final int SYM = 2131296263;
    public static final int TOP_END = 2131296264;
    public static final int TOP_START = 2131296265;
    /**
     * A blank final, unlike its neighbours: its value, 2131296266, is set in the static block.
     * Because it is not a constant expression, it cannot be used as a switch case label. It is
     * also not copied into other classes at compile time, and reading it from another class first
     * triggers initialization of ViewIds.
     */
    public static final int accCamera;
    /**
     * Also set in the static block, to 2131296267. That continues the sequence between accCamera
     * and accessibility_action_clickable_span.
     */
    public static final int accGallery;
    /**
     * Initialized with a constant, so this field and every other directly initialized one is a
     * compile-time constant. Classes that use it get a copy of the number when they are compiled,
     * so changing the value here requires recompiling them. Reading such a field does not trigger
     * initialization of ViewIds.
     */
    public static final int accessibility_action_clickable_span = 2131296268;
    public static final int accessibility_custom_action_0 = 2131296269;
    public static final int accessibility_custom_action_1 = 2131296270;
    /**
     * The numbered actions follow string order, not numeric order. _1 is 2131296270, then _10
     * through _19 take 2131296271 to 2131296280, and only then does _2 get 2131296281. Code that
     * picks one of these by index cannot compute it as _0 plus the index.
     */
    public static final int accessibility_custom_action_10 = 2131296271;
    public static final int accessibility_custom_action_11 = 2131296272;
    public static final int accessibility_custom_action_12 = 2131296273;
    public static final int accessibility_custom_action_13 = 2131296274;
    public static final int accessibility_custom_action_14 = 2131296275;
    public static final int accessibility_custom_action_15 = 2131296276;
    public static final int accessibility_custom_action_16 = 2131296277;
    public static final int accessibility_custom_action_17 = 2131296278;
    public static final int accessibility_custom_action_18 = 2131296279;
    public static final int accessibility_custom_action_19 = 2131296280;
    public static final int accessibility_custom_action_2 = 2131296281;
    public static final int accessibility_custom_action_20 = 2131296282;
    public static final int accessibility_custom_action_21 = 2131296283;
    public static final int accessibility_custom_action_22 = 2131296284;
    public static final int accessibility_custom_action_23 = 2131296285;
    public static final int accessibility_custom_action_24 = 2131296286;
    public static final int accessibility_custom_action_25 = 2131296287;
    public static final int accessibility_custom_action_26 = 2131296288;
    public static final int accessibility_custom_action_27 = 2131296289;
    public static final int accessibility_custom_action_28 = 2131296290;
    public static final int accessibility_custom_action_29 = 2131296291;
    public static final int accessibility_custom_action_3 = 2131296292;
    public static final int accessibility_custom_action_30 = 2131296293;
    /**
     * After _31 at 2131296294, the names _4 through _9 fill 2131296295 to 2131296300. The 32
     * numbered actions therefore occupy one unbroken block from 2131296269 to 2131296300.
     */
    public static final int accessibility_custom_action_31 = 2131296294;
    public static final int accessibility_custom_action_4 = 2131296295;
    public static final int accessibility_custom_action_5 = 2131296296;
    public static final int accessibility_custom_action_6 = 2131296297;
    public static final int accessibility_custom_action_7 = 2131296298;
    public static final int accessibility_custom_action_8 = 2131296299;
    public static final int accessibility_custom_action_9 = 2131296300;
    /**
     * accinfo comes after the accessibility block because names are compared character by
     * character after the shared "acc", and 'e' sorts before 'i'.
     */
    public static final int accinfo = 2131296301;
    public static final int action0 = 2131296302;
    public static final int action_account_setting = 2131296303;
    public static final int action_bar = 2131296304;
    public static final int action_bar_activity_content = 2131296305;
    public static final int action_bar_container = 2131296306;
    public static final int action_bar_root = 2131296307;
    public static final int action_bar_spinner = 2131296308;
    public static final int action_bar_subtitle = 2131296309;
    public static final int action_bar_title = 2131296310;
    public static final int action_change_password = 2131296311;
    public static final int action_container = 2131296312;
    public static final int action_context_bar = 2131296313;
    public static final int action_divider = 2131296314;
    public static final int action_image = 2131296315;
    public static final int action_menu_divider = 2131296316;
    public static final int action_menu_presenter = 2131296317;
    public static final int action_mode_bar = 2131296318;
    public static final int action_mode_bar_stub = 2131296319;
    public static final int action_mode_close_button = 2131296320;
    public static final int action_text = 2131296321;
    public static final int actions = 2131296322;
    public static final int activity_chooser_view_content = 2131296323;
    public static final int add = 2131296324;
    public static final int addtxt = 2131296325;
    public static final int adjust_height = 2131296326;
    public static final int adjust_width = 2131296327;
    public static final int alertTitle = 2131296328;
    public static final int all = 2131296329;
    public static final int always = 2131296330;
    /**
     * A blank final set to 2131296331 in the static block, which fills the gap between always at
     * 2131296330 and async at 2131296332. Whatever value it is given must differ from every other
     * field, or two names would become indistinguishable at run time.
     */
    public static final int approval;
    public static final int async = 2131296332;
    public static final int auto = 2131296333;
    public static final int back = 2131296334;
    /**
     * Set to 2131296335 in the static block, between back at 2131296334 and barrier at 2131296336.
     */
    public static final int backToLogin;
    public static final int barrier = 2131296336;
    public static final int baseurl = 2131296337;
    public static final int beginning = 2131296338;
    public static final int blocking = 2131296339;
    public static final int bottom = 2131296340;
    public static final int bottom_nav = 2131296341;
    /**
     * This field and the next two receive 2131296342, 2131296343 and 2131296344 in the static
     * block. Together with btn_show_image at 2131296345, the four btn_ names hold consecutive
     * values.
     */
    public static final int btn_approve_reject_discard;
    public static final int btn_login;
    public static final int btn_req_pin;
    public static final int btn_show_image = 2131296345;
    public static final int btn_submit = 2131296346;
    public static final int buttonPanel = 2131296347;
    public static final int cancel_action = 2131296348;
    public static final int cancel_button = 2131296349;
    public static final int card_tran_internal = 2131296350;
    public static final int cardview = 2131296351;
    public static final int center = 2131296352;
    public static final int center_horizontal = 2131296353;
    public static final int center_vertical = 2131296354;
    public static final int chains = 2131296355;
    public static final int checkbox = 2131296356;
    public static final int checked = 2131296357;
    public static final int chip = 2131296358;
    public static final int chip1 = 2131296359;
    public static final int chip2 = 2131296360;
    public static final int chip3 = 2131296361;
    public static final int chip_group = 2131296362;
    public static final int chronometer = 2131296363;
    public static final int clear_text = 2131296364;
    public static final int clip_horizontal = 2131296365;
    public static final int clip_vertical = 2131296366;
    public static final int collapseActionView = 2131296367;
    public static final int confirm_button = 2131296368;
    /**
     * confirm_code_button, confirm_password and confirmpw_layouttxt get 2131296369 to 2131296371
     * in the static block. They sit between confirm_button at 2131296368 and confirmpwtxt at
     * 2131296372. The underscore sorts before 'p', which places the confirm_ names ahead of the
     * confirmpw ones.
     */
    public static final int confirm_code_button;
    public static final int confirm_password;
    public static final int confirmpw_layouttxt;
    public static final int confirmpwtxt = 2131296372;
    public static final int container = 2131296373;
    public static final int content = 2131296374;
    public static final int contentPanel = 2131296375;
    public static final int coordinator = 2131296376;
    public static final int coordinatorView = 2131296377;
    /**
     * Its static-block value, 2131296378, sits between coordinatorView and currentpassword. The
     * uppercase letters at the end of the name play no part in that placement, because 'o' against
     * 'u' at the third character already decides it.
     */
    public static final int countdownPIN;
    public static final int currentpassword = 2131296379;
    /**
     * Assigned 2131296380 in the static block, one above currentpassword at 2131296379. When one
     * name is a prefix of another, the shorter name sorts first.
     */
    public static final int currentpassword_layouttxt;
    public static final int custom = 2131296381;
    public static final int customPanel = 2131296382;
    public static final int cut = 2131296383;
    public static final int dark = 2131296384;
    public static final int dataBinding = 2131296385;
    public static final int date_picker_actions = 2131296386;
    public static final int decor_content_parent = 2131296387;
    public static final int default_activity_button = 2131296388;
    public static final int design_bottom_sheet = 2131296389;
    public static final int design_menu_item_action_area = 2131296390;
    public static final int design_menu_item_action_area_stub = 2131296391;
    public static final int design_menu_item_text = 2131296392;
    public static final int design_navigation_view = 2131296393;
    public static final int dialog_button = 2131296394;
    public static final int dimensions = 2131296395;
    public static final int direct = 2131296396;
    public static final int dis_list = 2131296397;
    public static final int disableHome = 2131296398;
    public static final int discard_item = 2131296399;
    public static final int dropdown_menu = 2131296400;
    public static final int edit_query = 2131296401;
    public static final int email = 2131296402;
    /**
     * email_layouttxt and emailtxt take 2131296403 and 2131296404 in the static block. email, a
     * prefix of both, comes first at 2131296402.
     */
    public static final int email_layouttxt;
    public static final int emailtxt;
    public static final int empty_view = 2131296405;
    public static final int end = 2131296406;
    public static final int end_padder = 2131296407;
    public static final int enterAlways = 2131296408;
    public static final int enterAlwaysCollapsed = 2131296409;
    /**
     * Set to 2131296410 in the static block. Java requires each blank final in this class to be
     * assigned exactly once there. Removing the assignment, or adding a second one, stops the
     * class from compiling.
     */
    public static final int et_otp;
    public static final int exitUntilCollapsed = 2131296411;
    public static final int expand_activities_button = 2131296412;
    public static final int expanded_menu = 2131296413;
    public static final int fade = 2131296414;
    public static final int fill = 2131296415;
    public static final int fill_horizontal = 2131296416;
    public static final int fill_vertical = 2131296417;
    public static final int filled = 2131296418;
    public static final int firstnametxt = 2131296419;
    /**
     * Assigned 2131296420 in the static block, directly after firstnametxt at 2131296419 and
     * before fitToContents at 2131296421. It is a separate constant from firstnametxt with its own
     * value.
     */
    public static final int fistnametxt_input;
    public static final int fitToContents = 2131296421;
    public static final int fixed = 2131296422;
    public static final int floating = 2131296423;
    public static final int forever = 2131296424;
    public static final int fragment_container_view_tag = 2131296425;
    public static final int gg = 2131296426;
    public static final int ghost_view = 2131296427;
    public static final int ghost_view_holder = 2131296428;
    public static final int glide_custom_view_target_tag = 2131296429;
    public static final int gone = 2131296430;
    public static final int grid = 2131296431;
    public static final int group_divider = 2131296432;
    public static final int groups = 2131296433;
    public static final int hideable = 2131296434;
    public static final int home = 2131296435;
    public static final int homeAsUp = 2131296436;
    public static final int icon = 2131296437;
    public static final int icon_group = 2131296438;
    public static final int icon_only = 2131296439;
    public static final int ifRoom = 2131296440;
    public static final int image = 2131296441;
    public static final int imageDetailList = 2131296442;
    public static final int image_view_char = 2131296443;
    public static final int img = 2131296444;
    public static final int imgppf = 2131296445;
    public static final int info = 2131296446;
    public static final int invisible = 2131296447;
    public static final int italic = 2131296448;
    public static final int item_card = 2131296449;
    public static final int item_touch_helper_previous_elevation = 2131296450;
    public static final int labeled = 2131296451;
    public static final int largeLabel = 2131296452;
    public static final int lastnametxt = 2131296453;
    /**
     * Its static-block value, 2131296454, is one above lastnametxt at 2131296453. The pair holds
     * adjacent numbers, as fistnametxt_input and firstnametxt do.
     */
    public static final int lastnametxt_input;
    public static final int lbl_driver = 2131296455;
    public static final int lbl_type = 2131296456;
    public static final int left = 2131296457;
    public static final int light = 2131296458;
    public static final int line1 = 2131296459;
    public static final int line3 = 2131296460;
    public static final int listMode = 2131296461;
    public static final int list_item = 2131296462;
    public static final int loginmainlayout = 2131296463;
    public static final int logout = 2131296464;
    public static final int masked = 2131296465;
    public static final int media_actions = 2131296466;
    public static final int message = 2131296467;
    public static final int middle = 2131296468;
    public static final int mini = 2131296469;
    public static final int month_grid = 2131296470;
    public static final int month_navigation_bar = 2131296471;
    public static final int month_navigation_fragment_toggle = 2131296472;
    public static final int month_navigation_next = 2131296473;
    public static final int month_navigation_previous = 2131296474;
    public static final int month_title = 2131296475;
    public static final int msg = 2131296476;
    public static final int mstatus = 2131296477;
    /**
     * The mtrl_ names form one run from 2131296478 to 2131296498 because they share that prefix. A
     * new name added to the run would have to shift every later value up by one to keep the
     * sequence gapless and ordered.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296478;
    public static final int mtrl_calendar_days_of_week = 2131296479;
    public static final int mtrl_calendar_frame = 2131296480;
    public static final int mtrl_calendar_main_pane = 2131296481;
    public static final int mtrl_calendar_months = 2131296482;
    public static final int mtrl_calendar_selection_frame = 2131296483;
    public static final int mtrl_calendar_text_input_frame = 2131296484;
    public static final int mtrl_calendar_year_selector_frame = 2131296485;
    public static final int mtrl_card_checked_layer_id = 2131296486;
    public static final int mtrl_child_content_container = 2131296487;
    public static final int mtrl_internal_children_alpha_tag = 2131296488;
    public static final int mtrl_motion_snapshot_view = 2131296489;
    public static final int mtrl_picker_fullscreen = 2131296490;
    public static final int mtrl_picker_header = 2131296491;
    public static final int mtrl_picker_header_selection_text = 2131296492;
    public static final int mtrl_picker_header_title_and_selection = 2131296493;
    public static final int mtrl_picker_header_toggle = 2131296494;
    public static final int mtrl_picker_text_input_date = 2131296495;
    public static final int mtrl_picker_text_input_range_end = 2131296496;
    public static final int mtrl_picker_text_input_range_start = 2131296497;
    public static final int mtrl_picker_title_text = 2131296498;
    public static final int multiply = 2131296499;
    /**
     * Set to 2131296500 in the static block, between multiply at 2131296499 and myv at 2131296501.
     */
    public static final int mytoolbar;
    public static final int myv = 2131296501;
    public static final int nav_controller_view_tag = 2131296502;
    public static final int nav_host_container = 2131296503;
    public static final int nav_host_fragment_container = 2131296504;
    public static final int navigation_account = 2131296505;
    public static final int navigation_account_setting = 2131296506;
    public static final int navigation_approve_discard = 2131296507;
    public static final int navigation_change_password = 2131296508;
    public static final int navigation_header_container = 2131296509;
    public static final int navigation_notifications = 2131296510;
    public static final int navigation_stock = 2131296511;
    public static final int navigation_to_stock_details_linen_per_cateogry = 2131296512;
    public static final int navigation_to_stock_details_linen_view_image = 2131296513;
    public static final int navigation_to_stockdetail = 2131296514;
    public static final int navigation_trainsection = 2131296515;
    public static final int never = 2131296516;
    public static final int new_passwordtxt = 2131296517;
    /**
     * Gets 2131296518 in the static block, one above new_passwordtxt. The underscore after "new"
     * sorts before the 'p' of "newpassword", which puts new_passwordtxt first.
     */
    public static final int newpassword_layouttxt;
    public static final int noScroll = 2131296519;
    public static final int none = 2131296520;
    public static final int normal = 2131296521;
    public static final int notification_background = 2131296522;
    public static final int notification_list = 2131296523;
    public static final int notification_list_swipe_refresh = 2131296524;
    public static final int notification_main_column = 2131296525;
    public static final int notification_main_column_container = 2131296526;
    public static final int off = 2131296527;
    public static final int on = 2131296528;
    public static final int onAttachStateChangeListener = 2131296529;
    public static final int onDateChanged = 2131296530;
    public static final int outline = 2131296531;
    public static final int packed = 2131296532;
    public static final int parallax = 2131296533;
    public static final int parent = 2131296534;
    public static final int parentPanel = 2131296535;
    public static final int parent_matrix = 2131296536;
    /**
     * password and password_edit_text take 2131296537 and 2131296538 in the static block. Both
     * come before password_toggle at 2131296539, because the shorter name sorts first and 'e'
     * sorts before 't'.
     */
    public static final int password;
    public static final int password_edit_text;
    public static final int password_toggle = 2131296539;
    public static final int peekHeight = 2131296540;
    public static final int percent = 2131296541;
    /**
     * Assigned 2131296542 in the static block, between percent at 2131296541 and phonetxt at
     * 2131296543.
     */
    public static final int phone_layouttxt;
    public static final int phonetxt = 2131296543;
    public static final int pin = 2131296544;
    public static final int progressBar = 2131296545;
    public static final int progress_circular = 2131296546;
    public static final int progress_horizontal = 2131296547;
    public static final int radio = 2131296548;
    public static final int rcl_tran_internal = 2131296549;
    public static final int rcl_tran_internal_detail = 2131296550;
    /**
     * reason_discard at 2131296551, and recApprDeta, reject and resend_PIN at 2131296553 to
     * 2131296555, are all static-block values. reason_textView at 2131296552 sits between them and
     * is set directly. The two kinds of field interleave in the sequence with no effect on their
     * values.
     */
    public static final int reason_discard;
    public static final int reason_textView = 2131296552;
    public static final int recApprDeta;
    public static final int reject;
    public static final int resend_PIN;
    public static final int right = 2131296556;
    public static final int right_icon = 2131296557;
    public static final int right_side = 2131296558;
    public static final int rounded = 2131296559;
    public static final int row_index_key = 2131296560;
    public static final int save_non_transition_alpha = 2131296561;
    public static final int save_overlay_view = 2131296562;
    public static final int savepf = 2131296563;
    public static final int scale = 2131296564;
    public static final int scanby = 2131296565;
    public static final int screen = 2131296566;
    public static final int scroll = 2131296567;
    public static final int scrollIndicatorDown = 2131296568;
    public static final int scrollIndicatorUp = 2131296569;
    public static final int scrollView = 2131296570;
    public static final int scrollable = 2131296571;
    public static final int search_badge = 2131296572;
    public static final int search_bar = 2131296573;
    public static final int search_button = 2131296574;
    public static final int search_close_btn = 2131296575;
    public static final int search_edit_frame = 2131296576;
    public static final int search_go_btn = 2131296577;
    public static final int search_mag_icon = 2131296578;
    public static final int search_plate = 2131296579;
    public static final int search_src_text = 2131296580;
    public static final int search_voice_btn = 2131296581;
    public static final int select_dialog_listview = 2131296582;
    public static final int selected = 2131296583;
    /**
     * Set to 2131296584 in the static block, between selected at 2131296583 and shortcut at
     * 2131296585.
     */
    public static final int send_email_button;
    public static final int shortcut = 2131296585;
    public static final int showCustom = 2131296586;
    public static final int showHome = 2131296587;
    public static final int showTitle = 2131296588;
    public static final int skipCollapsed = 2131296589;
    public static final int slide = 2131296590;
    public static final int smallLabel = 2131296591;
    public static final int snackbar_action = 2131296592;
    public static final int snackbar_text = 2131296593;
    public static final int snap = 2131296594;
    public static final int snapMargins = 2131296595;
    public static final int spacer = 2131296596;
    public static final int split_action_bar = 2131296597;
    public static final int spread = 2131296598;
    public static final int spread_inside = 2131296599;
    public static final int src_atop = 2131296600;
    public static final int src_in = 2131296601;
    public static final int src_over = 2131296602;
    public static final int standard = 2131296603;
    public static final int start = 2131296604;
    public static final int status = 2131296605;
    public static final int status_bar_latest_event_content = 2131296606;
    public static final int stock_details = 2131296607;
    public static final int stock_details_linen_image = 2131296608;
    public static final int stock_details_linen_per_cateogry = 2131296609;
    public static final int stock_refresh = 2131296610;
    public static final int stockrcl = 2131296611;
    public static final int stretch = 2131296612;
    public static final int submenuarrow = 2131296613;
    public static final int submit_area = 2131296614;
    public static final int swipe_refresh_discard = 2131296615;
    public static final int tabMode = 2131296616;
    public static final int tag_accessibility_actions = 2131296617;
    public static final int tag_accessibility_clickable_spans = 2131296618;
    public static final int tag_accessibility_heading = 2131296619;
    public static final int tag_accessibility_pane_title = 2131296620;
    public static final int tag_screen_reader_focusable = 2131296621;
    public static final int tag_transition_group = 2131296622;
    public static final int tag_unhandled_key_event_manager = 2131296623;
    public static final int tag_unhandled_key_listeners = 2131296624;
    public static final int tagid = 2131296625;
    public static final int test_checkbox_android_button_tint = 2131296626;
    public static final int test_checkbox_app_button_tint = 2131296627;
    public static final int test_radiobutton_android_button_tint = 2131296628;
    public static final int test_radiobutton_app_button_tint = 2131296629;
    public static final int text = 2131296630;
    public static final int text2 = 2131296631;
    public static final int textEnd = 2131296632;
    public static final int textSpacerNoButtons = 2131296633;
    public static final int textSpacerNoTitle = 2131296634;
    public static final int textStart = 2131296635;
    public static final int textWatcher = 2131296636;
    public static final int text_input_end_icon = 2131296637;
    public static final int text_input_start_icon = 2131296638;
    public static final int textinput_counter = 2131296639;
    public static final int textinput_error = 2131296640;
    public static final int textinput_helper_text = 2131296641;
    public static final int textinput_placeholder = 2131296642;
    public static final int textinput_prefix_text = 2131296643;
    public static final int textinput_suffix_text = 2131296644;
    public static final int time = 2131296645;
    public static final int title = 2131296646;
    public static final int titleDividerNoCustom = 2131296647;
    public static final int title_template = 2131296648;
    public static final int toolbar = 2131296649;
    public static final int top = 2131296650;
    public static final int topPanel = 2131296651;
    public static final int touch_outside = 2131296652;
    public static final int tran_internal_swipe_refresh = 2131296653;
    /**
     * Gets 2131296654 in the static block. tran_internal_swipe_refresh sorts before it because '_'
     * comes before 's'. transaction_list follows it because 'd' comes before 'l'.
     */
    public static final int transaction_detail_list;
    public static final int transaction_list = 2131296655;
    public static final int transaction_list_swipe_refresh = 2131296656;
    public static final int transition_current_scene = 2131296657;
    public static final int transition_layout_save = 2131296658;
    public static final int transition_position = 2131296659;
    public static final int transition_scene_layoutid_cache = 2131296660;
    public static final int transition_transform = 2131296661;
    /**
     * trn_tab_layout and trn_view_pager receive 2131296662 and 2131296663 in the static block.
     * They follow every transition_ name because 'n' sorts after 'a', and they precede the tv_
     * names because 'r' sorts before 'v'.
     */
    public static final int trn_tab_layout;
    public static final int trn_view_pager;
    public static final int tv_approve_info = 2131296664;
    public static final int tv_count = 2131296665;
    /**
     * tv_date, tv_driver and tv_type get 2131296666 to 2131296668 in the static block. That run
     * lies between tv_count at 2131296665 and txt_name at 2131296669.
     */
    public static final int tv_date;
    public static final int tv_driver;
    public static final int tv_type;
    public static final int txt_name = 2131296669;
    public static final int txt_tag = 2131296670;
    /**
     * txtcode, txtforgotpassword and txtverion take 2131296671 to 2131296673 in the static block.
     * txtverion and txtversion are separate constants, 2131296673 and 2131296674, so a comparison
     * against one never matches the other.
     */
    public static final int txtcode;
    public static final int txtforgotpassword;
    public static final int txtverion;
    public static final int txtversion = 2131296674;
    public static final int unchecked = 2131296675;
    public static final int uniform = 2131296676;
    public static final int unlabeled = 2131296677;
    public static final int up = 2131296678;
    public static final int useLogo = 2131296679;
    /**
     * usernametxt and viewBackground receive 2131296680 and 2131296681, the last two static-block
     * values. Uppercase 'B' sorts before '_', which places viewBackground ahead of
     * view_offset_helper at 2131296682.
     */
    public static final int usernametxt;
    public static final int viewBackground;
    public static final int view_offset_helper = 2131296682;
    public static final int visible = 2131296683;
    public static final int visible_removing_fragment_view_tag = 2131296684;
    public static final int vpager = 2131296685;
    public static final int wide = 2131296686;
    public static final int withText = 2131296687;
    public static final int withinBounds = 2131296688;
    public static final int wrap = 2131296689;
    public static final int wrap_content = 2131296690;
    /**
     * This is the highest value in the table, 2131296691. Subtracting the lowest, 2131296256,
     * gives 435, so the 436 fields cover the range with no gaps and no repeats. Every value is
     * below Integer.MAX_VALUE, 2147483647, so all of them are positive ints.
     */
    public static final int zero_corner_chip = 2131296691;

    static {
        // Runs once, when ViewIds is first initialized, and assigns each of the 38 blank finals
        // declared above. Once it finishes, those fields can no longer change. The assignments
        // follow the same alphabetical order as the declarations, so the values also increase from
        // top to bottom, starting at 2131296266.
        accCamera = 2131296266;
        accGallery = 2131296267;
        approval = 2131296331;
        backToLogin = 2131296335;
        btn_approve_reject_discard = 2131296342;
        btn_login = 2131296343;
        btn_req_pin = 2131296344;
        confirm_code_button = 2131296369;
        confirm_password = 2131296370;
        confirmpw_layouttxt = 2131296371;
        countdownPIN = 2131296378;
        currentpassword_layouttxt = 2131296380;
        email_layouttxt = 2131296403;
        emailtxt = 2131296404;
        et_otp = 2131296410;
        fistnametxt_input = 2131296420;
        lastnametxt_input = 2131296454;
        mytoolbar = 2131296500;
        newpassword_layouttxt = 2131296518;
        password = 2131296537;
        password_edit_text = 2131296538;
        phone_layouttxt = 2131296542;
        reason_discard = 2131296551;
        recApprDeta = 2131296553;
        reject = 2131296554;
        resend_PIN = 2131296555;
        send_email_button = 2131296584;
        transaction_detail_list = 2131296654;
        trn_tab_layout = 2131296662;
        trn_view_pager = 2131296663;
        tv_date = 2131296666;
        tv_driver = 2131296667;
        tv_type = 2131296668;
        txtcode = 2131296671;
        txtforgotpassword = 2131296672;
        txtverion = 2131296673;
        usernametxt = 2131296680;
        // This is the last assignment, 2131296681. ViewIds is fully initialized only after this
        // line has run. Another class that first touches one of the blank finals waits for the
        // whole block to finish before it reads the value.
        viewBackground = 2131296681;
    }
}

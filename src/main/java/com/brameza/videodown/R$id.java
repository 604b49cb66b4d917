/*
 * Maps each id name to a fixed int resource id, so that Java code can name a view or a tag key by
 * symbol rather than by a raw number. Every entry is a public static final int set from a hex
 * literal, so each one is a compile-time constant: javac copies its value into any class that
 * reads it, and it can serve as a switch case label. All values share the high half 0x7f09, and
 * they run without a gap from 0x7f090000 to 0x7f0903c1, one step per field in the order listed.
 * The class holds no state and has no methods, and its private constructor means it is never
 * instantiated.
 */
package com.brameza.videodown;

/**
 * Final and holding only constants, so the class works purely as a namespace and is read as
 * R$id.name from other code. Because each field is a constant variable, a caller compiled against
 * one value keeps that number even if this table is later renumbered, until the caller itself is
 * recompiled. Never cache these ints in files or preferences expecting them to survive a table
 * change; look them up by field name in code instead.
 */
public final class R$id {
  /**
   * The first entry takes the base value 0x7f090000. The top byte 0x7f is the package byte Android
   * gives an app's own resources, which keeps these ids apart from the platform ones under
   * android.R. The second byte, 0x09, is shared by every field in this class. The low 16 bits hold
   * the entry's position, here 0. Neither 0 nor -1 ever appears as a whole value, so no entry can
   * be mistaken for View.NO_ID.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Position 1. Each later field is exactly one more than the one before it, so a field's low 16
   * bits equal the number of fields listed above it. BOTTOM_END, for example, has one field above
   * it and so has low bits 0x0001.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * The four BaseQuickAdapter entries, at 0x03 through 0x06, come after BOTTOM_START because the
   * order compares character codes. "BOTTOM" and "BaseQuickAdapter" share the B, and the second
   * character decides: O is 0x4F while a is 0x61, so the uppercase name wins. Every all-capital
   * name in this table therefore sorts ahead of mixed-case names that share its prefix.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * CTRL follows the BaseQuickAdapter block because C is greater than B. It shows that the first
   * character alone settles the order before any later character is looked at.
   */
  public static final int CTRL = 0x7f090007;

  /**
   * FUNCTION comes before the Format entries even though "Fo" reads earlier than "FU" when case is
   * ignored. The comparison is by character code: U is 0x55 and o is 0x6F, so FUNCTION takes 0x08
   * and Format_aac takes 0x09.
   */
  public static final int FUNCTION = 0x7f090008;

  /**
   * The five Format entries fill 0x09 through 0x0d in the suffix order aac, flac, m4a, mp3, wav. A
   * sixth entry named in that range would push every later id up by one.
   */
  public static final int Format_aac = 0x7f090009;

  public static final int Format_flac = 0x7f09000a;

  public static final int Format_m4a = 0x7f09000b;

  /**
   * Within Format, m4a precedes mp3 because the second character decides: '4' is 0x34 and 'p' is
   * 0x70. Digits always sort ahead of letters here.
   */
  public static final int Format_mp3 = 0x7f09000c;

  public static final int Format_wav = 0x7f09000d;

  public static final int META = 0x7f09000e;

  public static final int NO_DEBUG = 0x7f09000f;

  /**
   * SHIFT precedes SHOW_ALL because 'I' (0x49) is less than 'O' (0x4F). The three SHOW_ entries
   * that follow are then ordered by their suffixes ALL, PATH and PROGRESS, at 0x11 through 0x13.
   */
  public static final int SHIFT = 0x7f090010;

  public static final int SHOW_ALL = 0x7f090011;

  public static final int SHOW_PATH = 0x7f090012;

  public static final int SHOW_PROGRESS = 0x7f090013;

  public static final int SYM = 0x7f090014;

  public static final int TOP_END = 0x7f090015;

  /**
   * TOP_START at 0x16 is the last all-capital name. Position 0x17 then goes to the first lowercase
   * name, because every uppercase letter (0x41 to 0x5A) is below every lowercase one (0x61 to
   * 0x7A).
   */
  public static final int TOP_START = 0x7f090016;

  /**
   * accelerate, at 0x7f090017, opens the lowercase part of the table. From here on every name
   * begins with a lowercase letter, so the capital-first block above stays fixed at 23 entries
   * (0x00 to 0x16).
   */
  public static final int accelerate = 0x7f090017;

  /**
   * accessibility_action_clickable_span sorts before the custom actions because "action" and
   * "custom" differ at the first letter after the shared "accessibility_" prefix, and a is less
   * than c.
   */
  public static final int accessibility_action_clickable_span = 0x7f090018;

  /**
   * The 32 custom-action ids, numbered 0 to 31, take the 32 positions 0x19 through 0x38 (0x38 −
   * 0x19 = 31, plus one). They do not follow numeric order, because the suffixes are compared as
   * text.
   */
  public static final int accessibility_custom_action_0 = 0x7f090019;

  public static final int accessibility_custom_action_1 = 0x7f09001a;

  /**
   * Suffix 10 lands at 0x1b, right after suffix 1 at 0x1a, rather than after 9. "1" is a prefix of
   * "10", and "10" sorts before "2" because '1' (0x31) is less than '2' (0x32). So any code that
   * computes an id as the id for 0 plus n gets the wrong field for every n above 1.
   */
  public static final int accessibility_custom_action_10 = 0x7f09001b;

  public static final int accessibility_custom_action_11 = 0x7f09001c;

  public static final int accessibility_custom_action_12 = 0x7f09001d;

  public static final int accessibility_custom_action_13 = 0x7f09001e;

  public static final int accessibility_custom_action_14 = 0x7f09001f;

  public static final int accessibility_custom_action_15 = 0x7f090020;

  public static final int accessibility_custom_action_16 = 0x7f090021;

  public static final int accessibility_custom_action_17 = 0x7f090022;

  public static final int accessibility_custom_action_18 = 0x7f090023;

  public static final int accessibility_custom_action_19 = 0x7f090024;

  /**
   * Suffix 2 only arrives at 0x25, after the eleven ids for 1 and 10 through 19. Code that walks
   * this family must name each field directly or build its own index-to-id array; it cannot step
   * through them arithmetically.
   */
  public static final int accessibility_custom_action_2 = 0x7f090025;

  public static final int accessibility_custom_action_20 = 0x7f090026;

  public static final int accessibility_custom_action_21 = 0x7f090027;

  public static final int accessibility_custom_action_22 = 0x7f090028;

  public static final int accessibility_custom_action_23 = 0x7f090029;

  public static final int accessibility_custom_action_24 = 0x7f09002a;

  public static final int accessibility_custom_action_25 = 0x7f09002b;

  public static final int accessibility_custom_action_26 = 0x7f09002c;

  public static final int accessibility_custom_action_27 = 0x7f09002d;

  public static final int accessibility_custom_action_28 = 0x7f09002e;

  public static final int accessibility_custom_action_29 = 0x7f09002f;

  public static final int accessibility_custom_action_3 = 0x7f090030;

  public static final int accessibility_custom_action_30 = 0x7f090031;

  public static final int accessibility_custom_action_31 = 0x7f090032;

  public static final int accessibility_custom_action_4 = 0x7f090033;

  public static final int accessibility_custom_action_5 = 0x7f090034;

  public static final int accessibility_custom_action_6 = 0x7f090035;

  public static final int accessibility_custom_action_7 = 0x7f090036;

  public static final int accessibility_custom_action_8 = 0x7f090037;

  public static final int accessibility_custom_action_9 = 0x7f090038;

  /**
   * actionDown at 0x39 comes before action_bar at 0x3c because the character after "action" is
   * compared: 'D' is 0x44 and '_' is 0x5F. Names that continue with a capital letter therefore
   * sort ahead of those that continue with an underscore.
   */
  public static final int actionDown = 0x7f090039;

  /**
   * actionDownUp follows actionDown directly because a name that is a prefix of another always
   * sorts first. actionUp then comes next, since 'U' is greater than 'D'.
   */
  public static final int actionDownUp = 0x7f09003a;

  public static final int actionUp = 0x7f09003b;

  public static final int action_bar = 0x7f09003c;

  public static final int action_bar_activity_content = 0x7f09003d;

  public static final int action_bar_container = 0x7f09003e;

  public static final int action_bar_root = 0x7f09003f;

  public static final int action_bar_spinner = 0x7f090040;

  public static final int action_bar_subtitle = 0x7f090041;

  public static final int action_bar_title = 0x7f090042;

  public static final int action_container = 0x7f090043;

  public static final int action_context_bar = 0x7f090044;

  public static final int action_divider = 0x7f090045;

  public static final int action_export = 0x7f090046;

  public static final int action_image = 0x7f090047;

  public static final int action_menu_divider = 0x7f090048;

  public static final int action_menu_presenter = 0x7f090049;

  public static final int action_mode_bar = 0x7f09004a;

  public static final int action_mode_bar_stub = 0x7f09004b;

  public static final int action_mode_close_button = 0x7f09004c;

  public static final int action_search = 0x7f09004d;

  public static final int action_text = 0x7f09004e;

  /**
   * actions, at 0x4f, comes after every action_ name, the last being action_text at 0x4e, because
   * '_' (0x5F) is less than 's' (0x73). The plain-word form thus lands after the whole underscore
   * family, not before it.
   */
  public static final int actions = 0x7f09004f;

  /**
   * activityBg (0x50, decimal 80) and activity_Bg (0x51, decimal 81) are separate ids that differ
   * only by an underscore. A call that uses the wrong one finds a different view, or none at all,
   * with no compile error, so check both the layout and the code when changing either.
   */
  public static final int activityBg = 0x7f090050;

  public static final int activity_Bg = 0x7f090051;

  public static final int activity_chooser_view_content = 0x7f090052;

  public static final int add = 0x7f090053;

  public static final int alertTitle = 0x7f090054;

  public static final int aligned = 0x7f090055;

  public static final int all = 0x7f090056;

  public static final int allStates = 0x7f090057;

  public static final int alphaNumber = 0x7f090058;

  public static final int always = 0x7f090059;

  public static final int animateToEnd = 0x7f09005a;

  public static final int animateToStart = 0x7f09005b;

  public static final int antiClockwise = 0x7f09005c;

  public static final int anticipate = 0x7f09005d;

  public static final int arc = 0x7f09005e;

  public static final int asConfigured = 0x7f09005f;

  public static final int async = 0x7f090060;

  /**
   * audioName and audio_edit_view again show camel case sorting ahead of snake case under the same
   * prefix: 'N' (0x4E) is less than '_' (0x5F).
   */
  public static final int audioName = 0x7f090061;

  public static final int audio_edit_view = 0x7f090062;

  public static final int auto = 0x7f090063;

  public static final int autoComplete = 0x7f090064;

  public static final int autoCompleteToEnd = 0x7f090065;

  public static final int autoCompleteToStart = 0x7f090066;

  public static final int automatic = 0x7f090067;

  public static final int avi = 0x7f090068;

  public static final int back = 0x7f090069;

  public static final int back_tiny = 0x7f09006a;

  public static final int background_style_default = 0x7f09006b;

  public static final int background_style_ripple = 0x7f09006c;

  public static final int background_style_static = 0x7f09006d;

  public static final int banner = 0x7f09006e;

  /**
   * banner_data_key and banner_pos_key are plain ids like the rest. Any id here can be passed as
   * the key to View.setTag(int, Object), because the platform accepts only keys whose top byte
   * marks an application resource and 0x7f qualifies. This holds the same way for every key-named
   * and tag-named id in the table.
   */
  public static final int banner_data_key = 0x7f09006f;

  public static final int banner_pos_key = 0x7f090070;

  public static final int barrier = 0x7f090071;

  public static final int baseline = 0x7f090072;

  public static final int battery_level = 0x7f090073;

  public static final int battery_time_layout = 0x7f090074;

  public static final int beginOnFirstDraw = 0x7f090075;

  public static final int beginning = 0x7f090076;

  public static final int bestChoice = 0x7f090077;

  public static final int bgVoiceSeek = 0x7f090078;

  public static final int bgVoiceText = 0x7f090079;

  public static final int blocking = 0x7f09007a;

  public static final int bottom = 0x7f09007b;

  public static final int bottom_navigation_bar_container = 0x7f09007c;

  public static final int bottom_navigation_bar_item_container = 0x7f09007d;

  public static final int bottom_navigation_bar_overLay = 0x7f09007e;

  public static final int bottom_progress = 0x7f09007f;

  public static final int bottom_seek_progress = 0x7f090080;

  public static final int bounce = 0x7f090081;

  public static final int bounceBoth = 0x7f090082;

  public static final int bounceEnd = 0x7f090083;

  public static final int bounceStart = 0x7f090084;

  public static final int brightness_progressbar = 0x7f090085;

  public static final int btSure = 0x7f090086;

  public static final int btn_02 = 0x7f090087;

  public static final int btn_03 = 0x7f090088;

  public static final int btn_04 = 0x7f090089;

  public static final int btn_06 = 0x7f09008a;

  public static final int btn_09 = 0x7f09008b;

  /**
   * The aspect and angle buttons show character-wise ordering of digits. btn_16_9 (0x8c) comes
   * before btn_180 (0x8d) because '6' is less than '8', and btn_1_1 (0x8e) comes after both
   * because '_' (0x5F) is greater than every digit.
   */
  public static final int btn_16_9 = 0x7f09008c;

  public static final int btn_180 = 0x7f09008d;

  public static final int btn_1_1 = 0x7f09008e;

  /**
   * btn_270 at 0x8f comes before btn_3_4 at 0x90 and btn_4_3 at 0x91, while btn_90 lands at 0x92.
   * Only the leading character counts, so '2' < '3' < '4' < '9' regardless of the numbers' size.
   */
  public static final int btn_270 = 0x7f09008f;

  public static final int btn_3_4 = 0x7f090090;

  public static final int btn_4_3 = 0x7f090091;

  public static final int btn_90 = 0x7f090092;

  public static final int btn_9_16 = 0x7f090093;

  public static final int btn_close = 0x7f090094;

  public static final int btn_di = 0x7f090095;

  public static final int btn_free = 0x7f090096;

  public static final int btn_gao = 0x7f090097;

  public static final int btn_image = 0x7f090098;

  public static final int btn_jia = 0x7f090099;

  public static final int btn_jian = 0x7f09009a;

  /**
   * The four btn_mirror_imag ids sit at 0x9b through 0x9e. Their two-digit suffixes with a leading
   * zero (01 to 04) keep text order and numeric order the same, unlike the custom-action family
   * above.
   */
  public static final int btn_mirror_imag_01 = 0x7f09009b;

  public static final int btn_mirror_imag_02 = 0x7f09009c;

  public static final int btn_mirror_imag_03 = 0x7f09009d;

  public static final int btn_mirror_imag_04 = 0x7f09009e;

  public static final int btn_paixu = 0x7f09009f;

  public static final int btn_qd = 0x7f0900a0;

  public static final int btn_qq_login = 0x7f0900a1;

  public static final int btn_qx = 0x7f0900a2;

  public static final int btn_return = 0x7f0900a3;

  public static final int btn_type_01 = 0x7f0900a4;

  public static final int btn_type_02 = 0x7f0900a5;

  public static final int btn_type_03 = 0x7f0900a6;

  public static final int btn_vip = 0x7f0900a7;

  public static final int btn_wx_login = 0x7f0900a8;

  public static final int btn_zhong = 0x7f0900a9;

  public static final int buttonPanel = 0x7f0900aa;

  public static final int cache_measures = 0x7f0900ab;

  public static final int callMeasure = 0x7f0900ac;

  public static final int cancel_button = 0x7f0900ad;

  public static final int cancel_tv = 0x7f0900ae;

  public static final int carryVelocity = 0x7f0900af;

  public static final int center = 0x7f0900b0;

  public static final int center_horizontal = 0x7f0900b1;

  public static final int center_vertical = 0x7f0900b2;

  public static final int chain = 0x7f0900b3;

  public static final int chain2 = 0x7f0900b4;

  public static final int chains = 0x7f0900b5;

  public static final int change_end_time = 0x7f0900b6;

  public static final int change_start_time = 0x7f0900b7;

  public static final int checkbox = 0x7f0900b8;

  public static final int checked = 0x7f0900b9;

  public static final int chip = 0x7f0900ba;

  /**
   * chip, then chip1, chip2, chip3 and chip_group fill 0xba through 0xbe. The bare name comes
   * first as a prefix, digits come next, and the underscore name comes last because '_' is greater
   * than '3'.
   */
  public static final int chip1 = 0x7f0900bb;

  public static final int chip2 = 0x7f0900bc;

  public static final int chip3 = 0x7f0900bd;

  public static final int chip_group = 0x7f0900be;

  public static final int chronometer = 0x7f0900bf;

  public static final int circle_center = 0x7f0900c0;

  public static final int clarity = 0x7f0900c1;

  public static final int clear_text = 0x7f0900c2;

  public static final int clip_horizontal = 0x7f0900c3;

  public static final int clip_vertical = 0x7f0900c4;

  public static final int clockwise = 0x7f0900c5;

  public static final int close_img_lay = 0x7f0900c6;

  public static final int closest = 0x7f0900c7;

  /**
   * coil_request_manager is a tag-style key stored in the same number space as the view ids. Since
   * every value in this class is distinct, such a key can never equal a view id from this table.
   */
  public static final int coil_request_manager = 0x7f0900c8;

  public static final int collapseActionView = 0x7f0900c9;

  public static final int colorOutline = 0x7f0900ca;

  public static final int colorSlider = 0x7f0900cb;

  public static final int compress = 0x7f0900cc;

  public static final int confirm_button = 0x7f0900cd;

  public static final int confirm_tv = 0x7f0900ce;

  public static final int constraint = 0x7f0900cf;

  public static final int container = 0x7f0900d0;

  public static final int content = 0x7f0900d1;

  public static final int contentPanel = 0x7f0900d2;

  public static final int contiguous = 0x7f0900d3;

  public static final int continuousVelocity = 0x7f0900d4;

  public static final int coordinator = 0x7f0900d5;

  public static final int cos = 0x7f0900d6;

  public static final int counterclockwise = 0x7f0900d7;

  public static final int current = 0x7f0900d8;

  public static final int currentState = 0x7f0900d9;

  public static final int custom = 0x7f0900da;

  public static final int customPanel = 0x7f0900db;

  public static final int cut = 0x7f0900dc;

  /**
   * cut_view followed by cut_view_01 to _03 (0xdd to 0xe0) mirrors the cv_video block at 0xe1 to
   * 0xe4. Each suffixed id is exactly one above the last, so the two families sit side by side
   * without interleaving.
   */
  public static final int cut_view = 0x7f0900dd;

  public static final int cut_view_01 = 0x7f0900de;

  public static final int cut_view_02 = 0x7f0900df;

  public static final int cut_view_03 = 0x7f0900e0;

  public static final int cv_video = 0x7f0900e1;

  public static final int cv_video_01 = 0x7f0900e2;

  public static final int cv_video_02 = 0x7f0900e3;

  public static final int cv_video_03 = 0x7f0900e4;

  public static final int danChuAdd = 0x7f0900e5;

  public static final int danChuSub = 0x7f0900e6;

  public static final int danRuAdd = 0x7f0900e7;

  public static final int danRuSub = 0x7f0900e8;

  public static final int dash_line = 0x7f0900e9;

  public static final int dataBinding = 0x7f0900ea;

  public static final int date_picker_actions = 0x7f0900eb;

  public static final int decelerate = 0x7f0900ec;

  public static final int decelerateAndComplete = 0x7f0900ed;

  public static final int decor_content_parent = 0x7f0900ee;

  public static final int default_activity_button = 0x7f0900ef;

  public static final int delete_tv = 0x7f0900f0;

  public static final int deltaRelative = 0x7f0900f1;

  public static final int dependency_ordering = 0x7f0900f2;

  public static final int design_bottom_sheet = 0x7f0900f3;

  public static final int design_menu_item_action_area = 0x7f0900f4;

  public static final int design_menu_item_action_area_stub = 0x7f0900f5;

  public static final int design_menu_item_text = 0x7f0900f6;

  public static final int design_navigation_view = 0x7f0900f7;

  public static final int dialog_button = 0x7f0900f8;

  public static final int dialog_edit = 0x7f0900f9;

  public static final int dimensions = 0x7f0900fa;

  public static final int direct = 0x7f0900fb;

  public static final int disableHome = 0x7f0900fc;

  public static final int disableIntraAutoTransition = 0x7f0900fd;

  public static final int disablePostScroll = 0x7f0900fe;

  public static final int disableScroll = 0x7f0900ff;

  public static final int disjoint = 0x7f090100;

  public static final int dragAnticlockwise = 0x7f090101;

  public static final int dragClockwise = 0x7f090102;

  public static final int dragDown = 0x7f090103;

  public static final int dragEnd = 0x7f090104;

  public static final int dragLeft = 0x7f090105;

  public static final int dragRight = 0x7f090106;

  public static final int dragStart = 0x7f090107;

  public static final int dragUp = 0x7f090108;

  public static final int dropdown_menu = 0x7f090109;

  public static final int duration_image_tip = 0x7f09010a;

  public static final int duration_progressbar = 0x7f09010b;

  public static final int easeIn = 0x7f09010c;

  public static final int easeInOut = 0x7f09010d;

  public static final int easeOut = 0x7f09010e;

  public static final int east = 0x7f09010f;

  public static final int edit_query = 0x7f090110;

  public static final int edt_h = 0x7f090111;

  public static final int edt_w = 0x7f090112;

  public static final int elastic = 0x7f090113;

  public static final int empty = 0x7f090114;

  public static final int end = 0x7f090115;

  public static final int endTime = 0x7f090116;

  public static final int endToStart = 0x7f090117;

  public static final int enterAlways = 0x7f090118;

  public static final int enterAlwaysCollapsed = 0x7f090119;

  /**
   * epv_1, epv_2 and epv_3 are consecutive at 0x11a, 0x11b and 0x11c. Here the single-digit
   * suffixes make text order match numeric order.
   */
  public static final int epv_1 = 0x7f09011a;

  public static final int epv_2 = 0x7f09011b;

  public static final int epv_3 = 0x7f09011c;

  public static final int et_phone = 0x7f09011d;

  public static final int exitUntilCollapsed = 0x7f09011e;

  public static final int expand_activities_button = 0x7f09011f;

  public static final int expanded_menu = 0x7f090120;

  public static final int fade = 0x7f090121;

  public static final int fileData_lay = 0x7f090122;

  public static final int fileTotal_lay = 0x7f090123;

  public static final int file_time_lay = 0x7f090124;

  public static final int fill = 0x7f090125;

  public static final int fill_horizontal = 0x7f090126;

  public static final int fill_vertical = 0x7f090127;

  public static final int filled = 0x7f090128;

  public static final int fitToContents = 0x7f090129;

  public static final int fixed = 0x7f09012a;

  public static final int fixed_bottom_navigation_badge = 0x7f09012b;

  public static final int fixed_bottom_navigation_container = 0x7f09012c;

  public static final int fixed_bottom_navigation_icon = 0x7f09012d;

  public static final int fixed_bottom_navigation_icon_container = 0x7f09012e;

  public static final int fixed_bottom_navigation_title = 0x7f09012f;

  public static final int flip = 0x7f090130;

  public static final int floating = 0x7f090131;

  public static final int forever = 0x7f090132;

  public static final int fragment_container_view_tag = 0x7f090133;

  public static final int frost = 0x7f090134;

  public static final int fullscreen = 0x7f090135;

  public static final int ghost_view = 0x7f090136;

  public static final int ghost_view_holder = 0x7f090137;

  public static final int glide_custom_view_target_tag = 0x7f090138;

  public static final int gone = 0x7f090139;

  public static final int graph = 0x7f09013a;

  public static final int graph_wrap = 0x7f09013b;

  public static final int group_divider = 0x7f09013c;

  public static final int grouping = 0x7f09013d;

  public static final int groups = 0x7f09013e;

  public static final int guideline = 0x7f09013f;

  public static final int hardware = 0x7f090140;

  public static final int header_title = 0x7f090141;

  public static final int hideable = 0x7f090142;

  public static final int home = 0x7f090143;

  public static final int homeAsUp = 0x7f090144;

  public static final int honorRequest = 0x7f090145;

  public static final int horizontal = 0x7f090146;

  public static final int horizontal_only = 0x7f090147;

  public static final int icon = 0x7f090148;

  public static final int icon_group = 0x7f090149;

  public static final int icon_video = 0x7f09014a;

  public static final int ifRoom = 0x7f09014b;

  public static final int ignore = 0x7f09014c;

  public static final int ignoreRequest = 0x7f09014d;

  public static final int imAddAudio = 0x7f09014e;

  public static final int imAddSrc = 0x7f09014f;

  public static final int imAddText = 0x7f090150;

  public static final int imAudioSet = 0x7f090151;

  public static final int imClose = 0x7f090152;

  /**
   * imDeldet (0x153) and imDeldet_02 (0x154) are two distinct ids; no imDeldet_01 exists. The
   * prefix rule puts the bare name first, and the names are used here as they stand.
   */
  public static final int imDeldet = 0x7f090153;

  public static final int imDeldet_02 = 0x7f090154;

  public static final int imSelect = 0x7f090155;

  /**
   * im_b at 0x156 follows the im-prefixed camel-case run, which ends with imSelect at 0x155,
   * because '_' is greater than any capital letter. image, at 0x15a, then comes after the im_
   * names because 'a' (0x61) is greater than '_'.
   */
  public static final int im_b = 0x7f090156;

  public static final int im_close = 0x7f090157;

  public static final int im_play = 0x7f090158;

  public static final int im_select = 0x7f090159;

  public static final int image = 0x7f09015a;

  public static final int imageNumber = 0x7f09015b;

  public static final int imgPager = 0x7f09015c;

  public static final int img_icon = 0x7f09015d;

  public static final int img_recyclerView = 0x7f09015e;

  public static final int img_select = 0x7f09015f;

  public static final int immediateStop = 0x7f090160;

  public static final int included = 0x7f090161;

  public static final int info = 0x7f090162;

  public static final int invisible = 0x7f090163;

  public static final int inward = 0x7f090164;

  public static final int is_pooling_container_tag = 0x7f090165;

  public static final int italic = 0x7f090166;

  public static final int item_fbl = 0x7f090167;

  public static final int item_touch_helper_previous_elevation = 0x7f090168;

  public static final int iv_app_icon = 0x7f090169;

  public static final int iv_bg = 0x7f09016a;

  public static final int iv_checked = 0x7f09016b;

  public static final int iv_close = 0x7f09016c;

  public static final int iv_confirm = 0x7f09016d;

  public static final int iv_detail_back = 0x7f09016e;

  public static final int iv_fx = 0x7f09016f;

  public static final int iv_image = 0x7f090170;

  public static final int iv_name = 0x7f090171;

  public static final int iv_play = 0x7f090172;

  public static final int iv_privacy_back = 0x7f090173;

  public static final int iv_top = 0x7f090174;

  public static final int jumpToEnd = 0x7f090175;

  public static final int jumpToStart = 0x7f090176;

  public static final int labeled = 0x7f090177;

  public static final int layout = 0x7f090178;

  public static final int layout_audio_edit = 0x7f090179;

  public static final int layout_bottom = 0x7f09017a;

  public static final int layout_top = 0x7f09017b;

  public static final int left = 0x7f09017c;

  public static final int leftToRight = 0x7f09017d;

  public static final int legacy = 0x7f09017e;

  public static final int line = 0x7f09017f;

  /**
   * line1 (0x180) and line3 (0x181) are adjacent values even though no line2 exists. A gap in
   * names leaves no gap in numbers, so no value can be inferred from a name's suffix.
   */
  public static final int line1 = 0x7f090180;

  public static final int line3 = 0x7f090181;

  public static final int linear = 0x7f090182;

  public static final int linearLayout = 0x7f090183;

  public static final int listMode = 0x7f090184;

  public static final int list_item = 0x7f090185;

  public static final int live_progress_cancel = 0x7f090186;

  public static final int llVideo = 0x7f090187;

  public static final int ll_bom = 0x7f090188;

  public static final int ll_bottom = 0x7f090189;

  public static final int ll_btn = 0x7f09018a;

  public static final int ll_ce = 0x7f09018b;

  public static final int ll_change_end_time = 0x7f09018c;

  public static final int ll_change_start_time = 0x7f09018d;

  public static final int ll_download = 0x7f09018e;

  public static final int ll_local = 0x7f09018f;

  public static final int ll_num = 0x7f090190;

  public static final int ll_online = 0x7f090191;

  public static final int ll_save = 0x7f090192;

  public static final int ll_set = 0x7f090193;

  public static final int ll_sy = 0x7f090194;

  public static final int ll_text = 0x7f090195;

  public static final int ll_time = 0x7f090196;

  public static final int ll_view = 0x7f090197;

  public static final int llbom = 0x7f090198;

  public static final int load_more_load_complete_view = 0x7f090199;

  public static final int load_more_load_end_view = 0x7f09019a;

  public static final int load_more_load_fail_view = 0x7f09019b;

  public static final int load_more_loading_view = 0x7f09019c;

  public static final int loading = 0x7f09019d;

  public static final int loading_animation = 0x7f09019e;

  public static final int loading_progress = 0x7f09019f;

  public static final int loading_text = 0x7f0901a0;

  public static final int lottie_layer_name = 0x7f0901a1;

  /**
   * The m-prefixed camel names such as mDrawView (0x1a2) and mVideoRecyclerView (0x1a7) come
   * before masked (0x1a8), because a capital second letter sorts below 'a'.
   */
  public static final int mDrawView = 0x7f0901a2;

  public static final int mGifImageView = 0x7f0901a3;

  public static final int mImageView = 0x7f0901a4;

  public static final int mRecyclerView = 0x7f0901a5;

  public static final int mSelectGroupView = 0x7f0901a6;

  public static final int mVideoRecyclerView = 0x7f0901a7;

  public static final int masked = 0x7f0901a8;

  public static final int match_constraint = 0x7f0901a9;

  public static final int match_parent = 0x7f0901aa;

  public static final int material_clock_display = 0x7f0901ab;

  public static final int material_clock_face = 0x7f0901ac;

  public static final int material_clock_hand = 0x7f0901ad;

  public static final int material_clock_period_am_button = 0x7f0901ae;

  public static final int material_clock_period_pm_button = 0x7f0901af;

  public static final int material_clock_period_toggle = 0x7f0901b0;

  public static final int material_hour_text_input = 0x7f0901b1;

  public static final int material_hour_tv = 0x7f0901b2;

  public static final int material_label = 0x7f0901b3;

  public static final int material_minute_text_input = 0x7f0901b4;

  public static final int material_minute_tv = 0x7f0901b5;

  public static final int material_textinput_timepicker = 0x7f0901b6;

  public static final int material_timepicker_cancel_button = 0x7f0901b7;

  public static final int material_timepicker_container = 0x7f0901b8;

  public static final int material_timepicker_edit_text = 0x7f0901b9;

  public static final int material_timepicker_mode_button = 0x7f0901ba;

  public static final int material_timepicker_ok_button = 0x7f0901bb;

  public static final int material_timepicker_view = 0x7f0901bc;

  public static final int material_value_index = 0x7f0901bd;

  public static final int message = 0x7f0901be;

  public static final int messageText = 0x7f0901bf;

  public static final int message_tv = 0x7f0901c0;

  public static final int middle = 0x7f0901c1;

  public static final int mini = 0x7f0901c2;

  public static final int mode_default = 0x7f0901c3;

  /**
   * mode_fixed and mode_fixed_no_title are distinct ids (0x1c4, 0x1c5), as are mode_shifting and
   * mode_shifting_no_title (0x1c6, 0x1c7). In each pair the shorter name is a prefix of the
   * longer, so the shorter one comes first.
   */
  public static final int mode_fixed = 0x7f0901c4;

  public static final int mode_fixed_no_title = 0x7f0901c5;

  public static final int mode_shifting = 0x7f0901c6;

  public static final int mode_shifting_no_title = 0x7f0901c7;

  public static final int month_grid = 0x7f0901c8;

  public static final int month_navigation_bar = 0x7f0901c9;

  public static final int month_navigation_fragment_toggle = 0x7f0901ca;

  public static final int month_navigation_next = 0x7f0901cb;

  public static final int month_navigation_previous = 0x7f0901cc;

  public static final int month_title = 0x7f0901cd;

  public static final int motion_base = 0x7f0901ce;

  public static final int mtrl_anchor_parent = 0x7f0901cf;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0901d0;

  public static final int mtrl_calendar_days_of_week = 0x7f0901d1;

  public static final int mtrl_calendar_frame = 0x7f0901d2;

  public static final int mtrl_calendar_main_pane = 0x7f0901d3;

  public static final int mtrl_calendar_months = 0x7f0901d4;

  public static final int mtrl_calendar_selection_frame = 0x7f0901d5;

  public static final int mtrl_calendar_text_input_frame = 0x7f0901d6;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0901d7;

  public static final int mtrl_card_checked_layer_id = 0x7f0901d8;

  public static final int mtrl_child_content_container = 0x7f0901d9;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0901da;

  public static final int mtrl_motion_snapshot_view = 0x7f0901db;

  public static final int mtrl_picker_fullscreen = 0x7f0901dc;

  public static final int mtrl_picker_header = 0x7f0901dd;

  public static final int mtrl_picker_header_selection_text = 0x7f0901de;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0901df;

  public static final int mtrl_picker_header_toggle = 0x7f0901e0;

  public static final int mtrl_picker_text_input_date = 0x7f0901e1;

  public static final int mtrl_picker_text_input_range_end = 0x7f0901e2;

  public static final int mtrl_picker_text_input_range_start = 0x7f0901e3;

  public static final int mtrl_picker_title_text = 0x7f0901e4;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0901e5;

  public static final int multiply = 0x7f0901e6;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0901e7;

  public static final int navigation_bar_item_icon_container = 0x7f0901e8;

  public static final int navigation_bar_item_icon_view = 0x7f0901e9;

  public static final int navigation_bar_item_labels_group = 0x7f0901ea;

  public static final int navigation_bar_item_large_label_view = 0x7f0901eb;

  public static final int navigation_bar_item_small_label_view = 0x7f0901ec;

  public static final int navigation_header_container = 0x7f0901ed;

  public static final int negativeBtn = 0x7f0901ee;

  public static final int negativeLayout = 0x7f0901ef;

  public static final int never = 0x7f0901f0;

  public static final int neverCompleteToEnd = 0x7f0901f1;

  public static final int neverCompleteToStart = 0x7f0901f2;

  public static final int noScroll = 0x7f0901f3;

  public static final int noState = 0x7f0901f4;

  public static final int none = 0x7f0901f5;

  public static final int normal = 0x7f0901f6;

  public static final int north = 0x7f0901f7;

  public static final int notification_background = 0x7f0901f8;

  public static final int notification_main_column = 0x7f0901f9;

  public static final int notification_main_column_container = 0x7f0901fa;

  public static final int off = 0x7f0901fb;

  public static final int on = 0x7f0901fc;

  public static final int onAttachStateChangeListener = 0x7f0901fd;

  public static final int onDateChanged = 0x7f0901fe;

  public static final int onInterceptTouchReturnSwipe = 0x7f0901ff;

  public static final int outline = 0x7f090200;

  public static final int outward = 0x7f090201;

  public static final int overshoot = 0x7f090202;

  public static final int packed = 0x7f090203;

  public static final int parallax = 0x7f090204;

  public static final int parent = 0x7f090205;

  public static final int parentPanel = 0x7f090206;

  public static final int parentRelative = 0x7f090207;

  public static final int parent_matrix = 0x7f090208;

  public static final int password_toggle = 0x7f090209;

  public static final int path = 0x7f09020a;

  public static final int pathRelative = 0x7f09020b;

  public static final int peekHeight = 0x7f09020c;

  public static final int percent = 0x7f09020d;

  public static final int permissionIcon = 0x7f09020e;

  public static final int permissionText = 0x7f09020f;

  public static final int permission_list = 0x7f090210;

  public static final int permissionsLayout = 0x7f090211;

  public static final int pin = 0x7f090212;

  public static final int pooling_container_listener_holder_tag = 0x7f090213;

  public static final int position = 0x7f090214;

  public static final int positiveBtn = 0x7f090215;

  public static final int positiveLayout = 0x7f090216;

  public static final int postLayout = 0x7f090217;

  public static final int poster = 0x7f090218;

  public static final int privacy_webview = 0x7f090219;

  public static final int progressBar = 0x7f09021a;

  public static final int progress_bar = 0x7f09021b;

  public static final int progress_circular = 0x7f09021c;

  public static final int progress_horizontal = 0x7f09021d;

  public static final int prossBar = 0x7f09021e;

  public static final int radio = 0x7f09021f;

  public static final int radioGroup = 0x7f090220;

  /**
   * radioGroup02, at 0x221, comes after radioGroup at 0x220 by the prefix rule. No radioGroup01
   * exists.
   */
  public static final int radioGroup02 = 0x7f090221;

  public static final int range_slider = 0x7f090222;

  public static final int ratio = 0x7f090223;

  public static final int rectangles = 0x7f090224;

  public static final int recyclerview = 0x7f090225;

  public static final int recyclerviewTop = 0x7f090226;

  public static final int replay_text = 0x7f090227;

  public static final int restart = 0x7f090228;

  public static final int retry_btn = 0x7f090229;

  public static final int retry_layout = 0x7f09022a;

  public static final int reverse = 0x7f09022b;

  public static final int reverseSawtooth = 0x7f09022c;

  public static final int rgFormat = 0x7f09022d;

  public static final int right = 0x7f09022e;

  public static final int rightToLeft = 0x7f09022f;

  public static final int right_icon = 0x7f090230;

  public static final int right_side = 0x7f090231;

  public static final int rl_action = 0x7f090232;

  public static final int rl_icon = 0x7f090233;

  public static final int rl_item = 0x7f090234;

  public static final int rl_time_cut = 0x7f090235;

  public static final int rl_title = 0x7f090236;

  public static final int rl_txt = 0x7f090237;

  public static final int rl_videoPlayer = 0x7f090238;

  public static final int rl_vip = 0x7f090239;

  public static final int rl_voice_save = 0x7f09023a;

  public static final int rl_word = 0x7f09023b;

  public static final int rounded = 0x7f09023c;

  public static final int row_index_key = 0x7f09023d;

  public static final int sample_text = 0x7f09023e;

  /**
   * The saveVideo ids run from 0x23f to 0x243. saveCutSizeVideo comes first because 'C' is less
   * than 'V'. saveVideo then precedes its longer variants, which order by their next character: A,
   * A, T. saveVideoAddAuido sorts before saveVideoAll because 'd' (0x64) is less than 'l' (0x6C).
   */
  public static final int saveCutSizeVideo = 0x7f09023f;

  public static final int saveVideo = 0x7f090240;

  public static final int saveVideoAddAuido = 0x7f090241;

  public static final int saveVideoAll = 0x7f090242;

  public static final int saveVideoT = 0x7f090243;

  /**
   * save_non_transition_alpha and save_overlay_view come after every saveVideo name, because '_'
   * is greater than the 'V' those names continue with.
   */
  public static final int save_non_transition_alpha = 0x7f090244;

  public static final int save_overlay_view = 0x7f090245;

  public static final int sawtooth = 0x7f090246;

  public static final int sb_voice_step = 0x7f090247;

  public static final int sb_volume = 0x7f090248;

  public static final int scale = 0x7f090249;

  public static final int screen = 0x7f09024a;

  public static final int scroll = 0x7f09024b;

  public static final int scrollIndicatorDown = 0x7f09024c;

  public static final int scrollIndicatorUp = 0x7f09024d;

  public static final int scrollView = 0x7f09024e;

  public static final int scrollable = 0x7f09024f;

  public static final int search_badge = 0x7f090250;

  public static final int search_bar = 0x7f090251;

  public static final int search_button = 0x7f090252;

  public static final int search_close_btn = 0x7f090253;

  public static final int search_edit_frame = 0x7f090254;

  public static final int search_go_btn = 0x7f090255;

  public static final int search_mag_icon = 0x7f090256;

  public static final int search_plate = 0x7f090257;

  public static final int search_src_text = 0x7f090258;

  public static final int search_voice_btn = 0x7f090259;

  public static final int select_dialog_listview = 0x7f09025a;

  public static final int selected = 0x7f09025b;

  public static final int selection_type = 0x7f09025c;

  public static final int sharedValueSet = 0x7f09025d;

  public static final int sharedValueUnset = 0x7f09025e;

  public static final int shifting_bottom_navigation_badge = 0x7f09025f;

  public static final int shifting_bottom_navigation_container = 0x7f090260;

  public static final int shifting_bottom_navigation_icon = 0x7f090261;

  public static final int shifting_bottom_navigation_icon_container = 0x7f090262;

  public static final int shifting_bottom_navigation_title = 0x7f090263;

  public static final int shortcut = 0x7f090264;

  public static final int showCustom = 0x7f090265;

  public static final int showHome = 0x7f090266;

  public static final int showTitle = 0x7f090267;

  public static final int signSeekBar = 0x7f090268;

  public static final int sin = 0x7f090269;

  public static final int skipCollapsed = 0x7f09026a;

  public static final int skipped = 0x7f09026b;

  public static final int slide = 0x7f09026c;

  public static final int snackbar_action = 0x7f09026d;

  public static final int snackbar_text = 0x7f09026e;

  public static final int snap = 0x7f09026f;

  public static final int snapMargins = 0x7f090270;

  public static final int software = 0x7f090271;

  public static final int sort_img_lay = 0x7f090272;

  public static final int south = 0x7f090273;

  public static final int spacer = 0x7f090274;

  public static final int special_effects_controller_view_tag = 0x7f090275;

  public static final int splash_container = 0x7f090276;

  public static final int spline = 0x7f090277;

  public static final int split_action_bar = 0x7f090278;

  public static final int spread = 0x7f090279;

  public static final int spread_inside = 0x7f09027a;

  public static final int spring = 0x7f09027b;

  public static final int square = 0x7f09027c;

  public static final int src_atop = 0x7f09027d;

  public static final int src_in = 0x7f09027e;

  public static final int src_over = 0x7f09027f;

  public static final int standard = 0x7f090280;

  public static final int start = 0x7f090281;

  public static final int startHorizontal = 0x7f090282;

  public static final int startTime = 0x7f090283;

  public static final int startToEnd = 0x7f090284;

  public static final int startVertical = 0x7f090285;

  public static final int start_layout = 0x7f090286;

  public static final int starttext = 0x7f090287;

  public static final int staticLayout = 0x7f090288;

  public static final int staticPostLayout = 0x7f090289;

  public static final int stickerView = 0x7f09028a;

  public static final int stop = 0x7f09028b;

  public static final int stretch = 0x7f09028c;

  public static final int submenuarrow = 0x7f09028d;

  public static final int submit_area = 0x7f09028e;

  public static final int supportScrollUp = 0x7f09028f;

  public static final int surface_container = 0x7f090290;

  public static final int switch_compat = 0x7f090291;

  public static final int tabMode = 0x7f090292;

  /**
   * The tag_ ids from 0x293 to 0x2a0 are tag keys held in the same space as the view ids. They are
   * distinct numbers, so storing data under one never overwrites data stored under a view id from
   * this table.
   */
  public static final int tag_accessibility_actions = 0x7f090293;

  public static final int tag_accessibility_clickable_spans = 0x7f090294;

  public static final int tag_accessibility_heading = 0x7f090295;

  public static final int tag_accessibility_pane_title = 0x7f090296;

  public static final int tag_on_apply_window_listener = 0x7f090297;

  public static final int tag_on_receive_content_listener = 0x7f090298;

  public static final int tag_on_receive_content_mime_types = 0x7f090299;

  public static final int tag_screen_reader_focusable = 0x7f09029a;

  public static final int tag_state_description = 0x7f09029b;

  public static final int tag_transition_group = 0x7f09029c;

  public static final int tag_unhandled_key_event_manager = 0x7f09029d;

  public static final int tag_unhandled_key_listeners = 0x7f09029e;

  public static final int tag_view_binding = 0x7f09029f;

  public static final int tag_window_insets_animation_callback = 0x7f0902a0;

  public static final int test_checkbox_android_button_tint = 0x7f0902a1;

  public static final int test_checkbox_app_button_tint = 0x7f0902a2;

  public static final int test_radiobutton_android_button_tint = 0x7f0902a3;

  public static final int test_radiobutton_app_button_tint = 0x7f0902a4;

  /**
   * text (0x2a5) and text2 (0x2a6) are adjacent, and textEnd at 0x2a7 follows because '2' is less
   * than 'E'. The underscore names text_input_* only begin at 0x2ad, after every textX camel name.
   */
  public static final int text = 0x7f0902a5;

  public static final int text2 = 0x7f0902a6;

  public static final int textEnd = 0x7f0902a7;

  public static final int textSpacerNoButtons = 0x7f0902a8;

  public static final int textSpacerNoTitle = 0x7f0902a9;

  public static final int textStart = 0x7f0902aa;

  public static final int textTop = 0x7f0902ab;

  public static final int textWatcher = 0x7f0902ac;

  public static final int text_input_end_icon = 0x7f0902ad;

  public static final int text_input_error_icon = 0x7f0902ae;

  public static final int text_input_start_icon = 0x7f0902af;

  public static final int textinput_counter = 0x7f0902b0;

  public static final int textinput_error = 0x7f0902b1;

  public static final int textinput_helper_text = 0x7f0902b2;

  public static final int textinput_placeholder = 0x7f0902b3;

  public static final int textinput_prefix_text = 0x7f0902b4;

  public static final int textinput_suffix_text = 0x7f0902b5;

  public static final int time = 0x7f0902b6;

  public static final int title = 0x7f0902b7;

  public static final int titleDividerNoCustom = 0x7f0902b8;

  public static final int title_bar = 0x7f0902b9;

  public static final int title_template = 0x7f0902ba;

  public static final int toggle = 0x7f0902bb;

  public static final int toolbar = 0x7f0902bc;

  public static final int top = 0x7f0902bd;

  public static final int topPanel = 0x7f0902be;

  public static final int total = 0x7f0902bf;

  public static final int touch_outside = 0x7f0902c0;

  public static final int transitionToEnd = 0x7f0902c1;

  public static final int transitionToStart = 0x7f0902c2;

  public static final int transition_current_scene = 0x7f0902c3;

  public static final int transition_layout_save = 0x7f0902c4;

  public static final int transition_position = 0x7f0902c5;

  public static final int transition_scene_layoutid_cache = 0x7f0902c6;

  public static final int transition_transform = 0x7f0902c7;

  public static final int triangle = 0x7f0902c8;

  /**
   * The tt_ family fills a block of 20 consecutive values, 0x2c9 through 0x2dc. tt_appdownloader
   * names come first, then tt_id, tt_install and tt_shake, ordered by the first character that
   * differs after "tt_".
   */
  public static final int tt_appdownloader_action = 0x7f0902c9;

  public static final int tt_appdownloader_desc = 0x7f0902ca;

  public static final int tt_appdownloader_download_progress = 0x7f0902cb;

  public static final int tt_appdownloader_download_progress_new = 0x7f0902cc;

  public static final int tt_appdownloader_download_size = 0x7f0902cd;

  public static final int tt_appdownloader_download_status = 0x7f0902ce;

  public static final int tt_appdownloader_download_success = 0x7f0902cf;

  public static final int tt_appdownloader_download_success_size = 0x7f0902d0;

  public static final int tt_appdownloader_download_success_status = 0x7f0902d1;

  public static final int tt_appdownloader_download_text = 0x7f0902d2;

  public static final int tt_appdownloader_icon = 0x7f0902d3;

  public static final int tt_appdownloader_root = 0x7f0902d4;

  public static final int tt_id_render_tag = 0x7f0902d5;

  public static final int tt_id_root_web_view = 0x7f0902d6;

  public static final int tt_install_button = 0x7f0902d7;

  public static final int tt_install_desc = 0x7f0902d8;

  public static final int tt_install_icon = 0x7f0902d9;

  public static final int tt_install_root = 0x7f0902da;

  public static final int tt_install_subtitle = 0x7f0902db;

  public static final int tt_shake_tag_key = 0x7f0902dc;

  /**
   * tvDuration (0x2dd) and tv_duration (0x2f9) are different ids, 28 positions apart. The
   * camel-case tv names all come before the tv_ names, and swapping one for the other finds a
   * different view.
   */
  public static final int tvDuration = 0x7f0902dd;

  public static final int tvHint = 0x7f0902de;

  public static final int tvLastModified = 0x7f0902df;

  public static final int tvMsg = 0x7f0902e0;

  public static final int tvName = 0x7f0902e1;

  public static final int tvNumber = 0x7f0902e2;

  public static final int tvSelsetNumber = 0x7f0902e3;

  public static final int tvSize = 0x7f0902e4;

  public static final int tvStatus = 0x7f0902e5;

  public static final int tvStep = 0x7f0902e6;

  public static final int tvTime = 0x7f0902e7;

  public static final int tvTitle = 0x7f0902e8;

  public static final int tv_01 = 0x7f0902e9;

  public static final int tv_02 = 0x7f0902ea;

  public static final int tv_03 = 0x7f0902eb;

  public static final int tv_advertisement = 0x7f0902ec;

  public static final int tv_app_detail = 0x7f0902ed;

  public static final int tv_app_developer = 0x7f0902ee;

  public static final int tv_app_name = 0x7f0902ef;

  public static final int tv_app_privacy = 0x7f0902f0;

  public static final int tv_app_version = 0x7f0902f1;

  public static final int tv_brightness = 0x7f0902f2;

  public static final int tv_cancle = 0x7f0902f3;

  public static final int tv_comment = 0x7f0902f4;

  public static final int tv_content = 0x7f0902f5;

  public static final int tv_current = 0x7f0902f6;

  public static final int tv_currentPosition_time = 0x7f0902f7;

  public static final int tv_determine = 0x7f0902f8;

  /**
   * tv_duration and tv_duration_02 are adjacent at 0x2f9 and 0x2fa. No tv_duration_01 appears, so
   * the bare name is the only partner of the _02 id.
   */
  public static final int tv_duration = 0x7f0902f9;

  public static final int tv_duration_02 = 0x7f0902fa;

  public static final int tv_empty = 0x7f0902fb;

  public static final int tv_fbl = 0x7f0902fc;

  public static final int tv_give_up = 0x7f0902fd;

  public static final int tv_hot = 0x7f0902fe;

  public static final int tv_look = 0x7f0902ff;

  public static final int tv_music = 0x7f090300;

  public static final int tv_name = 0x7f090301;

  public static final int tv_note_01 = 0x7f090302;

  public static final int tv_note_02 = 0x7f090303;

  public static final int tv_note_03 = 0x7f090304;

  public static final int tv_num = 0x7f090305;

  public static final int tv_number = 0x7f090306;

  public static final int tv_permission_description = 0x7f090307;

  public static final int tv_permission_title = 0x7f090308;

  public static final int tv_qq = 0x7f090309;

  public static final int tv_select_time = 0x7f09030a;

  public static final int tv_share = 0x7f09030b;

  public static final int tv_sure = 0x7f09030c;

  public static final int tv_tip = 0x7f09030d;

  public static final int tv_title = 0x7f09030e;

  public static final int tv_tutorial = 0x7f09030f;

  public static final int tv_video_extract = 0x7f090310;

  public static final int tv_vip = 0x7f090311;

  public static final int tv_vip_time = 0x7f090312;

  public static final int tv_voice_step = 0x7f090313;

  public static final int tv_voice_volume = 0x7f090314;

  public static final int tv_volume = 0x7f090315;

  public static final int tv_wx = 0x7f090316;

  public static final int tv_ys = 0x7f090317;

  public static final int unchecked = 0x7f090318;

  public static final int uniform = 0x7f090319;

  public static final int unlabeled = 0x7f09031a;

  public static final int up = 0x7f09031b;

  public static final int useLogo = 0x7f09031c;

  public static final int vertical = 0x7f09031d;

  public static final int vertical_only = 0x7f09031e;

  public static final int videoPlayer = 0x7f09031f;

  public static final int videoSeek = 0x7f090320;

  public static final int videoSeekText = 0x7f090321;

  public static final int video_current_time = 0x7f090322;

  public static final int video_item = 0x7f090323;

  public static final int video_quality_wrapper_area = 0x7f090324;

  public static final int view = 0x7f090325;

  public static final int view02 = 0x7f090326;

  public static final int view1 = 0x7f090327;

  public static final int viewAd = 0x7f090328;

  public static final int viewAgree = 0x7f090329;

  public static final int viewAl = 0x7f09032a;

  public static final int viewAlIm = 0x7f09032b;

  public static final int viewAudio = 0x7f09032c;

  public static final int viewBannerContainer = 0x7f09032d;

  public static final int viewBottom = 0x7f09032e;

  public static final int viewBuyVip = 0x7f09032f;

  public static final int viewCancel = 0x7f090330;

  public static final int viewCheck = 0x7f090331;

  public static final int viewClose = 0x7f090332;

  public static final int viewConfirm = 0x7f090333;

  public static final int viewDanChu = 0x7f090334;

  public static final int viewDanRu = 0x7f090335;

  public static final int viewDelete = 0x7f090336;

  public static final int viewDisplayText = 0x7f090337;

  public static final int viewEdLink = 0x7f090338;

  public static final int viewEditText = 0x7f090339;

  public static final int viewExtractAudio = 0x7f09033a;

  public static final int viewFeed = 0x7f09033b;

  public static final int viewFk = 0x7f09033c;

  public static final int viewForbiddenWord = 0x7f09033d;

  public static final int viewFx = 0x7f09033e;

  public static final int viewIm = 0x7f09033f;

  public static final int viewImVip = 0x7f090340;

  public static final int viewImage = 0x7f090341;

  public static final int viewImg = 0x7f090342;

  public static final int viewImgSan = 0x7f090343;

  public static final int viewImgText = 0x7f090344;

  public static final int viewInfo = 0x7f090345;

  public static final int viewIntent = 0x7f090346;

  public static final int viewLinkText = 0x7f090347;

  public static final int viewLogin = 0x7f090348;

  public static final int viewLook = 0x7f090349;

  public static final int viewMaoBian = 0x7f09034a;

  public static final int viewMaoValue = 0x7f09034b;

  public static final int viewMsg = 0x7f09034c;

  public static final int viewName = 0x7f09034d;

  public static final int viewNo = 0x7f09034e;

  public static final int viewOutBar = 0x7f09034f;

  public static final int viewOutNumber = 0x7f090350;

  public static final int viewPayXY = 0x7f090351;

  public static final int viewPersonIm = 0x7f090352;

  public static final int viewPlays = 0x7f090353;

  public static final int viewPolicy = 0x7f090354;

  public static final int viewQq = 0x7f090355;

  public static final int viewQqFriend = 0x7f090356;

  public static final int viewQx = 0x7f090357;

  /**
   * viewReName (0x358), viewRecyclerView (0x359) and viewRename (0x35a) are ordered by character
   * code at the first difference. 'N' (0x4E) is less than 'c', and "Rec" is less than "Ren". The
   * two rename ids are distinct and differ only by letter case.
   */
  public static final int viewReName = 0x7f090358;

  public static final int viewRecyclerView = 0x7f090359;

  public static final int viewRename = 0x7f09035a;

  public static final int viewSave = 0x7f09035b;

  /**
   * viewSet at 0x35c and view_Set at 0x390 are unrelated values 52 positions apart. Every view_
   * name comes after every viewX camel name whose X is a capital letter, because '_' (0x5F) is
   * greater than 'Z' (0x5A).
   */
  public static final int viewSet = 0x7f09035c;

  public static final int viewSetEndTime = 0x7f09035d;

  public static final int viewSetStartTime = 0x7f09035e;

  public static final int viewShare = 0x7f09035f;

  public static final int viewSizeBar = 0x7f090360;

  public static final int viewSizeNumber = 0x7f090361;

  public static final int viewSubmit = 0x7f090362;

  public static final int viewSubmitLink = 0x7f090363;

  public static final int viewSure = 0x7f090364;

  public static final int viewTc = 0x7f090365;

  public static final int viewTest = 0x7f090366;

  public static final int viewText = 0x7f090367;

  public static final int viewTextColor = 0x7f090368;

  public static final int viewTextColorValue = 0x7f090369;

  public static final int viewTextStep = 0x7f09036a;

  public static final int viewTextStepNumber = 0x7f09036b;

  public static final int viewTimes = 0x7f09036c;

  public static final int viewToolbar = 0x7f09036d;

  public static final int viewTop = 0x7f09036e;

  public static final int viewTopDiscount = 0x7f09036f;

  public static final int viewTopMoney = 0x7f090370;

  public static final int viewTopName = 0x7f090371;

  public static final int viewTopOriginalPrice = 0x7f090372;

  public static final int viewTransparentBar = 0x7f090373;

  public static final int viewUnAgree = 0x7f090374;

  public static final int viewVideo = 0x7f090375;

  public static final int viewVideoAddWei = 0x7f090376;

  public static final int viewVideoCAudio = 0x7f090377;

  public static final int viewVideoDao = 0x7f090378;

  public static final int viewVideoFz = 0x7f090379;

  public static final int viewVideoLd = 0x7f09037a;

  public static final int viewVideoLogo = 0x7f09037b;

  public static final int viewVideoMh = 0x7f09037c;

  public static final int viewVideoMirror = 0x7f09037d;

  public static final int viewVideoText = 0x7f09037e;

  public static final int viewVideoVoice = 0x7f09037f;

  public static final int viewVideoXuan = 0x7f090380;

  public static final int viewVideoZip = 0x7f090381;

  public static final int viewVoiceBi = 0x7f090382;

  public static final int viewWai = 0x7f090383;

  public static final int viewWater = 0x7f090384;

  public static final int viewWorks = 0x7f090385;

  public static final int viewWorksAudio = 0x7f090386;

  public static final int viewWorksSrc = 0x7f090387;

  public static final int viewWorksWen = 0x7f090388;

  public static final int viewWx = 0x7f090389;

  public static final int viewWxFriend = 0x7f09038a;

  public static final int viewWxIm = 0x7f09038b;

  public static final int viewYh = 0x7f09038c;

  public static final int viewYs = 0x7f09038d;

  public static final int viewZhsz = 0x7f09038e;

  public static final int viewZx = 0x7f09038f;

  /**
   * view_Set at 0x390 opens the underscore block. It precedes view_VideoAddAudio because 'S' is
   * less than 'V'.
   */
  public static final int view_Set = 0x7f090390;

  public static final int view_VideoAddAudio = 0x7f090391;

  public static final int view_VideoAddLogo = 0x7f090392;

  public static final int view_VideoClearLogo = 0x7f090393;

  public static final int view_VideoCutSize = 0x7f090394;

  public static final int view_VideoCutTime = 0x7f090395;

  public static final int view_VideoDwon = 0x7f090396;

  public static final int view_VideoDx = 0x7f090397;

  public static final int view_VideoKf = 0x7f090398;

  public static final int view_VideoMd5 = 0x7f090399;

  public static final int view_VideoMerge = 0x7f09039a;

  public static final int view_VideoMf = 0x7f09039b;

  public static final int view_VideoMl = 0x7f09039c;

  public static final int view_VideoQcsy = 0x7f09039d;

  public static final int view_VideoQtqw = 0x7f09039e;

  public static final int view_VideoQx = 0x7f09039f;

  public static final int view_VideoRh = 0x7f0903a0;

  public static final int view_VideoStep = 0x7f0903a1;

  public static final int view_VideoTz = 0x7f0903a2;

  public static final int view_VideoZl = 0x7f0903a3;

  /**
   * view_Video_gif at 0x3a4 comes after view_VideoZl at 0x3a3, not alphabetically among the
   * others. '_' (0x5F) is one step above 'Z' (0x5A), so the underscore form lands after the whole
   * capital-letter run.
   */
  public static final int view_Video_gif = 0x7f0903a4;

  public static final int view_audio_cut = 0x7f0903a5;

  public static final int view_empty = 0x7f0903a6;

  public static final int view_img_qsy = 0x7f0903a7;

  public static final int view_offset_helper = 0x7f0903a8;

  public static final int view_transition = 0x7f0903a9;

  public static final int view_tree_lifecycle_owner = 0x7f0903aa;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0903ab;

  public static final int view_tree_saved_state_registry_owner = 0x7f0903ac;

  public static final int view_tree_view_model_store_owner = 0x7f0903ad;

  public static final int view_video_cover = 0x7f0903ae;

  /**
   * viewcjwt (0x3af) and viewd (0x3b0) come after every view_ name. In character code a lowercase
   * letter is greater than '_', so these follow the view_ ids rather than sitting among the
   * camel-case viewX names.
   */
  public static final int viewcjwt = 0x7f0903af;

  public static final int viewd = 0x7f0903b0;

  public static final int visible = 0x7f0903b1;

  public static final int visible_removing_fragment_view_tag = 0x7f0903b2;

  public static final int voiceAddBi = 0x7f0903b3;

  public static final int voiceSeekBarBi = 0x7f0903b4;

  public static final int voiceSubBi = 0x7f0903b5;

  public static final int volume_image_tip = 0x7f0903b6;

  public static final int volume_progressbar = 0x7f0903b7;

  public static final int webView = 0x7f0903b8;

  public static final int west = 0x7f0903b9;

  public static final int withText = 0x7f0903ba;

  public static final int withinBounds = 0x7f0903bb;

  public static final int wrap = 0x7f0903bc;

  public static final int wrap_content = 0x7f0903bd;

  public static final int wrap_content_constrained = 0x7f0903be;

  public static final int x_left = 0x7f0903bf;

  public static final int x_right = 0x7f0903c0;

  /**
   * The last entry, at position 0x3c1, which is 3·256 + 12·16 + 1 = 961. So the table holds 962
   * ids, numbered 0 to 961. Adding a name that sorts before this one would shift it, and
   * everything after the new name, up by one.
   */
  public static final int zero_corner_chip = 0x7f0903c1;

  /**
   * The private, empty constructor stops any code outside this class from creating an instance.
   * Together with the final modifier, it leaves the class useful only through its static fields.
   */
  private R$id() {}
}

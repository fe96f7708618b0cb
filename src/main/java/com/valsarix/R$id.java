package com.valsarix;

/**
 * Integer IDs for views and view tags, in the Android resource ID layout: top byte 0x7f is the app
 * package, next byte 0x08 is the type shared by every entry here, and the low 16 bits are the
 * entry index. All fields are public static final ints with constant initializers, so they are
 * compile-time constants. Java copies their values into any class that uses them, and they can
 * serve as switch case labels. A class compiled against one set of values keeps those numbers even
 * if this file changes, so callers must be rebuilt along with it.
 */
public final class R$id {
    /**
     * The entry index runs from 0x0000 upward with no gaps. Names are sorted by their character
     * codes, not alphabetically, so every uppercase name comes before every lowercase one. As a
     * decimal int this value is 0x7f000000 + 0x80000 = 2130706432 + 524288 = 2131230720. The top
     * bit is clear, so every ID in this class is a positive, nonzero int. Code that treats 0 or a
     * negative number as "no ID" cannot confuse it with any of these.
     */
    public static final int ALT = 0x7f080000;
    public static final int BOTTOM_END = 0x7f080001;
    public static final int BOTTOM_START = 0x7f080002;
    /**
     * This comes after BOTTOM_START because the order is by character code: 'O' (0x4F) sorts
     * before 'a' (0x61). In plain alphabetical order it would come first.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f080003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f080004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f080005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;
    public static final int CTRL = 0x7f080007;
    public static final int FUNCTION = 0x7f080008;
    /**
     * FUNCTION (0x08) comes before FixedBehind (0x09) because uppercase 'U' (0x55) sorts before
     * lowercase 'i' (0x69).
     */
    public static final int FixedBehind = 0x7f080009;
    public static final int FixedFront = 0x7f08000a;
    public static final int META = 0x7f08000b;
    public static final int MatchLayout = 0x7f08000c;
    public static final int NO_DEBUG = 0x7f08000d;
    public static final int SHIFT = 0x7f08000e;
    public static final int SHOW_ALL = 0x7f08000f;
    public static final int SHOW_PATH = 0x7f080010;
    public static final int SHOW_PROGRESS = 0x7f080011;
    public static final int SYM = 0x7f080012;
    /**
     * Scale comes after SYM for the same reason, 'Y' before 'c'. The lowercase scale further down
     * (0x7f080256) is a separate ID with a different value. The two are not interchangeable.
     */
    public static final int Scale = 0x7f080013;
    public static final int TOP_END = 0x7f080014;
    public static final int TOP_START = 0x7f080015;
    /**
     * Translate is the last uppercase name. about, which follows, starts the lowercase block at
     * entry 0x17.
     */
    public static final int Translate = 0x7f080016;
    public static final int about = 0x7f080017;
    public static final int accelerate = 0x7f080018;
    public static final int accessibility_action_clickable_span = 0x7f080019;
    /**
     * Numeric suffixes sort as text, not as numbers. _0 is 0x1a, _1 is 0x1b, then _10 through _19
     * take 0x1c to 0x25, and _2 only comes at 0x26. Working out action N as
     * accessibility_custom_action_0 + N gives the wrong ID for every N above 1.
     */
    public static final int accessibility_custom_action_0 = 0x7f08001a;
    public static final int accessibility_custom_action_1 = 0x7f08001b;
    public static final int accessibility_custom_action_10 = 0x7f08001c;
    public static final int accessibility_custom_action_11 = 0x7f08001d;
    public static final int accessibility_custom_action_12 = 0x7f08001e;
    public static final int accessibility_custom_action_13 = 0x7f08001f;
    public static final int accessibility_custom_action_14 = 0x7f080020;
    public static final int accessibility_custom_action_15 = 0x7f080021;
    public static final int accessibility_custom_action_16 = 0x7f080022;
    public static final int accessibility_custom_action_17 = 0x7f080023;
    public static final int accessibility_custom_action_18 = 0x7f080024;
    public static final int accessibility_custom_action_19 = 0x7f080025;
    /**
     * _2 comes after _19 and before _20 because the comparison is character by character: "2" is
     * greater than "19" since '2' > '1'.
     */
    public static final int accessibility_custom_action_2 = 0x7f080026;
    public static final int accessibility_custom_action_20 = 0x7f080027;
    public static final int accessibility_custom_action_21 = 0x7f080028;
    public static final int accessibility_custom_action_22 = 0x7f080029;
    public static final int accessibility_custom_action_23 = 0x7f08002a;
    public static final int accessibility_custom_action_24 = 0x7f08002b;
    public static final int accessibility_custom_action_25 = 0x7f08002c;
    public static final int accessibility_custom_action_26 = 0x7f08002d;
    public static final int accessibility_custom_action_27 = 0x7f08002e;
    public static final int accessibility_custom_action_28 = 0x7f08002f;
    public static final int accessibility_custom_action_29 = 0x7f080030;
    /**
     * _3 comes after _29, and _4 through _9 only follow _31. The 32 actions _0 to _31 take the
     * range 0x1a to 0x39, but not in numeric order.
     */
    public static final int accessibility_custom_action_3 = 0x7f080031;
    public static final int accessibility_custom_action_30 = 0x7f080032;
    public static final int accessibility_custom_action_31 = 0x7f080033;
    public static final int accessibility_custom_action_4 = 0x7f080034;
    public static final int accessibility_custom_action_5 = 0x7f080035;
    public static final int accessibility_custom_action_6 = 0x7f080036;
    public static final int accessibility_custom_action_7 = 0x7f080037;
    public static final int accessibility_custom_action_8 = 0x7f080038;
    public static final int accessibility_custom_action_9 = 0x7f080039;
    public static final int action0 = 0x7f08003a;
    public static final int actionDown = 0x7f08003b;
    public static final int actionDownUp = 0x7f08003c;
    public static final int actionUp = 0x7f08003d;
    public static final int action_bar = 0x7f08003e;
    public static final int action_bar_activity_content = 0x7f08003f;
    public static final int action_bar_container = 0x7f080040;
    public static final int action_bar_root = 0x7f080041;
    public static final int action_bar_spinner = 0x7f080042;
    public static final int action_bar_subtitle = 0x7f080043;
    public static final int action_bar_title = 0x7f080044;
    public static final int action_container = 0x7f080045;
    public static final int action_context_bar = 0x7f080046;
    public static final int action_divider = 0x7f080047;
    public static final int action_image = 0x7f080048;
    public static final int action_menu_divider = 0x7f080049;
    public static final int action_menu_presenter = 0x7f08004a;
    public static final int action_mode_bar = 0x7f08004b;
    public static final int action_mode_bar_stub = 0x7f08004c;
    public static final int action_mode_close_button = 0x7f08004d;
    public static final int action_text = 0x7f08004e;
    public static final int actions = 0x7f08004f;
    public static final int activity_chooser_view_content = 0x7f080050;
    public static final int add = 0x7f080051;
    public static final int addPic = 0x7f080052;
    public static final int address = 0x7f080053;
    public static final int ads = 0x7f080054;
    public static final int adsFl = 0x7f080055;
    public static final int again = 0x7f080056;
    public static final int album = 0x7f080057;
    public static final int album_cover = 0x7f080058;
    public static final int album_icon = 0x7f080059;
    public static final int album_media_count = 0x7f08005a;
    public static final int album_name = 0x7f08005b;
    public static final int alertTitle = 0x7f08005c;
    public static final int aligned = 0x7f08005d;
    public static final int all = 0x7f08005e;
    public static final int allStates = 0x7f08005f;
    public static final int always = 0x7f080060;
    /**
     * amountView0 to amountView5 happen to take consecutive values 0x61 to 0x66. amountView0 + i
     * lines up only while no other name sorts between them. Naming each field directly does not
     * depend on that.
     */
    public static final int amountView0 = 0x7f080061;
    public static final int amountView1 = 0x7f080062;
    public static final int amountView2 = 0x7f080063;
    public static final int amountView3 = 0x7f080064;
    public static final int amountView4 = 0x7f080065;
    public static final int amountView5 = 0x7f080066;
    public static final int animateToEnd = 0x7f080067;
    public static final int animateToStart = 0x7f080068;
    public static final int antiClockwise = 0x7f080069;
    public static final int anticipate = 0x7f08006a;
    public static final int appBarLayout = 0x7f08006b;
    public static final int arc = 0x7f08006c;
    public static final int artificial = 0x7f08006d;
    public static final int asConfigured = 0x7f08006e;
    public static final int async = 0x7f08006f;
    public static final int auto = 0x7f080070;
    public static final int autoComplete = 0x7f080071;
    public static final int autoCompleteToEnd = 0x7f080072;
    public static final int autoCompleteToStart = 0x7f080073;
    /**
     * autoFocus (0x74) and auto_focus (0x75) are two different IDs. A view given one will not be
     * found by looking up the other. '_' (0x5F) sorts after every uppercase letter and before
     * every lowercase one, so auto_focus lands between autoFocus and automatic (0x76).
     */
    public static final int autoFocus = 0x7f080074;
    public static final int auto_focus = 0x7f080075;
    public static final int automatic = 0x7f080076;
    public static final int avatar = 0x7f080077;
    public static final int avatarImg = 0x7f080078;
    public static final int back = 0x7f080079;
    public static final int badge = 0x7f08007a;
    public static final int barrier = 0x7f08007b;
    public static final int base_popup_content_root = 0x7f08007c;
    public static final int baseline = 0x7f08007d;
    public static final int beginOnFirstDraw = 0x7f08007e;
    public static final int beginning = 0x7f08007f;
    public static final int bestChoice = 0x7f080080;
    public static final int bgaqrcode_camera_preview = 0x7f080081;
    public static final int blocking = 0x7f080082;
    public static final int bornTime = 0x7f080083;
    public static final int born_select = 0x7f080084;
    public static final int born_text = 0x7f080085;
    public static final int bottom = 0x7f080086;
    public static final int bottomView = 0x7f080087;
    public static final int bottom_toolbar = 0x7f080088;
    public static final int bounce = 0x7f080089;
    public static final int bounceBoth = 0x7f08008a;
    public static final int bounceEnd = 0x7f08008b;
    public static final int bounceStart = 0x7f08008c;
    public static final int btnDecrease = 0x7f08008d;
    public static final int btnIncrease = 0x7f08008e;
    public static final int btn_cancel = 0x7f08008f;
    public static final int btn_confirm = 0x7f080090;
    public static final int button = 0x7f080091;
    public static final int button2 = 0x7f080092;
    public static final int button26 = 0x7f080093;
    public static final int button3 = 0x7f080094;
    public static final int button4 = 0x7f080095;
    public static final int buttonPanel = 0x7f080096;
    public static final int button_apply = 0x7f080097;
    public static final int button_back = 0x7f080098;
    public static final int button_layout = 0x7f080099;
    public static final int button_preview = 0x7f08009a;
    public static final int cache_measures = 0x7f08009b;
    public static final int call = 0x7f08009c;
    public static final int camera = 0x7f08009d;
    public static final int camera1 = 0x7f08009e;
    public static final int camera2 = 0x7f08009f;
    public static final int camera_line = 0x7f0800a0;
    public static final int cancel = 0x7f0800a1;
    public static final int cancel_action = 0x7f0800a2;
    public static final int cancel_button = 0x7f0800a3;
    public static final int carryVelocity = 0x7f0800a4;
    public static final int center = 0x7f0800a5;
    public static final int centerLine = 0x7f0800a6;
    public static final int center_horizontal = 0x7f0800a7;
    public static final int center_vertical = 0x7f0800a8;
    public static final int chain = 0x7f0800a9;
    public static final int chains = 0x7f0800aa;
    public static final int check_view = 0x7f0800ab;
    public static final int checkbox = 0x7f0800ac;
    public static final int checked = 0x7f0800ad;
    public static final int child = 0x7f0800ae;
    public static final int chip = 0x7f0800af;
    public static final int chip1 = 0x7f0800b0;
    public static final int chip2 = 0x7f0800b1;
    public static final int chip3 = 0x7f0800b2;
    public static final int chip_group = 0x7f0800b3;
    public static final int chronometer = 0x7f0800b4;
    public static final int circle_center = 0x7f0800b5;
    public static final int cl = 0x7f0800b6;
    public static final int cl2 = 0x7f0800b7;
    public static final int clAddPic = 0x7f0800b8;
    public static final int clBottom = 0x7f0800b9;
    public static final int clTakePhoto = 0x7f0800ba;
    public static final int clTitle = 0x7f0800bb;
    public static final int clear_text = 0x7f0800bc;
    public static final int clip_horizontal = 0x7f0800bd;
    public static final int clip_vertical = 0x7f0800be;
    public static final int clockwise = 0x7f0800bf;
    public static final int close = 0x7f0800c0;
    public static final int closest = 0x7f0800c1;
    public static final int cloudy = 0x7f0800c2;
    public static final int code = 0x7f0800c3;
    public static final int collapseActionView = 0x7f0800c4;
    public static final int collapsingLayout = 0x7f0800c5;
    public static final int confirm = 0x7f0800c6;
    public static final int confirm_button = 0x7f0800c7;
    public static final int constraint = 0x7f0800c8;
    public static final int container = 0x7f0800c9;
    public static final int content = 0x7f0800ca;
    public static final int contentPanel = 0x7f0800cb;
    public static final int content_home = 0x7f0800cc;
    public static final int contiguous = 0x7f0800cd;
    public static final int continuousVelocity = 0x7f0800ce;
    public static final int controls_shadow = 0x7f0800cf;
    public static final int controls_wrapper = 0x7f0800d0;
    public static final int coordinator = 0x7f0800d1;
    public static final int copy_gz = 0x7f0800d2;
    public static final int copy_kf = 0x7f0800d3;
    public static final int cos = 0x7f0800d4;
    public static final int count = 0x7f0800d5;
    public static final int countLevel4 = 0x7f0800d6;
    public static final int countLevel5 = 0x7f0800d7;
    public static final int counterclockwise = 0x7f0800d8;
    /**
     * crop, cropCount and cropName are consecutive only because of where they fall in the sort
     * order. They are separate IDs and none is an offset of another.
     */
    public static final int crop = 0x7f0800d9;
    public static final int cropCount = 0x7f0800da;
    public static final int cropName = 0x7f0800db;
    public static final int currentState = 0x7f0800dc;
    public static final int custom = 0x7f0800dd;
    public static final int customPanel = 0x7f0800de;
    public static final int custom_toast_msg = 0x7f0800df;
    public static final int cut = 0x7f0800e0;
    public static final int data = 0x7f0800e1;
    public static final int date_picker_actions = 0x7f0800e2;
    public static final int daylight = 0x7f0800e3;
    public static final int decelerate = 0x7f0800e4;
    public static final int decelerateAndComplete = 0x7f0800e5;
    public static final int decode = 0x7f0800e6;
    public static final int decode_failed = 0x7f0800e7;
    public static final int decode_succeeded = 0x7f0800e8;
    public static final int decor_content_parent = 0x7f0800e9;
    public static final int default_activity_button = 0x7f0800ea;
    public static final int delete = 0x7f0800eb;
    public static final int deltaRelative = 0x7f0800ec;
    public static final int dependency_ordering = 0x7f0800ed;
    public static final int desc = 0x7f0800ee;
    public static final int desc2 = 0x7f0800ef;
    public static final int desc22 = 0x7f0800f0;
    public static final int desc226 = 0x7f0800f1;
    public static final int desc23 = 0x7f0800f2;
    public static final int desc24 = 0x7f0800f3;
    public static final int desc25 = 0x7f0800f4;
    public static final int design_bottom_sheet = 0x7f0800f5;
    public static final int design_menu_item_action_area = 0x7f0800f6;
    public static final int design_menu_item_action_area_stub = 0x7f0800f7;
    public static final int design_menu_item_text = 0x7f0800f8;
    public static final int design_navigation_view = 0x7f0800f9;
    public static final int detail = 0x7f0800fa;
    public static final int deviceDefault = 0x7f0800fb;
    public static final int dialog_button = 0x7f0800fc;
    public static final int dimensions = 0x7f0800fd;
    public static final int direct = 0x7f0800fe;
    public static final int disableHome = 0x7f0800ff;
    public static final int disableIntraAutoTransition = 0x7f080100;
    public static final int disablePostScroll = 0x7f080101;
    public static final int disableScroll = 0x7f080102;
    public static final int disjoint = 0x7f080103;
    public static final int divider = 0x7f080104;
    public static final int down = 0x7f080105;
    public static final int downLoad = 0x7f080106;
    public static final int down_title = 0x7f080107;
    public static final int dragAnticlockwise = 0x7f080108;
    public static final int dragClockwise = 0x7f080109;
    public static final int dragDown = 0x7f08010a;
    public static final int dragEnd = 0x7f08010b;
    public static final int dragLeft = 0x7f08010c;
    public static final int dragRight = 0x7f08010d;
    public static final int dragStart = 0x7f08010e;
    public static final int dragUp = 0x7f08010f;
    public static final int draw3x3 = 0x7f080110;
    public static final int draw4x4 = 0x7f080111;
    public static final int drawPhi = 0x7f080112;
    public static final int dropdown_menu = 0x7f080113;
    public static final int easeIn = 0x7f080114;
    public static final int easeInOut = 0x7f080115;
    public static final int easeOut = 0x7f080116;
    public static final int east = 0x7f080117;
    public static final int edit_query = 0x7f080118;
    public static final int eg = 0x7f080119;
    public static final int elastic = 0x7f08011a;
    public static final int empty_view = 0x7f08011b;
    public static final int empty_view_content = 0x7f08011c;
    public static final int encode_failed = 0x7f08011d;
    public static final int encode_succeeded = 0x7f08011e;
    public static final int end = 0x7f08011f;
    public static final int endToStart = 0x7f080120;
    public static final int end_padder = 0x7f080121;
    public static final int enterAlways = 0x7f080122;
    public static final int enterAlwaysCollapsed = 0x7f080123;
    public static final int etAmount = 0x7f080124;
    public static final int etBornTime = 0x7f080125;
    public static final int etCorrectCoe = 0x7f080126;
    public static final int etInfectedNum = 0x7f080127;
    public static final int etTotalNum = 0x7f080128;
    public static final int et_phone = 0x7f080129;
    public static final int exit = 0x7f08012a;
    public static final int exitUntilCollapsed = 0x7f08012b;
    public static final int expand_activities_button = 0x7f08012c;
    public static final int expanded_menu = 0x7f08012d;
    public static final int exposureCorrection = 0x7f08012e;
    public static final int fade = 0x7f08012f;
    public static final int field = 0x7f080130;
    public static final int fieldCount = 0x7f080131;
    public static final int field_type = 0x7f080132;
    public static final int fill = 0x7f080133;
    public static final int fill_horizontal = 0x7f080134;
    public static final int fill_vertical = 0x7f080135;
    public static final int filled = 0x7f080136;
    public static final int fitToContents = 0x7f080137;
    public static final int fixed = 0x7f080138;
    public static final int flash = 0x7f080139;
    public static final int flip = 0x7f08013a;
    public static final int floating = 0x7f08013b;
    public static final int fluorescent = 0x7f08013c;
    public static final int focusMarkerContainer = 0x7f08013d;
    public static final int focusMarkerFill = 0x7f08013e;
    public static final int forever = 0x7f08013f;
    public static final int fragment_container_view_tag = 0x7f080140;
    public static final int frameLayout = 0x7f080141;
    public static final int front = 0x7f080142;
    public static final int frost = 0x7f080143;
    public static final int getCode = 0x7f080144;
    public static final int ghost_view = 0x7f080145;
    public static final int ghost_view_holder = 0x7f080146;
    public static final int gif = 0x7f080147;
    public static final int glSurface = 0x7f080148;
    public static final int gl_surface_view = 0x7f080149;
    public static final int glide_custom_view_target_tag = 0x7f08014a;
    public static final int gone = 0x7f08014b;
    public static final int goon = 0x7f08014c;
    public static final int graph = 0x7f08014d;
    public static final int graph_wrap = 0x7f08014e;
    public static final int group_divider = 0x7f08014f;
    public static final int grouping = 0x7f080150;
    public static final int groups = 0x7f080151;
    public static final int guideline = 0x7f080152;
    public static final int h263 = 0x7f080153;
    public static final int h264 = 0x7f080154;
    public static final int hardware = 0x7f080155;
    public static final int head_view = 0x7f080156;
    public static final int header = 0x7f080157;
    public static final int header2 = 0x7f080158;
    public static final int header_title = 0x7f080159;
    public static final int hideable = 0x7f08015a;
    public static final int hint = 0x7f08015b;
    public static final int home = 0x7f08015c;
    public static final int homeAsUp = 0x7f08015d;
    public static final int honorRequest = 0x7f08015e;
    public static final int horizontal = 0x7f08015f;
    public static final int horizontal_only = 0x7f080160;
    public static final int icAddPic = 0x7f080161;
    public static final int icon = 0x7f080162;
    public static final int icon2 = 0x7f080163;
    public static final int icon26 = 0x7f080164;
    public static final int icon3 = 0x7f080165;
    public static final int icon4 = 0x7f080166;
    public static final int icon5 = 0x7f080167;
    public static final int icon_group = 0x7f080168;
    public static final int id_autolayout = 0x7f080169;
    public static final int id_tag_pageset = 0x7f08016a;
    public static final int id_toolbar_left = 0x7f08016b;
    public static final int id_toolbar_right = 0x7f08016c;
    public static final int ifRoom = 0x7f08016d;
    public static final int ignore = 0x7f08016e;
    public static final int ignoreRequest = 0x7f08016f;
    public static final int image = 0x7f080170;
    public static final int imageBg = 0x7f080171;
    public static final int imageGif = 0x7f080172;
    /**
     * imageView (0x173) and image_view (0x174) are separate IDs, like the other pairs that differ
     * only in camel case versus underscores. Using the wrong one in a lookup finds nothing rather
     * than failing to compile.
     */
    public static final int imageView = 0x7f080173;
    public static final int image_view = 0x7f080174;
    public static final int image_view_crop = 0x7f080175;
    public static final int image_view_logo = 0x7f080176;
    public static final int image_view_long = 0x7f080177;
    public static final int image_view_state_aspect_ratio = 0x7f080178;
    public static final int image_view_state_rotate = 0x7f080179;
    public static final int image_view_state_scale = 0x7f08017a;
    public static final int immediateStop = 0x7f08017b;
    public static final int immersion_fits_layout_overlap = 0x7f08017c;
    public static final int immersion_navigation_bar_view = 0x7f08017d;
    public static final int immersion_status_bar_view = 0x7f08017e;
    public static final int incandescent = 0x7f08017f;
    public static final int included = 0x7f080180;
    public static final int indicator = 0x7f080181;
    public static final int indicator_container = 0x7f080182;
    public static final int info = 0x7f080183;
    public static final int input = 0x7f080184;
    public static final int input_layout = 0x7f080185;
    public static final int intelligent = 0x7f080186;
    public static final int intelligent_text = 0x7f080187;
    public static final int invisible = 0x7f080188;
    public static final int inward = 0x7f080189;
    public static final int italic = 0x7f08018a;
    public static final int item = 0x7f08018b;
    public static final int itemType = 0x7f08018c;
    public static final int itemType1 = 0x7f08018d;
    public static final int itemType1Line = 0x7f08018e;
    public static final int itemType1Text = 0x7f08018f;
    public static final int itemType2 = 0x7f080190;
    public static final int itemType2Line = 0x7f080191;
    public static final int itemType2Text = 0x7f080192;
    public static final int itemTypeTitle = 0x7f080193;
    public static final int item_touch_helper_previous_elevation = 0x7f080194;
    public static final int ivImage = 0x7f080195;
    public static final int ivPic = 0x7f080196;
    public static final int ivSplashIcon = 0x7f080197;
    public static final int ivTake = 0x7f080198;
    public static final int iv_bg = 0x7f080199;
    public static final int jumpToEnd = 0x7f08019a;
    public static final int jumpToStart = 0x7f08019b;
    public static final int labeled = 0x7f08019c;
    public static final int launch_product_query = 0x7f08019d;
    public static final int layout = 0x7f08019e;
    public static final int layout1 = 0x7f08019f;
    public static final int layout2 = 0x7f0801a0;
    public static final int layout4 = 0x7f0801a1;
    public static final int layout_aspect_ratio = 0x7f0801a2;
    public static final int layout_rotate_wheel = 0x7f0801a3;
    public static final int layout_scale_wheel = 0x7f0801a4;
    public static final int left = 0x7f0801a5;
    public static final int leftToRight = 0x7f0801a6;
    public static final int legacy = 0x7f0801a7;
    /**
     * level4Count and level5Count are distinct from countLevel4 and countLevel5 (0xd6, 0xd7) even
     * though the words are the same. Each pair sits where its own spelling sorts.
     */
    public static final int level4Count = 0x7f0801a8;
    public static final int level5Count = 0x7f0801a9;
    public static final int line = 0x7f0801aa;
    public static final int line1 = 0x7f0801ab;
    public static final int line2 = 0x7f0801ac;
    public static final int line3 = 0x7f0801ad;
    public static final int linear = 0x7f0801ae;
    public static final int listMode = 0x7f0801af;
    public static final int list_item = 0x7f0801b0;
    public static final int ll_phone = 0x7f0801b1;
    public static final int load_more_load_end_view = 0x7f0801b2;
    public static final int load_more_load_fail_view = 0x7f0801b3;
    public static final int load_more_loading_view = 0x7f0801b4;
    public static final int loading_progress = 0x7f0801b5;
    public static final int loading_text = 0x7f0801b6;
    public static final int login = 0x7f0801b7;
    public static final int logo = 0x7f0801b8;
    public static final int lottie = 0x7f0801b9;
    public static final int lottie_layer_name = 0x7f0801ba;
    public static final int map = 0x7f0801bb;
    public static final int mapView = 0x7f0801bc;
    public static final int mapViewClick = 0x7f0801bd;
    public static final int masked = 0x7f0801be;
    public static final int match_constraint = 0x7f0801bf;
    public static final int match_parent = 0x7f0801c0;
    public static final int material_clock_display = 0x7f0801c1;
    public static final int material_clock_face = 0x7f0801c2;
    public static final int material_clock_hand = 0x7f0801c3;
    public static final int material_clock_period_am_button = 0x7f0801c4;
    public static final int material_clock_period_pm_button = 0x7f0801c5;
    public static final int material_clock_period_toggle = 0x7f0801c6;
    public static final int material_hour_text_input = 0x7f0801c7;
    public static final int material_hour_tv = 0x7f0801c8;
    public static final int material_label = 0x7f0801c9;
    public static final int material_minute_text_input = 0x7f0801ca;
    public static final int material_minute_tv = 0x7f0801cb;
    public static final int material_textinput_timepicker = 0x7f0801cc;
    public static final int material_timepicker_cancel_button = 0x7f0801cd;
    public static final int material_timepicker_container = 0x7f0801ce;
    public static final int material_timepicker_edit_text = 0x7f0801cf;
    public static final int material_timepicker_mode_button = 0x7f0801d0;
    public static final int material_timepicker_ok_button = 0x7f0801d1;
    public static final int material_timepicker_view = 0x7f0801d2;
    public static final int material_value_index = 0x7f0801d3;
    public static final int media_actions = 0x7f0801d4;
    public static final int media_thumbnail = 0x7f0801d5;
    public static final int menu_crop = 0x7f0801d6;
    public static final int menu_loader = 0x7f0801d7;
    public static final int message = 0x7f0801d8;
    public static final int middle = 0x7f0801d9;
    public static final int mini = 0x7f0801da;
    public static final int mono = 0x7f0801db;
    public static final int month_grid = 0x7f0801dc;
    public static final int month_navigation_bar = 0x7f0801dd;
    public static final int month_navigation_fragment_toggle = 0x7f0801de;
    public static final int month_navigation_next = 0x7f0801df;
    public static final int month_navigation_previous = 0x7f0801e0;
    public static final int month_title = 0x7f0801e1;
    public static final int motion_base = 0x7f0801e2;
    public static final int mtrl_anchor_parent = 0x7f0801e3;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0801e4;
    public static final int mtrl_calendar_days_of_week = 0x7f0801e5;
    public static final int mtrl_calendar_frame = 0x7f0801e6;
    public static final int mtrl_calendar_main_pane = 0x7f0801e7;
    public static final int mtrl_calendar_months = 0x7f0801e8;
    public static final int mtrl_calendar_selection_frame = 0x7f0801e9;
    public static final int mtrl_calendar_text_input_frame = 0x7f0801ea;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0801eb;
    public static final int mtrl_card_checked_layer_id = 0x7f0801ec;
    public static final int mtrl_child_content_container = 0x7f0801ed;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0801ee;
    public static final int mtrl_motion_snapshot_view = 0x7f0801ef;
    public static final int mtrl_picker_fullscreen = 0x7f0801f0;
    public static final int mtrl_picker_header = 0x7f0801f1;
    public static final int mtrl_picker_header_selection_text = 0x7f0801f2;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0801f3;
    public static final int mtrl_picker_header_toggle = 0x7f0801f4;
    public static final int mtrl_picker_text_input_date = 0x7f0801f5;
    public static final int mtrl_picker_text_input_range_end = 0x7f0801f6;
    public static final int mtrl_picker_text_input_range_start = 0x7f0801f7;
    public static final int mtrl_picker_title_text = 0x7f0801f8;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0801f9;
    public static final int multiply = 0x7f0801fa;
    public static final int myLocation = 0x7f0801fb;
    public static final int name = 0x7f0801fc;
    public static final int navigation_bar_item_icon_view = 0x7f0801fd;
    public static final int navigation_bar_item_labels_group = 0x7f0801fe;
    public static final int navigation_bar_item_large_label_view = 0x7f0801ff;
    public static final int navigation_bar_item_small_label_view = 0x7f080200;
    public static final int navigation_header_container = 0x7f080201;
    public static final int navigation_home = 0x7f080202;
    public static final int never = 0x7f080203;
    public static final int neverCompleteToEnd = 0x7f080204;
    public static final int neverCompleteToStart = 0x7f080205;
    public static final int next = 0x7f080206;
    public static final int nick_name = 0x7f080207;
    public static final int noResult = 0x7f080208;
    public static final int noScroll = 0x7f080209;
    public static final int noState = 0x7f08020a;
    public static final int none = 0x7f08020b;
    public static final int normal = 0x7f08020c;
    public static final int north = 0x7f08020d;
    public static final int notification_background = 0x7f08020e;
    public static final int notification_main_column = 0x7f08020f;
    public static final int notification_main_column_container = 0x7f080210;
    public static final int off = 0x7f080211;
    public static final int on = 0x7f080212;
    public static final int one = 0x7f080213;
    public static final int one2 = 0x7f080214;
    public static final int orgName = 0x7f080215;
    public static final int original = 0x7f080216;
    public static final int originalLayout = 0x7f080217;
    public static final int outline = 0x7f080218;
    public static final int outward = 0x7f080219;
    public static final int overshoot = 0x7f08021a;
    public static final int packed = 0x7f08021b;
    public static final int pager = 0x7f08021c;
    public static final int parallax = 0x7f08021d;
    public static final int parent = 0x7f08021e;
    public static final int parentPanel = 0x7f08021f;
    public static final int parentRelative = 0x7f080220;
    public static final int parent_matrix = 0x7f080221;
    public static final int password_toggle = 0x7f080222;
    public static final int path = 0x7f080223;
    public static final int pathRelative = 0x7f080224;
    public static final int pd = 0x7f080225;
    public static final int pdCount = 0x7f080226;
    public static final int pdImage = 0x7f080227;
    public static final int pdName = 0x7f080228;
    public static final int pd_select = 0x7f080229;
    public static final int pds = 0x7f08022a;
    public static final int peekHeight = 0x7f08022b;
    public static final int percent = 0x7f08022c;
    public static final int picture = 0x7f08022d;
    public static final int pin = 0x7f08022e;
    public static final int point = 0x7f08022f;
    public static final int pointCount = 0x7f080230;
    public static final int position = 0x7f080231;
    public static final int positionCount = 0x7f080232;
    public static final int postLayout = 0x7f080233;
    public static final int progress = 0x7f080234;
    public static final int progress_circular = 0x7f080235;
    public static final int progress_horizontal = 0x7f080236;
    public static final int quit = 0x7f080237;
    public static final int radio = 0x7f080238;
    public static final int ratio = 0x7f080239;
    public static final int record = 0x7f08023a;
    public static final int rectangles = 0x7f08023b;
    /**
     * recyclerView (0x23c), recyclerViewCheckPhoto (0x23f) and recyclerview (0x240) are three
     * separate IDs. Case counts, and 'V' (0x56) sorts before 'v' (0x76), which puts recyclerView1,
     * recyclerView2 and recyclerViewCheckPhoto between the two spellings.
     */
    public static final int recyclerView = 0x7f08023c;
    public static final int recyclerView1 = 0x7f08023d;
    public static final int recyclerView2 = 0x7f08023e;
    public static final int recyclerViewCheckPhoto = 0x7f08023f;
    public static final int recyclerview = 0x7f080240;
    public static final int refreshLayout = 0x7f080241;
    public static final int reliability = 0x7f080242;
    public static final int restart = 0x7f080243;
    public static final int restart_preview = 0x7f080244;
    public static final int return_scan_result = 0x7f080245;
    public static final int reverse = 0x7f080246;
    public static final int reverseSawtooth = 0x7f080247;
    public static final int right = 0x7f080248;
    public static final int rightToLeft = 0x7f080249;
    public static final int right_icon = 0x7f08024a;
    public static final int right_side = 0x7f08024b;
    public static final int rl = 0x7f08024c;
    public static final int rlCrop = 0x7f08024d;
    public static final int root = 0x7f08024e;
    public static final int rootView = 0x7f08024f;
    public static final int rotate_scroll_wheel = 0x7f080250;
    public static final int rounded = 0x7f080251;
    public static final int row_index_key = 0x7f080252;
    public static final int save_non_transition_alpha = 0x7f080253;
    public static final int save_overlay_view = 0x7f080254;
    public static final int sawtooth = 0x7f080255;
    public static final int scale = 0x7f080256;
    public static final int scale_scroll_wheel = 0x7f080257;
    public static final int screen = 0x7f080258;
    public static final int scroll = 0x7f080259;
    public static final int scrollIndicatorDown = 0x7f08025a;
    public static final int scrollIndicatorUp = 0x7f08025b;
    /**
     * scrollView (0x25c) and scroll_view (0x25d) are separate IDs. Both are separate from scroll
     * (0x259) and scrollable (0x25e).
     */
    public static final int scrollView = 0x7f08025c;
    public static final int scroll_view = 0x7f08025d;
    public static final int scrollable = 0x7f08025e;
    public static final int search_badge = 0x7f08025f;
    public static final int search_bar = 0x7f080260;
    public static final int search_book_contents_failed = 0x7f080261;
    public static final int search_book_contents_succeeded = 0x7f080262;
    public static final int search_button = 0x7f080263;
    public static final int search_close_btn = 0x7f080264;
    public static final int search_edit_frame = 0x7f080265;
    public static final int search_go_btn = 0x7f080266;
    public static final int search_mag_icon = 0x7f080267;
    public static final int search_plate = 0x7f080268;
    public static final int search_src_text = 0x7f080269;
    public static final int search_voice_btn = 0x7f08026a;
    public static final int select_dialog_listview = 0x7f08026b;
    public static final int selected = 0x7f08026c;
    public static final int selected_album = 0x7f08026d;
    public static final int selection_type = 0x7f08026e;
    public static final int setting = 0x7f08026f;
    public static final int sharedValueSet = 0x7f080270;
    public static final int sharedValueUnset = 0x7f080271;
    public static final int shortcut = 0x7f080272;
    public static final int showCustom = 0x7f080273;
    public static final int showHome = 0x7f080274;
    public static final int showTitle = 0x7f080275;
    public static final int sin = 0x7f080276;
    public static final int size = 0x7f080277;
    public static final int skipCollapsed = 0x7f080278;
    public static final int skipView = 0x7f080279;
    public static final int skipped = 0x7f08027a;
    public static final int slide = 0x7f08027b;
    public static final int snackbar_action = 0x7f08027c;
    public static final int snackbar_text = 0x7f08027d;
    public static final int snap = 0x7f08027e;
    public static final int snapMargins = 0x7f08027f;
    public static final int software = 0x7f080280;
    public static final int south = 0x7f080281;
    public static final int spacer = 0x7f080282;
    public static final int special_effects_controller_view_tag = 0x7f080283;
    public static final int splash = 0x7f080284;
    public static final int spline = 0x7f080285;
    public static final int split_action_bar = 0x7f080286;
    public static final int spread = 0x7f080287;
    public static final int spread_inside = 0x7f080288;
    public static final int spring = 0x7f080289;
    public static final int square = 0x7f08028a;
    public static final int src_atop = 0x7f08028b;
    public static final int src_in = 0x7f08028c;
    public static final int src_over = 0x7f08028d;
    public static final int srl_classics_arrow = 0x7f08028e;
    public static final int srl_classics_center = 0x7f08028f;
    public static final int srl_classics_progress = 0x7f080290;
    public static final int srl_classics_title = 0x7f080291;
    public static final int srl_classics_update = 0x7f080292;
    public static final int standard = 0x7f080293;
    public static final int start = 0x7f080294;
    public static final int startHorizontal = 0x7f080295;
    public static final int startToEnd = 0x7f080296;
    public static final int startVertical = 0x7f080297;
    public static final int state_aspect_ratio = 0x7f080298;
    public static final int state_rotate = 0x7f080299;
    public static final int state_scale = 0x7f08029a;
    public static final int staticLayout = 0x7f08029b;
    public static final int staticPostLayout = 0x7f08029c;
    public static final int status_bar_latest_event_content = 0x7f08029d;
    public static final int statusbarutil_fake_status_bar_view = 0x7f08029e;
    public static final int statusbarutil_translucent_view = 0x7f08029f;
    public static final int stereo = 0x7f0802a0;
    public static final int stop = 0x7f0802a1;
    public static final int stretch = 0x7f0802a2;
    public static final int submenuarrow = 0x7f0802a3;
    public static final int submit_area = 0x7f0802a4;
    public static final int success = 0x7f0802a5;
    public static final int supportScrollUp = 0x7f0802a6;
    public static final int surface = 0x7f0802a7;
    public static final int surface_view = 0x7f0802a8;
    public static final int surface_view_root = 0x7f0802a9;
    public static final int tabMode = 0x7f0802aa;
    /**
     * Names beginning tag_ sort together as a block from 0x2ab to 0x2b7. They are plain ints like
     * all the others, with the same package and type bytes. The top byte 0x7f also meets the
     * View.setTag(int, Object) rule that a key's top byte must be at least 2.
     */
    public static final int tag_accessibility_actions = 0x7f0802ab;
    public static final int tag_accessibility_clickable_spans = 0x7f0802ac;
    public static final int tag_accessibility_heading = 0x7f0802ad;
    public static final int tag_accessibility_pane_title = 0x7f0802ae;
    public static final int tag_on_apply_window_listener = 0x7f0802af;
    public static final int tag_on_receive_content_listener = 0x7f0802b0;
    public static final int tag_on_receive_content_mime_types = 0x7f0802b1;
    public static final int tag_screen_reader_focusable = 0x7f0802b2;
    public static final int tag_state_description = 0x7f0802b3;
    public static final int tag_transition_group = 0x7f0802b4;
    public static final int tag_unhandled_key_event_manager = 0x7f0802b5;
    public static final int tag_unhandled_key_listeners = 0x7f0802b6;
    public static final int tag_window_insets_animation_callback = 0x7f0802b7;
    public static final int takePhoto = 0x7f0802b8;
    public static final int takePicture = 0x7f0802b9;
    public static final int take_photo = 0x7f0802ba;
    public static final int test_checkbox_android_button_tint = 0x7f0802bb;
    public static final int test_checkbox_app_button_tint = 0x7f0802bc;
    public static final int test_radiobutton_android_button_tint = 0x7f0802bd;
    public static final int test_radiobutton_app_button_tint = 0x7f0802be;
    public static final int text = 0x7f0802bf;
    public static final int text2 = 0x7f0802c0;
    public static final int text3 = 0x7f0802c1;
    public static final int textEnd = 0x7f0802c2;
    public static final int textSpacerNoButtons = 0x7f0802c3;
    public static final int textSpacerNoTitle = 0x7f0802c4;
    public static final int textStart = 0x7f0802c5;
    public static final int textTop = 0x7f0802c6;
    public static final int text_input_end_icon = 0x7f0802c7;
    public static final int text_input_error_icon = 0x7f0802c8;
    public static final int text_input_start_icon = 0x7f0802c9;
    public static final int text_view_crop = 0x7f0802ca;
    public static final int text_view_rotate = 0x7f0802cb;
    public static final int text_view_scale = 0x7f0802cc;
    public static final int textinput_counter = 0x7f0802cd;
    public static final int textinput_error = 0x7f0802ce;
    public static final int textinput_helper_text = 0x7f0802cf;
    public static final int textinput_placeholder = 0x7f0802d0;
    public static final int textinput_prefix_text = 0x7f0802d1;
    public static final int textinput_suffix_text = 0x7f0802d2;
    public static final int texture = 0x7f0802d3;
    public static final int texture_view = 0x7f0802d4;
    public static final int three = 0x7f0802d5;
    public static final int three2 = 0x7f0802d6;
    public static final int tiet_code = 0x7f0802d7;
    public static final int time = 0x7f0802d8;
    public static final int times = 0x7f0802d9;
    public static final int tips = 0x7f0802da;
    public static final int title = 0x7f0802db;
    public static final int title1 = 0x7f0802dc;
    public static final int title2 = 0x7f0802dd;
    public static final int title21 = 0x7f0802de;
    public static final int title22 = 0x7f0802df;
    public static final int title26 = 0x7f0802e0;
    public static final int title3 = 0x7f0802e1;
    public static final int title4 = 0x7f0802e2;
    public static final int titleDividerNoCustom = 0x7f0802e3;
    public static final int title_container = 0x7f0802e4;
    public static final int title_template = 0x7f0802e5;
    public static final int toggle = 0x7f0802e6;
    public static final int toolbar = 0x7f0802e7;
    public static final int toolbarMap = 0x7f0802e8;
    public static final int toolbarRight = 0x7f0802e9;
    public static final int toolbarRightImg = 0x7f0802ea;
    /**
     * toolbarTitle (0x2eb) and toolbar_title (0x2ec) are separate IDs. A view found by one is not
     * found by the other.
     */
    public static final int toolbarTitle = 0x7f0802eb;
    public static final int toolbar_title = 0x7f0802ec;
    public static final int top = 0x7f0802ed;
    public static final int topContent = 0x7f0802ee;
    public static final int topPanel = 0x7f0802ef;
    public static final int top_toolbar = 0x7f0802f0;
    public static final int torch = 0x7f0802f1;
    public static final int touch_outside = 0x7f0802f2;
    public static final int transitionToEnd = 0x7f0802f3;
    public static final int transitionToStart = 0x7f0802f4;
    public static final int transition_current_scene = 0x7f0802f5;
    public static final int transition_layout_save = 0x7f0802f6;
    public static final int transition_position = 0x7f0802f7;
    public static final int transition_scene_layoutid_cache = 0x7f0802f8;
    public static final int transition_transform = 0x7f0802f9;
    public static final int triangle = 0x7f0802fa;
    public static final int tv = 0x7f0802fb;
    public static final int tv1 = 0x7f0802fc;
    /**
     * tv104Level and tv115Level come before tv12Index, and tv60Level to tv93Level only come after
     * tv5SickNo. The digits compare as text, so "104" < "12" < "60". Nothing about the numbers in
     * these names can be read off their values.
     */
    public static final int tv104Level = 0x7f0802fd;
    public static final int tv115Level = 0x7f0802fe;
    public static final int tv12Index = 0x7f0802ff;
    public static final int tv13Happen = 0x7f080300;
    public static final int tv14Percentage = 0x7f080301;
    public static final int tv15Correct = 0x7f080302;
    public static final int tv1Title = 0x7f080303;
    public static final int tv2 = 0x7f080304;
    public static final int tv2Time = 0x7f080305;
    public static final int tv3 = 0x7f080306;
    public static final int tv3jiaozheng = 0x7f080307;
    public static final int tv4ToalNo = 0x7f080308;
    public static final int tv5SickNo = 0x7f080309;
    public static final int tv60Level = 0x7f08030a;
    public static final int tv71Level = 0x7f08030b;
    public static final int tv82Level = 0x7f08030c;
    public static final int tv93Level = 0x7f08030d;
    public static final int tvAddPic = 0x7f08030e;
    public static final int tvAddress = 0x7f08030f;
    public static final int tvBorn = 0x7f080310;
    public static final int tvBornText = 0x7f080311;
    public static final int tvBornTime = 0x7f080312;
    public static final int tvComplete = 0x7f080313;
    public static final int tvConAdd = 0x7f080314;
    public static final int tvCorpName = 0x7f080315;
    public static final int tvCropNameIll = 0x7f080316;
    public static final int tvDisease = 0x7f080317;
    public static final int tvFindName = 0x7f080318;
    public static final int tvHappened = 0x7f080319;
    public static final int tvIndex = 0x7f08031a;
    public static final int tvLib = 0x7f08031b;
    public static final int tvLibText = 0x7f08031c;
    /**
     * tvName (0x31d) and nick_name, name and orgName are all distinct. Only the sort position
     * links a name to its value.
     */
    public static final int tvName = 0x7f08031d;
    public static final int tvNextOne = 0x7f08031e;
    public static final int tvNo = 0x7f08031f;
    public static final int tvNoPic = 0x7f080320;
    public static final int tvPhone = 0x7f080321;
    public static final int tvPlantStation = 0x7f080322;
    public static final int tvQuest = 0x7f080323;
    public static final int tvReTakePhoto = 0x7f080324;
    public static final int tvRiseType = 0x7f080325;
    public static final int tvState = 0x7f080326;
    public static final int tvTime = 0x7f080327;
    public static final int tvTimeText = 0x7f080328;
    public static final int tvTitle = 0x7f080329;
    public static final int tvTitle1 = 0x7f08032a;
    public static final int tvTitle2 = 0x7f08032b;
    public static final int tvTitle3 = 0x7f08032c;
    public static final int tvUpDate = 0x7f08032d;
    public static final int tvUpOne = 0x7f08032e;
    /**
     * tv_cancel, tv_confirm, tv_content, tv_prompt and tv_title come after every tvX name because
     * '_' sorts after uppercase letters. tv_title (0x333) is a different ID from tvTitle (0x329).
     */
    public static final int tv_cancel = 0x7f08032f;
    public static final int tv_confirm = 0x7f080330;
    public static final int tv_content = 0x7f080331;
    public static final int tv_prompt = 0x7f080332;
    public static final int tv_title = 0x7f080333;
    public static final int two = 0x7f080334;
    public static final int two2 = 0x7f080335;
    public static final int type_d_1 = 0x7f080336;
    public static final int type_info_icon = 0x7f080337;
    public static final int type_info_message = 0x7f080338;
    public static final int ucrop = 0x7f080339;
    public static final int ucrop_frame = 0x7f08033a;
    public static final int ucrop_photobox = 0x7f08033b;
    public static final int unchecked = 0x7f08033c;
    public static final int uniform = 0x7f08033d;
    public static final int unlabeled = 0x7f08033e;
    public static final int up = 0x7f08033f;
    public static final int useLogo = 0x7f080340;
    public static final int valid = 0x7f080341;
    public static final int version = 0x7f080342;
    public static final int vertical = 0x7f080343;
    public static final int vertical_only = 0x7f080344;
    public static final int video = 0x7f080345;
    public static final int video_duration = 0x7f080346;
    public static final int video_play_button = 0x7f080347;
    public static final int view = 0x7f080348;
    public static final int view_offset_helper = 0x7f080349;
    public static final int view_overlay = 0x7f08034a;
    public static final int view_transition = 0x7f08034b;
    public static final int view_tree_lifecycle_owner = 0x7f08034c;
    public static final int view_tree_saved_state_registry_owner = 0x7f08034d;
    public static final int view_tree_view_model_store_owner = 0x7f08034e;
    public static final int viewpager = 0x7f08034f;
    public static final int visible = 0x7f080350;
    public static final int visible_removing_fragment_view_tag = 0x7f080351;
    public static final int warnTitle = 0x7f080352;
    public static final int webView = 0x7f080353;
    public static final int west = 0x7f080354;
    public static final int withText = 0x7f080355;
    public static final int withinBounds = 0x7f080356;
    public static final int wrap = 0x7f080357;
    public static final int wrap_content = 0x7f080358;
    public static final int wrap_content_constrained = 0x7f080359;
    public static final int wrapper_controls = 0x7f08035a;
    public static final int wrapper_reset_rotate = 0x7f08035b;
    public static final int wrapper_rotate_by_angle = 0x7f08035c;
    public static final int wrapper_states = 0x7f08035d;
    public static final int x_left = 0x7f08035e;
    public static final int x_right = 0x7f08035f;
    public static final int zero_corner_chip = 0x7f080360;
    /**
     * This is the last entry. Index 0x0361 is 865, so with 0x0000 as the first there are 866 IDs.
     * Each is one field, and none share a value. A name added in the middle would take the index
     * of its sort position and push every later value up by one. That is why values here should be
     * used through these constants and not copied as literals.
     */
    public static final int zoom = 0x7f080361;

    /**
     * The private constructor, together with the final class, means this type is never
     * instantiated or subclassed. It exists only to hold the static constants above.
     */
    private R$id() {
    }
}

package com.dorralin.streetview;

/**
 * Class providing access to all application resources.
 */
public final class R {

    private R() {}

    public static final class anim {

        public static int btn_breath_scale = 2130903053;

        public static int btn_scale_down = 2130903066;

        public static int btn_scale_up = 2130903067;

        public static int enter_center_anim = 2130903068;

        public static int enter_from_bottom_anim = 2130903069;

        public static int exit_center_anim = 2130903070;

        public static int exit_to_bottom_anim = 2130903071;

        public static int suo_fang_anim = 2130903120;

        private anim() {}

    }

    public static final class attr {

        public static int RadiusImageViewStyle = 2130771968;

        public static int dividerLine_color = 2130772146;

        public static int dividerLine_ishow = 2130772147;

        public static int endContent = 2130772171;

        public static int endContent_color = 2130772172;

        public static int endContent_size = 2130772173;

        public static int endIcon = 2130772174;

        public static int riv_border_color = 2130772419;

        public static int riv_border_width = 2130772420;

        public static int riv_corner_radius = 2130772421;

        public static int riv_is_circle = 2130772422;

        public static int riv_is_oval = 2130772423;

        public static int riv_is_touch_select_mode_enabled = 2130772424;

        public static int riv_radius = 2130772425;

        public static int riv_radius_bottom_left = 2130772426;

        public static int riv_radius_bottom_right = 2130772427;

        public static int riv_radius_top_left = 2130772428;

        public static int riv_radius_top_right = 2130772429;

        public static int riv_scale_type = 2130772430;

        public static int riv_selected_border_color = 2130772431;

        public static int riv_selected_border_width = 2130772432;

        public static int riv_selected_mask_color = 2130772433;

        public static int riv_stroke_color = 2130772434;

        public static int riv_stroke_width = 2130772435;

        public static int startContent = 2130772520;

        public static int startContent_color = 2130772521;

        public static int startContent_size = 2130772522;

        public static int startIcon = 2130772523;

        public static int swb_animationDuration = 2130772532;

        public static int swb_backColor = 2130772533;

        public static int swb_backDrawable = 2130772534;

        public static int swb_backRadius = 2130772535;

        public static int swb_fadeBack = 2130772536;

        public static int swb_textAdjust = 2130772537;

        public static int swb_textExtra = 2130772538;

        public static int swb_textOff = 2130772539;

        public static int swb_textOn = 2130772540;

        public static int swb_textThumbInset = 2130772541;

        public static int swb_thumbColor = 2130772542;

        public static int swb_thumbDrawable = 2130772543;

        public static int swb_thumbHeight = 2130772544;

        public static int swb_thumbMargin = 2130772545;

        public static int swb_thumbMarginBottom = 2130772546;

        public static int swb_thumbMarginLeft = 2130772547;

        public static int swb_thumbMarginRight = 2130772548;

        public static int swb_thumbMarginTop = 2130772549;

        public static int swb_thumbRadius = 2130772550;

        public static int swb_thumbRangeRatio = 2130772551;

        public static int swb_thumbWidth = 2130772552;

        public static int swb_tintColor = 2130772553;

        private attr() {}

    }

    public static final class color {

        public static int accent_color = 2131034137;

        public static int arrow_dec_color = 2131034142;

        public static int black = 2131034147;

        public static int black_4c111111 = 2131034148;

        public static int colorAccent = 2131034163;

        public static int colorPrimary = 2131034164;

        public static int colorSecondary = 2131034165;

        public static int color_000000 = 2131034166;

        public static int color_0066FF = 2131034167;

        public static int color_010101 = 2131034168;

        public static int color_076FFC = 2131034169;

        public static int color_151414 = 2131034170;

        public static int color_1581EF = 2131034171;

        public static int color_222222 = 2131034172;

        public static int color_22A7E0 = 2131034173;

        public static int color_323232 = 2131034174;

        public static int color_333333 = 2131034175;

        public static int color_5C5C5C = 2131034176;

        public static int color_646464 = 2131034177;

        public static int color_666666 = 2131034178;

        public static int color_717882 = 2131034179;

        public static int color_727272 = 2131034180;

        public static int color_808080 = 2131034181;

        public static int color_836CF8 = 2131034182;

        public static int color_868686 = 2131034183;

        public static int color_94764B = 2131034184;

        public static int color_969696 = 2131034185;

        public static int color_999999 = 2131034186;

        public static int color_9A9A9A = 2131034187;

        public static int color_9C6C4D = 2131034188;

        public static int color_C28A51 = 2131034189;

        public static int color_CC8D58 = 2131034190;

        public static int color_CE9C62 = 2131034191;

        public static int color_CFD7E7 = 2131034192;

        public static int color_D5D5D5 = 2131034193;

        public static int color_E3E3E3 = 2131034194;

        public static int color_E97991 = 2131034195;

        public static int color_EBD2B3 = 2131034196;

        public static int color_ED6225 = 2131034197;

        public static int color_EDEDED = 2131034198;

        public static int color_F0F0F0 = 2131034199;

        public static int color_F1D5B4 = 2131034200;

        public static int color_F1F1F1 = 2131034201;

        public static int color_F3F3F3 = 2131034202;

        public static int color_F4F4F9 = 2131034203;

        public static int color_F4F5F9 = 2131034204;

        public static int color_F9EBD9 = 2131034205;

        public static int color_FC605B = 2131034206;

        public static int color_FCF9F9 = 2131034207;

        public static int color_d81e06 = 2131034208;

        public static int color_ffffff = 2131034209;

        public static int color_half_333333 = 2131034210;

        public static int color_indicator = 2131034211;

        public static int color_navigationbar = 2131034212;

        public static int color_them = 2131034213;

        public static int color_theme_edt_cursor = 2131034214;

        public static int color_transparent = 2131034215;

        public static int color_white = 2131034216;

        public static int common_window_background_color = 2131034217;

        public static int panda = 2131034242;

        public static int primary_color = 2131034244;

        public static int primary_dark_color = 2131034245;

        public static int purple_200 = 2131034254;

        public static int purple_500 = 2131034255;

        public static int purple_700 = 2131034256;

        public static int rent_color = 2131034257;

        public static int teal_200 = 2131034270;

        public static int teal_700 = 2131034271;

        public static int text_color = 2131034272;

        public static int text_hint_color = 2131034273;

        public static int theme_btn_end_color = 2131034274;

        public static int theme_btn_start_color = 2131034275;

        public static int theme_center_color = 2131034276;

        public static int theme_end_color = 2131034277;

        public static int theme_start_color = 2131034278;

        public static int white = 2131034283;

        private color() {}

    }

    public static final class dimen {

        public static int dimen_10 = 2131099737;

        public static int dimen_100 = 2131099738;

        public static int dimen_12 = 2131099739;

        public static int dimen_13 = 2131099740;

        public static int dimen_130 = 2131099741;

        public static int dimen_14 = 2131099742;

        public static int dimen_15 = 2131099743;

        public static int dimen_16 = 2131099744;

        public static int dimen_160 = 2131099745;

        public static int dimen_18 = 2131099746;

        public static int dimen_180 = 2131099747;

        public static int dimen_2 = 2131099748;

        public static int dimen_20 = 2131099749;

        public static int dimen_200 = 2131099750;

        public static int dimen_22 = 2131099751;

        public static int dimen_24 = 2131099752;

        public static int dimen_25 = 2131099753;

        public static int dimen_30 = 2131099754;

        public static int dimen_32 = 2131099755;

        public static int dimen_36 = 2131099756;

        public static int dimen_4 = 2131099757;

        public static int dimen_40 = 2131099758;

        public static int dimen_45 = 2131099759;

        public static int dimen_5 = 2131099760;

        public static int dimen_50 = 2131099761;

        public static int dimen_55 = 2131099762;

        public static int dimen_6 = 2131099763;

        public static int dimen_60 = 2131099764;

        public static int dimen_70 = 2131099765;

        public static int dimen_8 = 2131099766;

        public static int dimen_80 = 2131099767;

        public static int txt_10_size = 2131099811;

        public static int txt_11_size = 2131099812;

        public static int txt_12_size = 2131099813;

        public static int txt_13_size = 2131099814;

        public static int txt_14_size = 2131099815;

        public static int txt_15_size = 2131099816;

        public static int txt_16_size = 2131099817;

        public static int txt_17_size = 2131099818;

        public static int txt_18_size = 2131099819;

        public static int txt_20_size = 2131099820;

        public static int txt_22_size = 2131099821;

        public static int txt_8_size = 2131099822;

        public static int txt_9_size = 2131099823;

        private dimen() {}

    }

    public static final class drawable {

        public static int bg_shape_account_input = 2131165286;

        public static int bg_shape_copy = 2131165287;

        public static int bg_shape_fcf9f9 = 2131165288;

        public static int bg_shape_limited_time = 2131165289;

        public static int bg_shape_pay = 2131165290;

        public static int bg_shape_recharge_desc = 2131165291;

        public static int bg_shape_rectangle_solid_half_radius = 2131165292;

        public static int bg_shape_rectangle_solid_sec = 2131165293;

        public static int bg_shape_rectangle_vip_solid_r24 = 2131165294;

        public static int bg_shape_righ = 2131165295;

        public static int checkbox_login_style = 2131165306;

        public static int edt_cursor_drawable = 2131165307;

        public static int gif_red_package = 2131165308;

        public static int gray_corner_10_bg = 2131165309;

        public static int ic_back = 2131165310;

        public static int ic_hotregion_beijing = 2131165317;

        public static int ic_launcher_background = 2131165318;

        public static int ic_launcher_foreground = 2131165319;

        public static int icon_hu_splash = 2131165320;

        public static int login_btn_corner_24_bg = 2131165321;

        public static int shape_bg_address = 2131165335;

        public static int shape_d4d4d4_bg = 2131165336;

        public static int shape_fafafa_corner_ten_bg = 2131165337;

        public static int shape_fddec0_20corner_bg = 2131165338;

        public static int shape_half_bg = 2131165339;

        public static int shape_recharge_package_choose_bg = 2131165340;

        public static int shape_recharge_package_unchoose_bg = 2131165341;

        public static int shape_red_dot = 2131165342;

        public static int shape_theme_btn_corner10_bg = 2131165343;

        public static int splash_bg = 2131165344;

        public static int them_corner_21_bg = 2131165345;

        public static int them_corner_99_bg = 2131165346;

        public static int them_corner_danmu_item_bg = 2131165347;

        public static int toast_bg = 2131165348;

        public static int web_pg = 2131165351;

        public static int white_corner_24_bg = 2131165352;

        public static int white_corner_8_bg = 2131165353;

        public static int white_corner_bg = 2131165354;

        public static int white_corner_five_bg = 2131165355;

        public static int white_corner_lef_99_bg = 2131165356;

        public static int white_corner_ten_bg = 2131165357;

        public static int white_corner_top_bg = 2131165358;

        private drawable() {}

    }

    public static final class id {

        public static int appDesc = 2131230809;

        public static int app_logo = 2131230810;

        public static int auth_login = 2131230813;

        public static int bannerImage = 2131230835;

        public static int bannerTitle = 2131230836;

        public static int banner_hot_senice = 2131230838;

        public static int browserNum = 2131230848;

        public static int btm_btn = 2131230849;

        public static int btm_layout = 2131230850;

        public static int btnExperience = 2131230851;

        public static int btnMore = 2131230852;

        public static int btn_agree = 2131230853;

        public static int btn_back = 2131230854;

        public static int btn_cancel = 2131230855;

        public static int btn_close = 2131230856;

        public static int btn_more = 2131230857;

        public static int btn_ok = 2131230858;

        public static int btn_open_vip = 2131230859;

        public static int btn_recharge = 2131230860;

        public static int btn_refuse = 2131230861;

        public static int cancelButton = 2131230864;

        public static int centerCrop = 2131230866;

        public static int chargeAmount = 2131230870;

        public static int chargePriceDesc = 2131230871;

        public static int chargeTitle = 2131230872;

        public static int chargeType = 2131230873;

        public static int close = 2131230877;

        public static int collecteScenicIcon = 2131230879;

        public static int collecteScenicName = 2131230880;

        public static int commonContent = 2131230881;

        public static int commonTitle = 2131230882;

        public static int confirmButton = 2131230884;

        public static int container = 2131230886;

        public static int content = 2131230887;

        public static int content_scrollView = 2131230889;

        public static int divider_line = 2131230906;

        public static int edt_feedback_content = 2131230918;

        public static int endContent = 2131230920;

        public static int endIcon = 2131230921;

        public static int fitCenter = 2131230924;

        public static int fitXY = 2131230925;

        public static int fragmentContainer = 2131230928;

        public static int guideLine = 2131230937;

        public static int header = 2131230938;

        public static int hintDot = 2131230942;

        public static int historic_recyclerView = 2131230943;

        public static int home_tablayout = 2131230946;

        public static int hotRegionIcon = 2131230949;

        public static int hotRegionName = 2131230950;

        public static int hotScenicIcon = 2131230951;

        public static int hotScenicList = 2131230952;

        public static int hotScenicName = 2131230953;

        public static int icon = 2131230954;

        public static int image_login_top = 2131230960;

        public static int imgAvatar = 2131230961;

        public static int imgTopBg = 2131230962;

        public static int img_banner_adv = 2131230963;

        public static int img_gif = 2131230964;

        public static int img_good = 2131230965;

        public static int img_head = 2131230966;

        public static int img_head_three = 2131230967;

        public static int img_head_two = 2131230968;

        public static int img_historic = 2131230969;

        public static int img_logo = 2131230970;

        public static int img_right = 2131230971;

        public static int img_scenice_cover = 2131230972;

        public static int img_share_vip = 2131230973;

        public static int img_top = 2131230974;

        public static int img_vip = 2131230975;

        public static int img_vip_bg = 2131230976;

        public static int img_wx = 2131230977;

        public static int img_wx_selet = 2131230978;

        public static int img_zfb = 2131230979;

        public static int img_zfb_selet = 2131230980;

        public static int itemCancelAccount = 2131230989;

        public static int itemCollecte = 2131230990;

        public static int itemFeedback = 2131230991;

        public static int itemLinkUs = 2131230992;

        public static int itemLogout = 2131230993;

        public static int itemPrivacyAgreement = 2131230994;

        public static int itemRefund = 2131230995;

        public static int itemServiceEmil = 2131230996;

        public static int itemServicePhone = 2131230997;

        public static int itemServiceQQ = 2131230998;

        public static int itemSet = 2131230999;

        public static int itemUserAgreement = 2131231000;

        public static int itemVersion = 2131231001;

        public static int ivMainBg = 2131231003;

        public static int ivRecommendBottomRight = 2131231004;

        public static int ivRecommendCover = 2131231005;

        public static int ivRecommendTopRight = 2131231006;

        public static int iv_background = 2131231007;

        public static int iv_logo = 2131231008;

        public static int lable = 2131231012;

        public static int layout_btm = 2131231014;

        public static int layout_center = 2131231015;

        public static int layout_class = 2131231016;

        public static int layout_couct_time = 2131231017;

        public static int layout_desc = 2131231018;

        public static int layout_exp = 2131231019;

        public static int layout_one = 2131231020;

        public static int layout_recharge = 2131231021;

        public static int layout_recharge_payment = 2131231022;

        public static int layout_recommond = 2131231023;

        public static int layout_scenic = 2131231024;

        public static int layout_three = 2131231025;

        public static int layout_top_list = 2131231026;

        public static int layout_two = 2131231027;

        public static int layout_vip_nums = 2131231028;

        public static int layout_vip_right = 2131231029;

        public static int layouyt_back_open_vip = 2131231030;

        public static int likeNum = 2131231033;

        public static int login = 2131231046;

        public static int mFeedBackBtn = 2131231047;

        public static int mMsgTextLayout = 2131231048;

        public static int mRecyclerView = 2131231049;

        public static int main_viewpager = 2131231050;

        public static int membershipLevel = 2131231051;

        public static int openVip = 2131231067;

        public static int originalPrice = 2131231068;

        public static int overseas_smartrefreshLayout = 2131231069;

        public static int passcodeEditor = 2131231074;

        public static int pay_wx = 2131231077;

        public static int pay_zfb = 2131231078;

        public static int phoneEditor = 2131231080;

        public static int progressBar = 2131231089;

        public static int provinceIcon = 2131231092;

        public static int provinceList = 2131231093;

        public static int provinceName = 2131231094;

        public static int recharge_btn = 2131231097;

        public static int recharge_titleBar = 2131231098;

        public static int recyclerView = 2131231100;

        public static int recyclerView_historic = 2131231101;

        public static int recyclerView_list = 2131231102;

        public static int recyclerView_overseas = 2131231103;

        public static int recyclerView_package = 2131231104;

        public static int recyclerView_recommend = 2131231105;

        public static int recyclerView_rights = 2131231106;

        public static int recyclerView_scenery_home = 2131231107;

        public static int recyclerView_scenic = 2131231108;

        public static int recyclerView_streetview = 2131231109;

        public static int recyclerView_user_right = 2131231110;

        public static int refreshLayout = 2131231111;

        public static int scenicePlayer = 2131232000;

        public static int scenci_cover = 2131231120;

        public static int scenicCover = 2131231121;

        public static int scenicIcon = 2131231122;

        public static int scenicName = 2131231123;

        public static int scrollSubtitleView = 2131231127;

        public static int signup = 2131231144;

        public static int slideview_container = 2131231146;

        public static int smartRefreshLayout = 2131231147;

        public static int switch_off = 2131231173;

        public static int titleBar = 2131231195;

        public static int titleBar_set = 2131231196;

        public static int titleBar_top = 2131231197;

        public static int top_action_bar = 2131231203;

        public static int top_img = 2131231204;

        public static int topbar = 2131231205;

        public static int touristList = 2131231206;

        public static int tvContent = 2131231211;

        public static int tvContent_three = 2131231212;

        public static int tvContent_two = 2131231213;

        public static int tvExperience = 2131231214;

        public static int tvRecommend = 2131231215;

        public static int tvVipTerm = 2131231216;

        public static int tv_address = 2131231217;

        public static int tv_auth = 2131231218;

        public static int tv_back_open_vip_tips = 2131231219;

        public static int tv_beian = 2131231220;

        public static int tv_browse = 2131231221;

        public static int tv_browse_num = 2131231222;

        public static int tv_comment = 2131231223;

        public static int tv_conetnt = 2131231224;

        public static int tv_content = 2131231225;

        public static int tv_count_down = 2131231226;

        public static int tv_decs_lable = 2131231227;

        public static int tv_desc = 2131231228;

        public static int tv_exp = 2131231229;

        public static int tv_exp_lable = 2131231230;

        public static int tv_exp_time = 2131231231;

        public static int tv_exper = 2131231232;

        public static int tv_feedback_content = 2131231233;

        public static int tv_feedback_time = 2131231234;

        public static int tv_feedback_user = 2131231235;

        public static int tv_finish_title = 2131231236;

        public static int tv_historic = 2131231237;

        public static int tv_historic_lable = 2131231238;

        public static int tv_historic_lable_three = 2131231239;

        public static int tv_historic_lable_two = 2131231240;

        public static int tv_hot_lable = 2131231241;

        public static int tv_lable_paytype = 2131231242;

        public static int tv_lable_right = 2131231243;

        public static int tv_like = 2131231244;

        public static int tv_limited_time = 2131231245;

        public static int tv_one = 2131231246;

        public static int tv_open_vip = 2131231247;

        public static int tv_price = 2131231248;

        public static int tv_private_content = 2131231249;

        public static int tv_province_lable = 2131231251;

        public static int tv_recharge_back_tips = 2131231252;

        public static int tv_recommond = 2131231253;

        public static int tv_refuse = 2131231254;

        public static int tv_right = 2131231255;

        public static int tv_scenic_address = 2131231256;

        public static int tv_scenic_desc = 2131231257;

        public static int tv_scenic_name = 2131231258;

        public static int tv_scenice_city = 2131231259;

        public static int tv_scenice_content = 2131231260;

        public static int tv_scenice_desc = 2131231261;

        public static int tv_scenice_good = 2131231262;

        public static int tv_scenice_name = 2131231263;

        public static int tv_slider = 2131231264;

        public static int tv_sms_code = 2131231265;

        public static int tv_switch = 2131231266;

        public static int tv_tips = 2131231268;

        public static int tv_title = 2131231269;

        public static int tv_top = 2131231270;

        public static int tv_top_tips = 2131231271;

        public static int tv_top_title = 2131231272;

        public static int tv_tpis_one = 2131231273;

        public static int tv_unlogin_tips = 2131231274;

        public static int tv_user_code = 2131231275;

        public static int tv_user_name = 2131231276;

        public static int tv_vice_title = 2131231277;

        public static int tv_video_collect = 2131231278;

        public static int tv_video_desc = 2131231279;

        public static int tv_video_evaluate = 2131231280;

        public static int tv_video_like = 2131231281;

        public static int tv_video_scenic_name = 2131231282;

        public static int tv_video_user_head = 2131231283;

        public static int tv_view = 2131231284;

        public static int tv_vip_lable = 2131231285;

        public static int tv_vip_nums = 2131231286;

        public static int tv_vip_tips = 2131231287;

        public static int userAgreemContent = 2131231292;

        public static int userID = 2131231293;

        public static int userPrivateContent = 2131231294;

        public static int userTerm = 2131231295;

        public static int userTermCheckbox = 2131231296;

        public static int user_agreement_content = 2131231297;

        public static int user_agreement_left_btn = 2131231298;

        public static int user_agreement_right_btn = 2131231299;

        public static int user_agreement_title = 2131231300;

        public static int user_portrait = 2131231301;

        public static int view_divider = 2131231303;

        public static int vipChargeContainer = 2131231308;

        public static int vipItem = 2131231309;

        public static int vrCollection = 2131231312;

        public static int vrComments = 2131231313;

        public static int vrDetails = 2131231314;

        public static int vrLike = 2131231315;

        public static int vt_days = 2131231316;

        public static int vt_days_lable = 2131231317;

        public static int vt_hour = 2131231318;

        public static int vt_hour_lable = 2131231319;

        public static int vt_minutes = 2131231320;

        public static int vt_minutes_lable = 2131231321;

        public static int vt_seconds = 2131231322;

        public static int vt_seconds_lable = 2131231323;

        public static int webView = 2131231324;

        private id() {}

    }

    public static final class layout {

        public static int activity_auth_login = 2131427356;

        public static int activity_base_list = 2131427357;

        public static int activity_expe_vr_play = 2131427358;

        public static int activity_feedback = 2131427359;

        public static int activity_historic = 2131427360;

        public static int activity_link_us = 2131427361;

        public static int activity_login_signup = 2131427362;

        public static int activity_main = 2131427363;

        public static int activity_scenery_home = 2131427364;

        public static int activity_scenic_list = 2131427365;

        public static int activity_set = 2131427366;

        public static int activity_vr_play = 2131427368;

        public static int activity_web = 2131427369;

        public static int adapter_feedback_replay = 2131427370;

        public static int adapter_good_scenery = 2131427371;

        public static int adapter_historic = 2131427372;

        public static int adapter_item_collecte_layout = 2131427373;

        public static int adapter_mine_user_righst = 2131427374;

        public static int adapter_scenic_by_city_rec = 2131427375;

        public static int adapter_sceniclist = 2131427376;

        public static int adapter_user_right = 2131427377;

        public static int common_dialog_fragment = 2131427381;

        public static int dialog_back_open_vip = 2131427383;

        public static int dialog_exp_finish = 2131427384;

        public static int dialog_load_more_open_vip = 2131427385;

        public static int dialog_old_user = 2131427386;

        public static int dialog_private = 2131427387;

        public static int dialog_recharge_back_tips = 2131427388;

        public static int dialog_recharge_vip = 2131427389;

        public static int dialog_scenic_by_city_rec = 2131427390;

        public static int dialog_tryout = 2131427391;

        public static int dialog_user_agreement = 2131427392;

        public static int fragment_base_refreh_list = 2131427393;

        public static int fragment_domestic = 2131427394;

        public static int fragment_login = 2131427395;

        public static int fragment_mine = 2131427396;

        public static int fragment_overseas = 2131427397;

        public static int fragment_signup = 2131427398;

        public static int headview_comment = 2131427399;

        public static int hot_senice_banner_image = 2131427400;

        public static int item_domestic_province = 2131427403;

        public static int item_hot_scenic = 2131427404;

        public static int item_overseas = 2131427405;

        public static int item_recommend = 2131427406;

        public static int item_subtitle = 2131427407;

        public static int item_tourist = 2131427408;

        public static int item_user_comment = 2131427409;

        public static int item_video = 2131427410;

        public static int layout_charge_package = 2131427411;

        public static int layout_custom_phone_number_auth = 2131427412;

        public static int layout_mine_item = 2131427413;

        public static int layout_only_auth_login = 2131427414;

        public static int layout_toast_custom = 2131427421;

        public static int scenery_home_head_view = 2131427428;

        public static int wiget_view_slider = 2131427438;

        private layout() {}

    }

    public static final class mipmap {

        public static int app_hu_logo = 2131492864;

        public static int app_logo_dyt = 2131492865;

        public static int black_back = 2131492866;

        public static int feedback_message_left_bg = 2131492867;

        public static int huishan_guzhen = 2131492868;

        public static int ic_address = 2131492869;

        public static int ic_city_location = 2131492870;

        public static int ic_good_one = 2131492871;

        public static int ic_good_three = 2131492872;

        public static int ic_good_two = 2131492873;

        public static int ic_home_banner_one = 2131492874;

        public static int ic_hot_right = 2131492875;

        public static int ic_jiangnan = 2131492876;

        public static int ic_launcher = 2131492877;

        public static int ic_launcher_round = 2131492878;

        public static int ic_line_recharge_left = 2131492879;

        public static int ic_line_recharge_right = 2131492880;

        public static int ic_list_one = 2131492881;

        public static int ic_main_bg = 2131492882;

        public static int ic_mine_service = 2131492883;

        public static int ic_more_data = 2131492884;

        public static int ic_old_user_recharge_bg = 2131492885;

        public static int ic_olduer_choosed = 2131492886;

        public static int ic_olduer_unchoosed = 2131492887;

        public static int ic_olduser_recharge_top = 2131492888;

        public static int ic_push_set = 2131492889;

        public static int ic_recharge_back_bg = 2131492890;

        public static int ic_recharge_text = 2131492891;

        public static int ic_recommon_top = 2131492892;

        public static int ic_recommond_bg = 2131492893;

        public static int ic_recommond_btm = 2131492894;

        public static int ic_recommond_left = 2131492895;

        public static int ic_scenery_home_top = 2131492896;

        public static int ic_service_emil = 2131492897;

        public static int ic_service_feedback = 2131492898;

        public static int ic_service_phone = 2131492899;

        public static int ic_service_qq = 2131492900;

        public static int ic_set = 2131492901;

        public static int ic_tab_hu_comment_checked = 2131492902;

        public static int ic_tab_hu_comment_unchecked = 2131492903;

        public static int ic_tab_hu_domestic_checked = 2131492904;

        public static int ic_tab_hu_domestic_unchecked = 2131492905;

        public static int ic_tab_hu_overseas_checked = 2131492906;

        public static int ic_tab_hu_overseas_unchecked = 2131492907;

        public static int ic_time_bg = 2131492908;

        public static int icon_add_user = 2131492909;

        public static int icon_add_user_top_bg = 2131492910;

        public static int icon_add_wx_user_bg = 2131492911;

        public static int icon_auth_login = 2131492912;

        public static int icon_back = 2131492913;

        public static int icon_back_open_vip_bg = 2131492914;

        public static int icon_back_open_vip_top = 2131492915;

        public static int icon_browse = 2131492916;

        public static int icon_collecte = 2131492917;

        public static int icon_collected = 2131492918;

        public static int icon_commente = 2131492919;

        public static int icon_commented = 2131492920;

        public static int icon_dad = 2131492921;

        public static int icon_default_man_avatar = 2131492922;

        public static int icon_friend_msg = 2131492923;

        public static int icon_girl = 2131492924;

        public static int icon_grandfather = 2131492925;

        public static int icon_grandma = 2131492926;

        public static int icon_into = 2131492927;

        public static int icon_left_cancel_account = 2131492928;

        public static int icon_left_collecte = 2131492929;

        public static int icon_left_feedback = 2131492930;

        public static int icon_left_loginout = 2131492931;

        public static int icon_left_logout_account = 2131492932;

        public static int icon_left_privacy_policy = 2131492933;

        public static int icon_left_user_agreement = 2131492934;

        public static int icon_left_version = 2131492935;

        public static int icon_like = 2131492936;

        public static int icon_like_zan = 2131492937;

        public static int icon_like_zaned = 2131492938;

        public static int icon_location_my = 2131492939;

        public static int icon_location_right_alm = 2131492940;

        public static int icon_location_right_ta = 2131492941;

        public static int icon_location_right_track_now = 2131492942;

        public static int icon_location_right_track_record = 2131492943;

        public static int icon_login_account = 2131492944;

        public static int icon_login_pwd = 2131492945;

        public static int icon_login_top_bg = 2131492946;

        public static int icon_login_top_desc = 2131492947;

        public static int icon_logo_bg = 2131492948;

        public static int icon_map_zoom_add = 2131492949;

        public static int icon_map_zoom_minus = 2131492950;

        public static int icon_min_vip_black_bg = 2131492951;

        public static int icon_min_vip_white_bg = 2131492952;

        public static int icon_mine_top_bg = 2131492953;

        public static int icon_mine_vip = 2131492954;

        public static int icon_mine_vip_bg = 2131492955;

        public static int icon_mom = 2131492956;

        public static int icon_more_data_bg = 2131492957;

        public static int icon_open_right_center = 2131492958;

        public static int icon_open_vip_bg = 2131492959;

        public static int icon_opened_right = 2131492960;

        public static int icon_pay_wx = 2131492961;

        public static int icon_pay_zfb = 2131492962;

        public static int icon_private_top_bg = 2131492963;

        public static int icon_recharge_back_bg = 2131492964;

        public static int icon_recharge_bg = 2131492965;

        public static int icon_recharge_bottom_bg = 2131492966;

        public static int icon_recharge_city = 2131492967;

        public static int icon_recharge_right_bg = 2131492968;

        public static int icon_recharge_senice = 2131492969;

        public static int icon_recharge_speak = 2131492970;

        public static int icon_recharge_vr = 2131492971;

        public static int icon_refund = 2131492972;

        public static int icon_right_choose = 2131492973;

        public static int icon_right_into = 2131492974;

        public static int icon_right_street_city_vr = 2131492975;

        public static int icon_right_street_global = 2131492976;

        public static int icon_right_street_talk = 2131492977;

        public static int icon_right_street_vr = 2131492978;

        public static int icon_right_unchoose = 2131492979;

        public static int icon_right_white_into = 2131492980;

        public static int icon_sany = 2131492981;

        public static int icon_scenic_video_address = 2131492982;

        public static int icon_selected = 2131492983;

        public static int icon_self = 2131492984;

        public static int icon_son = 2131492985;

        public static int icon_splash = 2131492986;

        public static int icon_splash_top = 2131492987;

        public static int icon_star = 2131492988;

        public static int icon_suprice = 2131492989;

        public static int icon_system_msg = 2131492990;

        public static int icon_tab_comment_checked = 2131492991;

        public static int icon_tab_comment_unchecked = 2131492992;

        public static int icon_tab_domestic_checked = 2131492993;

        public static int icon_tab_domestic_unchecked = 2131492994;

        public static int icon_tab_group_play_checked = 2131492995;

        public static int icon_tab_group_play_unchecked = 2131492996;

        public static int icon_tab_location_checked = 2131492997;

        public static int icon_tab_location_unchecked = 2131492998;

        public static int icon_tab_mine_checked = 2131492999;

        public static int icon_tab_mine_unchecked = 2131493000;

        public static int icon_tab_overseas_checked = 2131493001;

        public static int icon_tab_overseas_unchecked = 2131493002;

        public static int icon_tab_video_checked = 2131493003;

        public static int icon_tab_video_unchecked = 2131493004;

        public static int icon_tip_left = 2131493005;

        public static int icon_tips = 2131493006;

        public static int icon_top_system_msg = 2131493007;

        public static int icon_track_record = 2131493008;

        public static int icon_tryout_bg = 2131493009;

        public static int icon_uncheck = 2131493010;

        public static int icon_unlock_right_bg = 2131493011;

        public static int icon_user_vip_right = 2131493012;

        public static int icon_video_collecte = 2131493013;

        public static int icon_video_collected = 2131493014;

        public static int icon_video_evaluate = 2131493015;

        public static int icon_video_like = 2131493016;

        public static int icon_video_liked = 2131493017;

        public static int icon_white_back = 2131493018;

        public static int icon_white_into = 2131493019;

        public static int icon_white_wx = 2131493020;

        public static int scenice_good = 2131493021;

        public static int suzhou_shizilin = 2131493022;

        private mipmap() {}

    }

    public static final class raw {

        public static int imgcertificate = 2131558400;

        private raw() {}

    }

    public static final class string {

        public static int account_cancle_contentr = 2131623963;

        public static int account_cancle_title = 2131623964;

        public static int app_name = 2131623969;

        public static int auth_login = 2131623970;

        public static int change_other_login = 2131623985;

        public static int common_level_user = 2131623988;

        public static int count_down_text = 2131623989;

        public static int dialog_cancel = 2131623992;

        public static int dialog_confirm = 2131623993;

        public static int errcode_cancel = 2131623995;

        public static int errcode_deny = 2131623996;

        public static int errcode_success = 2131623997;

        public static int errcode_unknown = 2131623998;

        public static int errcode_unsupported = 2131623999;

        public static int find_people = 2131624000;

        public static int hint_agree_user_term = 2131624004;

        public static int hint_country = 2131624005;

        public static int hint_empty_msgcode = 2131624006;

        public static int hint_empty_passcode = 2131624007;

        public static int hint_empty_user_name = 2131624008;

        public static int hint_empty_user_phone = 2131624009;

        public static int hint_error_phone = 2131624010;

        public static int hint_group_play = 2131624011;

        public static int hint_hot_region_province = 2131624012;

        public static int hint_login = 2131624013;

        public static int hint_overseas = 2131624014;

        public static int hint_region_province = 2131624015;

        public static int hint_signup = 2131624016;

        public static int hint_user_name = 2131624017;

        public static int hint_user_passcode = 2131624018;

        public static int hint_user_term = 2131624019;

        public static int holidays = 2131624020;

        public static int new_user_register = 2131624082;

        public static int open_vip = 2131624084;

        public static int recharge_btn_ad = 2131624087;

        public static int recharge_btn_title = 2131624088;

        public static int recharge_dialog_content = 2131624089;

        public static int recharge_dialog_title = 2131624090;

        public static int signup_hint = 2131624093;

        public static int upgrade_vip = 2131624120;

        public static int version_update_content = 2131624121;

        public static int version_update_title = 2131624122;

        public static int vip_all_user = 2131624123;

        public static int vip_level_user = 2131624124;

        public static int vip_location_user = 2131624125;

        public static int vip_street_user = 2131624126;

        public static int vip_vip = 2131624127;

        private string() {}

    }

    public static final class style {

        public static int AppTheme = 2131689477;

        public static int LauncherAppTheme = 2131689643;

        public static int PrivacyCheckbox = 2131689654;

        public static int Text12_main = 2131689673;

        public static int Text14_33 = 2131689674;

        public static int Text14_72 = 2131689675;

        public static int Text14_sec = 2131689676;

        public static int Text14_white = 2131689677;

        public static int Text18_white_bold = 2131689678;

        public static int Theme_StreetView = 2131689757;

        public static int WX_theme = 2131689768;

        public static int app_splash_launch = 2131689844;

        public static int center_style = 2131689850;

        public static int dialog_bottom_frgment_anim_style = 2131689851;

        public static int dialog_center_frgment_anim_style = 2131689852;

        public static int divider_line = 2131689853;

        private style() {}

    }

    public static final class styleable {

        public static int MineItemView_dividerLine_color = 0;

        public static int MineItemView_dividerLine_ishow = 1;

        public static int MineItemView_endContent = 2;

        public static int MineItemView_endContent_color = 3;

        public static int MineItemView_endContent_size = 4;

        public static int MineItemView_endIcon = 5;

        public static int MineItemView_startContent = 6;

        public static int MineItemView_startContent_color = 7;

        public static int MineItemView_startContent_size = 8;

        public static int MineItemView_startIcon = 9;

        public static int RadiusImageView_riv_border_color = 0;

        public static int RadiusImageView_riv_border_width = 1;

        public static int RadiusImageView_riv_corner_radius = 2;

        public static int RadiusImageView_riv_is_circle = 3;

        public static int RadiusImageView_riv_is_oval = 4;

        public static int RadiusImageView_riv_is_touch_select_mode_enabled = 5;

        public static int RadiusImageView_riv_selected_border_color = 6;

        public static int RadiusImageView_riv_selected_border_width = 7;

        public static int RadiusImageView_riv_selected_mask_color = 8;

        public static int RoundedImageView_riv_radius = 0;

        public static int RoundedImageView_riv_radius_bottom_left = 1;

        public static int RoundedImageView_riv_radius_bottom_right = 2;

        public static int RoundedImageView_riv_radius_top_left = 3;

        public static int RoundedImageView_riv_radius_top_right = 4;

        public static int RoundedImageView_riv_scale_type = 5;

        public static int RoundedImageView_riv_stroke_color = 6;

        public static int RoundedImageView_riv_stroke_width = 7;

        public static int SwitchButton_swb_animationDuration = 0;

        public static int SwitchButton_swb_backColor = 1;

        public static int SwitchButton_swb_backDrawable = 2;

        public static int SwitchButton_swb_backRadius = 3;

        public static int SwitchButton_swb_fadeBack = 4;

        public static int SwitchButton_swb_textAdjust = 5;

        public static int SwitchButton_swb_textExtra = 6;

        public static int SwitchButton_swb_textOff = 7;

        public static int SwitchButton_swb_textOn = 8;

        public static int SwitchButton_swb_textThumbInset = 9;

        public static int SwitchButton_swb_thumbColor = 10;

        public static int SwitchButton_swb_thumbDrawable = 11;

        public static int SwitchButton_swb_thumbHeight = 12;

        public static int SwitchButton_swb_thumbMargin = 13;

        public static int SwitchButton_swb_thumbMarginBottom = 14;

        public static int SwitchButton_swb_thumbMarginLeft = 15;

        public static int SwitchButton_swb_thumbMarginRight = 16;

        public static int SwitchButton_swb_thumbMarginTop = 17;

        public static int SwitchButton_swb_thumbRadius = 18;

        public static int SwitchButton_swb_thumbRangeRatio = 19;

        public static int SwitchButton_swb_thumbWidth = 20;

        public static int SwitchButton_swb_tintColor = 21;

        public static int[] MineItemView = { 2130772146, 2130772147, 2130772171,
                2130772172, 2130772173, 2130772174, 2130772520, 2130772521, 2130772522, 2130772523

        };

        public static int[] RadiusImageView = { 2130772419, 2130772420,
                2130772421, 2130772422, 2130772423, 2130772424, 2130772431, 2130772432,
                2130772433

        };

        public static int[] RoundedImageView = { 2130772425, 2130772426,
                2130772427, 2130772428, 2130772429, 2130772430, 2130772434, 2130772435

        };

        public static int[] SwitchButton = { 2130772532, 2130772533, 2130772534,
                2130772535, 2130772536, 2130772537, 2130772538, 2130772539, 2130772540,
                2130772541, 2130772542, 2130772543, 2130772544, 2130772545, 2130772546,
                2130772547, 2130772548, 2130772549, 2130772550, 2130772551, 2130772552,
                2130772553

        };

        private styleable() {}

    }

    public static final class xml {

        public static int backup_rules = 2131820544;

        public static int data_extraction_rules = 2131820545;

        public static int filepaths = 2131820546;

        public static int network_security_config = 2131820547;

        private xml() {}

    }

}

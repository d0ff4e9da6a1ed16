package org.cocos2dx.lib;

public final class R {
    /**
     * Animation resource identifiers.
     */
    public static final class anim {
        public static final int in1000 = 2130771992;
        public static final int in1250 = 2130771993;
        public static final int in1500 = 2130771994;
        public static final int in1750 = 2130771995;
        public static final int in2000 = 2130771996;
        public static final int in2250 = 2130771997;
        public static final int in2500 = 2130771998;
        public static final int in2750 = 2130771999;
        public static final int in3000 = 2130772000;
        public static final int in3250 = 2130772001;
        public static final int out    = 2130772002;

        private anim() {}
    }
    /**
     * Color resource identifiers.
     */
    public static final class color {
        public static final int battery_ad_btn_color        = 2130968608;
        public static final int battery_charge_text_color   = 2130968609;
        public static final int black                       = 2130968610;
        public static final int border_dark_grey            = 2130968612;
        public static final int border_grey                 = 2130968613;
        public static final int button_blue_gray            = 2130968624;
        public static final int button_green                = 2130968625;
        public static final int button_press_down_blue_gray = 2130968628;
        public static final int button_press_green          = 2130968629;
        public static final int button_press_recommend_ad_btn = 2130968630;
        public static final int button_recommend_ad_btn     = 2130968631;
        public static final int dark_blue_gray              = 2130968669;
        public static final int font_color_black            = 2130968676;
        public static final int font_color_black_gray       = 2130968677;
        public static final int font_color_dark_gray        = 2130968678;
        public static final int popup_item_bg_end_color     = 2130968717;
        public static final int popup_item_bg_start_color   = 2130968718;
        public static final int popup_item_click_bg         = 2130968719;
        public static final int popup_item_font_color       = 2130968720;
        public static final int released_memory_color       = 2130968729;
        public static final int white                       = 2130968807;

        private color() {}
    }
    /**
     * Dimension resource identifiers.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin   = 2131034190;
        public static final int battery_ad_container_margin_left = 2131034191;
        public static final int battery_ad_desc_size         = 2131034192;
        public static final int battery_ad_description_padding_horizontal = 2131034193;
        public static final int battery_ad_description_padding_vertical = 2131034194;
        public static final int battery_ad_head_text_size    = 2131034195;
        public static final int battery_ad_install_margin_left = 2131034196;
        public static final int battery_ad_install_padding_horizontal = 2131034197;
        public static final int battery_ad_install_padding_vertical = 2131034198;
        public static final int battery_ad_min_height        = 2131034199;
        public static final int battery_ad_sponsor_width     = 2131034200;
        public static final int battery_level_margin         = 2131034201;
        public static final int battery_margin_top_big       = 2131034202;
        public static final int battery_margin_top_small     = 2131034203;
        public static final int charge_text_size             = 2131034212;
        public static final int charging_text_size           = 2131034213;
        public static final int date_text_margin_left        = 2131034238;
        public static final int date_text_size               = 2131034239;
        public static final int locker_battery_img_width     = 2131034297;
        public static final int notify_boost_ad_width        = 2131034314;
        public static final int notify_clean_result_text_margin_left = 2131034315;
        public static final int notify_clean_result_text_size = 2131034316;
        public static final int notify_clean_result_text_size_small = 2131034317;
        public static final int recommend_ad_desc_text_size  = 2131034318;
        public static final int recommend_ad_details_margin_vertical = 2131034319;
        public static final int recommend_ad_icon_size       = 2131034320;
        public static final int recommend_ad_install_btn_height = 2131034321;
        public static final int recommend_ad_install_btn_margin_bottom = 2131034322;
        public static final int recommend_ad_install_btn_text_size = 2131034323;
        public static final int recommend_ad_sponsored_width = 2131034324;
        public static final int recommend_ad_title_text_size = 2131034325;
        public static final int recommend_ad_width           = 2131034326;
        public static final int slide_to_unlock_img_height   = 2131034329;
        public static final int slide_to_unlock_text_size    = 2131034330;
        public static final int time_line_height             = 2131034340;

        private dimen() {}
    }
    /**
     * Drawable resource identifiers.
     */
    public static final class drawable {
        public static final int ad_cover_bg               = 2131099734;
        public static final int common_btn_d_selector     = 2131099813;
        public static final int ic_launcher               = 2131099861;
        public static final int native_ad_lable           = 2131099877;
        public static final int notify_ad_small_icon      = 2131099889;
        public static final int notify_boost_bg           = 2131099890;
        public static final int selector_close_round_btn  = 2131099897;
        public static final int selector_purple_round_btn = 2131099898;

        private drawable() {}
    }
    /**
     * ID resource identifiers.
     */
    public static final class id {
        public static final int ad_banner                     = 2131165246;
        public static final int ad_banner_container           = 2131165247;
        public static final int ad_description                = 2131165248;
        public static final int ad_icon                       = 2131165249;
        public static final int ad_install                    = 2131165250;
        public static final int ad_native_small               = 2131165251;
        public static final int ad_native_small_old           = 2131165252;
        public static final int ad_title                      = 2131165253;
        public static final int ad_unit_banner                = 2131165254;
        public static final int appinstall_app_icon           = 2131165261;
        public static final int appinstall_body               = 2131165262;
        public static final int appinstall_call_to_action     = 2131165263;
        public static final int appinstall_headline           = 2131165264;
        public static final int appinstall_media              = 2131165265;
        public static final int appinstall_price              = 2131165266;
        public static final int appinstall_stars              = 2131165267;
        public static final int appinstall_store              = 2131165268;
        public static final int contentad_advertiser          = 2131165347;
        public static final int contentad_body                = 2131165348;
        public static final int contentad_call_to_action      = 2131165349;
        public static final int contentad_headline            = 2131165350;
        public static final int contentad_image               = 2131165351;
        public static final int contentad_logo                = 2131165352;
        public static final int fl_adplaceholder              = 2131165371;
        public static final int nativeAdBody                  = 2131165481;
        public static final int nativeAdBodyTip               = 2131165482;
        public static final int nativeAdCallToAction          = 2131165483;
        public static final int nativeAdClose                 = 2131165484;
        public static final int nativeAdCloseView             = 2131165485;
        public static final int nativeAdContainer             = 2131165486;
        public static final int nativeAdIcon                  = 2131165487;
        public static final int nativeAdMedia                 = 2131165488;
        public static final int nativeAdSocialContext         = 2131165489;
        public static final int nativeAdTitle                 = 2131165490;
        public static final int native_banner_ad_body         = 2131165491;
        public static final int native_banner_ad_call_to_action = 2131165492;
        public static final int native_banner_ad_icon         = 2131165493;
        public static final int native_banner_ad_title        = 2131165494;
        public static final int result_popup                  = 2131165516;

        private id() {}
    }

    /**
     * Layout resource identifiers.
     */
    public static final class layout {
        public static final int activity_native_ad_full   = 2131361821;
        public static final int activity_notify_ad        = 2131361822;
        public static final int ad_app_install            = 2131361823;
        public static final int ad_content                = 2131361824;
        public static final int ad_native_small           = 2131361825;
        public static final int ad_native_small_old       = 2131361826;
        public static final int ad_unit_banner            = 2131361827;
        public static final int native_ad_view            = 2131361890;

        private layout() {}
    }
    /**
     * String resource identifiers.
     */
    public static final class string {
        public static final int adConfigData                = 2131558429;
        public static final int admobBigBannerId            = 2131558431;
        public static final int appsFlyerId                 = 2131558434;
        public static final int facebookSmallAdID           = 2131558497;
        public static final int facebook_invite_url         = 2131558499;
        public static final int um_channel_list;
        public static final int um_country_list;
        public static final int um_type;
        public static final int um_weight_list;

        static {
            um_channel_list = 2131558710;
            um_country_list = 2131558711;
            um_type = 2131558712;
            um_weight_list = 2131558713;
        }

        private string() {}
    }
    /**
     * Style resource identifiers.
     */
    public static final class style {
        public static final int AppTheme           = 2131623941;
        public static final int Charging_Theme     = 2131624103;
        public static final int recommend_ad_style = 2131624340;

        private style() {}
    }
    /**
     * XML resource identifiers.
     */
    public static final  class xml {
        public static final int network_security_config = 2131755009;

        private xml() {}
    }

    private R() {}
}

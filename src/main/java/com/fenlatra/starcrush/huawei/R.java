package com.fenlatra.starcrush.huawei;

public final class R {
    /**
     * No custom attributes are declared, so this class has no fields.
     */
    public static final class attr {
    }
    /**
     * These values follow declaration order, not name order; gc_green comes first and gc_black last.
     */
    public static final class color {
        public static final int gc_black=0x7f050004;
        public static final int gc_gray=0x7f050003;
        public static final int gc_green=0x7f050000;
        public static final int gc_light_green=0x7f050001;
        public static final int gc_white=0x7f050002;
    }
    /**
     * One ID per drawable, numbered in name order from 0x7f020000 to 0x7f02006b, which gives 108
     * entries. Adding or renaming a drawable shifts every later value, so never store or compare these
     * numbers outside the running build.
     */
    public static final class drawable {
        public static final int game_arrow_big=0x7f020000;
        public static final int game_arrow_little=0x7f020001;
        public static final int game_arrow_text=0x7f020002;
        public static final int game_check_success=0x7f020003;
        public static final int game_checkbox_mark=0x7f020004;
        public static final int game_contacts=0x7f020005;
        public static final int game_failure=0x7f020006;
        public static final int game_grey_logo=0x7f020007;
        public static final int game_loading=0x7f020008;
        public static final int game_logo=0x7f020009;
        public static final int game_network=0x7f02000a;
        public static final int game_piccode_refresh_touched=0x7f02000b;
        public static final int game_save=0x7f02000c;
        public static final int game_show_pwd=0x7f02000d;
        public static final int game_start_logo=0x7f02000e;
        public static final int game_success=0x7f02000f;
        /**
         * The gdt_ drawables sit between the game_ and plain icon entries only because of name
         * order; the prefix does not reserve a range.
         */
        public static final int gdt_ic_back=0x7f020010;
        public static final int gdt_ic_browse=0x7f020011;
        public static final int gdt_ic_download=0x7f020012;
        public static final int gdt_ic_enter_fullscreen=0x7f020013;
        public static final int gdt_ic_exit_fullscreen=0x7f020014;
        public static final int gdt_ic_pause=0x7f020015;
        public static final int gdt_ic_play=0x7f020016;
        public static final int gdt_ic_progress_thumb_normal=0x7f020017;
        public static final int gdt_ic_replay=0x7f020018;
        public static final int gdt_ic_seekbar_background=0x7f020019;
        public static final int gdt_ic_seekbar_progress=0x7f02001a;
        public static final int gdt_ic_volume_off=0x7f02001b;
        public static final int gdt_ic_volume_on=0x7f02001c;
        public static final int gray=0x7f02001d;
        public static final int icon=0x7f02001e;
        public static final int icon_about=0x7f02001f;
        public static final int icon_back=0x7f020020;
        public static final int icon_bind_email=0x7f020021;
        public static final int icon_bind_tel=0x7f020022;
        public static final int icon_center_about=0x7f020023;
        public static final int icon_center_arrow=0x7f020024;
        public static final int icon_center_look=0x7f020025;
        public static final int icon_center_save=0x7f020026;
        public static final int icon_check_failure=0x7f020027;
        public static final int icon_checkbox=0x7f020028;
        public static final int icon_close=0x7f020029;
        public static final int icon_common_problem=0x7f02002a;
        public static final int icon_compact_close=0x7f02002b;
        public static final int icon_discount_icon=0x7f02002c;
        public static final int icon_edit_del=0x7f02002d;
        public static final int icon_email_icon=0x7f02002e;
        public static final int icon_extend=0x7f02002f;
        public static final int icon_firends_circle=0x7f020030;
        public static final int icon_full_arrow_down=0x7f020031;
        public static final int icon_full_arrow_up=0x7f020032;
        public static final int icon_grey_contacts=0x7f020033;
        public static final int icon_head=0x7f020034;
        public static final int icon_hide_pwd=0x7f020035;
        public static final int icon_magnet_draghide=0x7f020036;
        public static final int icon_magnet_gameshare=0x7f020037;
        public static final int icon_magnet_help=0x7f020038;
        public static final int icon_magnet_onlineservice=0x7f020039;
        public static final int icon_magnet_startlogin=0x7f02003a;
        public static final int icon_magnet_welfare=0x7f02003b;
        public static final int icon_notification=0x7f02003c;
        public static final int icon_online_service=0x7f02003d;
        public static final int icon_personal_bg=0x7f02003e;
        public static final int icon_personal_bg_l=0x7f02003f;
        public static final int icon_piccode=0x7f020040;
        public static final int icon_piccode_refresh=0x7f020041;
        public static final int icon_qq=0x7f020042;
        public static final int icon_recommend_flow_one=0x7f020043;
        public static final int icon_recommend_flow_third=0x7f020044;
        public static final int icon_recommend_flow_two=0x7f020045;
        public static final int icon_recommend_hall=0x7f020046;
        public static final int icon_rightextend=0x7f020047;
        public static final int icon_security_setting=0x7f020048;
        public static final int icon_service_tel=0x7f020049;
        public static final int icon_share_game=0x7f02004a;
        public static final int icon_shrink=0x7f02004b;
        public static final int icon_sina=0x7f02004c;
        public static final int icon_sms=0x7f02004d;
        public static final int icon_tel=0x7f02004e;
        public static final int icon_transaction_detail=0x7f02004f;
        public static final int icon_upgrade_pass=0x7f020050;
        public static final int icon_wechat=0x7f020051;
        public static final int icon_window=0x7f020052;
        public static final int loading=0x7f020053;
        public static final int loading_progress=0x7f020054;
        public static final int logo=0x7f020055;
        /**
         * pay_icon_0 to pay_icon_5 are consecutive here (0x7f020056 to 0x7f02005b), but pick them
         * by field rather than adding an index to pay_icon_0. A new drawable named between them
         * would break that arithmetic.
         */
        public static final int pay_icon_0=0x7f020056;
        public static final int pay_icon_1=0x7f020057;
        public static final int pay_icon_2=0x7f020058;
        public static final int pay_icon_3=0x7f020059;
        public static final int pay_icon_4=0x7f02005a;
        public static final int pay_icon_5=0x7f02005b;
        public static final int pay_icon_payment=0x7f02005c;
        public static final int pay_icon_phonenumber=0x7f02005d;
        public static final int pay_icon_telpoint=0x7f02005e;
        /**
         * The plus_ names mirror the game_ set, except that plus_piccode_refesh_touched is spelled
         * differently from game_piccode_refresh_touched. Any lookup by name must use the exact
         * spelling.
         */
        public static final int plus_check_success=0x7f02005f;
        public static final int plus_checkbox_mark=0x7f020060;
        public static final int plus_contacts=0x7f020061;
        public static final int plus_failure=0x7f020062;
        public static final int plus_grey_logo=0x7f020063;
        public static final int plus_loading=0x7f020064;
        public static final int plus_logo=0x7f020065;
        public static final int plus_network=0x7f020066;
        public static final int plus_piccode_refesh_touched=0x7f020067;
        public static final int plus_save=0x7f020068;
        public static final int plus_show_pwd=0x7f020069;
        public static final int plus_start_logo=0x7f02006a;
        public static final int plus_success=0x7f02006b;
    }
    /**
     * These values follow declaration order, not name order; btnBilling is 0x7f070000 and
     * LinearLayout01 is 0x7f07000f.
     */
    public static final class id {
        public static final int LinearLayout01=0x7f07000f;
        public static final int btnBilling=0x7f070000;
        public static final int btnBilling2=0x7f070003;
        public static final int btnBilling3=0x7f070007;
        /**
         * No btnBilling4 field exists, so any code that builds these names in a loop will miss
         * one.
         */
        public static final int btnBilling5=0x7f07000a;
        public static final int btnGetPic=0x7f070005;
        public static final int btnGetSession=0x7f070002;
        public static final int btnGetSmsCode=0x7f070009;
        public static final int button=0x7f07000c;
        public static final int custom_icon=0x7f070014;
        public static final int deleteMessage=0x7f070012;
        public static final int edtAccount=0x7f070001;
        public static final int edtPic=0x7f070004;
        public static final int edtSms=0x7f070008;
        public static final int getMessages=0x7f070010;
        public static final int imgCode=0x7f070006;
        public static final int messageListView=0x7f07000d;
        public static final int messageText=0x7f07000e;
        public static final int notification_content=0x7f070019;
        public static final int notification_img=0x7f070018;
        public static final int relayout_custom_icon=0x7f070013;
        public static final int sendMessage=0x7f070011;
        public static final int splash_container=0x7f07001b;
        public static final int splash_img=0x7f07001a;
        public static final int textView=0x7f07000b;
        public static final int tv_custom_content=0x7f070017;
        public static final int tv_custom_time=0x7f070016;
        public static final int tv_custom_title=0x7f070015;
    }
    /**
     * Layout IDs run from 0x7f030000 in name order, and splash is the last at 0x7f030007.
     */
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int layout_main=0x7f030001;
        public static final int main=0x7f030002;
        public static final int main_menu_item=0x7f030003;
        public static final int messageapp=0x7f030004;
        public static final int notification_message_icon=0x7f030005;
        public static final int notification_message_pic=0x7f030006;
        public static final int splash=0x7f030007;
    }
    /**
     * This is the only raw resource.
     */
    public static final class raw {
        public static final int opening_sound=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        /**
         * g_class_name takes 0x7f060000 ahead of app_name, so the values follow declaration order.
         */
        public static final int g_class_name=0x7f060000;
        public static final int share_cancel=0x7f060004;
        public static final int share_complete=0x7f060002;
        public static final int share_failed=0x7f060003;
    }
}

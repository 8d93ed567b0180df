package com.fenlatra.starcrush.huawei;

/**
 * These values follow declaration order, not name order; btnBilling is 0x7f070000 and
 * LinearLayout01 is 0x7f07000f.
 */
public final class R$id {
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

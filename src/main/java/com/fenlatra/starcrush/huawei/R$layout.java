package com.fenlatra.starcrush.huawei;

/**
 * Layout IDs run from 0x7f030000 in name order, and splash is the last at 0x7f030007.
 */
public final class R$layout {
        public static final int activity_main=0x7f030000;
        public static final int layout_main=0x7f030001;
        public static final int main=0x7f030002;
        public static final int main_menu_item=0x7f030003;
        public static final int messageapp=0x7f030004;
        public static final int notification_message_icon=0x7f030005;
        public static final int notification_message_pic=0x7f030006;
        public static final int splash=0x7f030007;
    }

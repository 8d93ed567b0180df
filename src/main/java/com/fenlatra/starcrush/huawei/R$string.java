package com.fenlatra.starcrush.huawei;

public final class R$string {
        public static final int app_name=0x7f060001;
        /**
         * g_class_name takes 0x7f060000 ahead of app_name, so the values follow declaration order.
         */
        public static final int g_class_name=0x7f060000;
        public static final int share_cancel=0x7f060004;
        public static final int share_complete=0x7f060002;
        public static final int share_failed=0x7f060003;
    }

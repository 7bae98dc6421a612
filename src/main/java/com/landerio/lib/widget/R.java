package com.landerio.lib.widget;

public final class R {
    public static final class layout {
        public static final int default_toast = 0x3f030000;
    }
    public static final class id {
        public static final int tv_text = 0x3f040000;
    }

    public static final class drawable {
        public static final int fillet_translucent_background = 0x3f020000;
    }

    public static final class attr {

        public static final int titleText = 0x3f010000;
        public static final int titleSize = 0x3f010001;

        public static final int titleColor = 0x3f010002;

        public static final int rightText = 0x3f010003;
        public static final int rightSize = 0x3f010004;

        public static final int rightColor = 0x3f010005;
        public static final int rightBackground = 0x3f010006;
        public static final int leftText = 0x3f010007;

        public static final int leftSize = 0x3f010008;
        public static final int leftColor = 0x3f010009;
        public static final int leftBackground = 0x3f01000a;
    }
    public static final class styleable {
        public static final int[] Title_bar = {
                0x3f010000, 0x3f010001,    // int类型的数组，刚好与attr里的数字一一对应
                0x3f010002, 0x3f010003,
                0x3f010004, 0x3f010005,
                0x3f010006, 0x3f010007,
                0x3f010008, 0x3f010009,
                0x3f01000a
        };

        public static final int Title_bar_titleText = 0;
        public static final int Title_bar_titleSize = 1;
        public static final int Title_bar_titleColor = 2;
        public static final int Title_bar_rightText = 3;
        public static final int Title_bar_rightSize = 4;
        public static final int Title_bar_rightColor = 5;
        public static final int Title_bar_rightBackground = 6;
        public static final int Title_bar_leftText = 7;
        public static final int Title_bar_leftSize = 8;
        public static final int Title_bar_leftColor = 9;   // 命名跟上面的一样
        public static final int Title_bar_leftBackground = 10;
    }


}

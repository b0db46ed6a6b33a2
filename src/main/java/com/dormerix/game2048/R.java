package com.dormerix.game2048;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int aplause=0x7f040000;
        public static final int bomb=0x7f040001;
        public static final int bullettime_out=0x7f040002;
        public static final int combo=0x7f040003;
        public static final int corc_out=0x7f040004;
        public static final int mainmenu=0x7f040005;
        public static final int mainmenu_midi=0x7f040006;
        public static final int menu_01=0x7f040007;
        public static final int powerup1=0x7f040008;
        public static final int powerup2=0x7f040009;
        public static final int powerup3=0x7f04000a;
        public static final int tap_expl=0x7f04000b;
        public static final int tap_frozen=0x7f04000c;
        public static final int tap_good=0x7f04000d;
        public static final int tap_ice=0x7f04000e;
        public static final int tap_immune=0x7f04000f;
        public static final int tap_normal=0x7f040010;
        public static final int tap_rainbow=0x7f040011;
        public static final int tap_thief=0x7f040012;
        public static final int tap_time=0x7f040013;
        public static final int uuuaaa2=0x7f040014;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}

package pellevan.saypromo;

public final class R {

    public static final class bool {
        public static final int sp_dark_mode = 2131034117;

        private bool() {
        }
    }

    public static final class drawable {
        public static final int sp_close_arrow = 2131231238;
        public static final int sp_close_background = 2131231239;
        public static final int sp_close_cross = 2131231240;
        public static final int sp_logo = 2131231241;
        public static final int sp_logo_icon = 2131231242;
        public static final int sp_splash_button = 2131231243;
        public static final int sp_store_get_background = 2131231244;
        public static final int sp_store_get_button = 2131231245;
        public static final int sp_store_native_background = 2131231246;
        public static final int sp_store_native_button = 2131231247;
        public static final int sp_store_native_google_play = 2131231248;
        public static final int sp_store_native_star = 2131231249;

        private drawable() {
        }
    }

    public static final class id {
        public static final int sp_close_arrow = 2131362361;
        public static final int sp_close_background = 2131362362;
        public static final int sp_close_container = 2131362363;
        public static final int sp_close_cross = 2131362364;
        public static final int sp_close_text = 2131362365;
        public static final int sp_logo = 2131362366;
        public static final int sp_progress = 2131362367;
        public static final int sp_splash_button = 2131362368;
        public static final int sp_splash_container = 2131362369;
        public static final int sp_splash_image = 2131362370;
        public static final int sp_splash_title = 2131362371;
        public static final int sp_store_get_button = 2131362372;
        public static final int sp_store_get_container = 2131362373;
        public static final int sp_store_get_image = 2131362374;
        public static final int sp_store_native_animation_container = 2131362375;
        public static final int sp_store_native_button = 2131362376;
        public static final int sp_store_native_click_container = 2131362377;
        public static final int sp_store_native_image = 2131362378;
        public static final int sp_store_native_rating = 2131362379;
        public static final int sp_store_native_star = 2131362380;
        public static final int sp_store_native_title = 2131362381;
        public static final int sp_video_player = 2131362382;
        public static final int sp_web_player = 2131362383;

        private id() {
        }
    }

    public static final class layout {
        public static final int sp_ad = 2131558562;
        public static final int sp_store = 2131558563;

        private layout() {
        }
    }

    public static final class style {
        public static final int sp_ad = 2131952111;
        public static final int sp_store = 2131952112;

        private style() {
        }
    }

    public static final class styleable {
        public static final int sp_max_width_frame_layout_android_maxWidth = 0;
        public static final int sp_max_width_linear_layout_android_maxWidth = 0;
        public static final int sp_rounded_image_view_android_radius = 0;
        public static final int[] sp_max_width_frame_layout;
        public static final int[] sp_max_width_linear_layout;
        public static final int[] sp_rounded_image_view;

        static {
            sp_max_width_frame_layout = new int[]{16843039};
            sp_max_width_linear_layout = new int[]{16843039};
            sp_rounded_image_view = new int[]{16843176};
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static final int sp_network_security_config = 2132082691;

        private xml() {
        }
    }

    private R() {
    }
}

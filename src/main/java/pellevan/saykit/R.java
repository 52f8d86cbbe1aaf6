package pellevan.saykit;

public final class R {
    private R() {}

    public static final class color {
        public static final int sk_00A84F = 2131099881;
        public static final int sk_11BB52 = 2131099882;
        public static final int sk_1C1B1F = 2131099883;
        public static final int sk_1F00C565 = 2131099884;
        public static final int sk_1F1F20 = 2131099885;
        public static final int sk_393939 = 2131099886;
        public static final int sk_49454F = 2131099887;
        public static final int sk_4DFFFFFF = 2131099888;
        public static final int sk_6C757D = 2131099889;
        public static final int sk_ADB5BD = 2131099890;
        public static final int sk_accent = 2131099891;
        public static final int sk_black = 2131099892;
        public static final int sk_transparent = 2131099893;
        public static final int sk_white = 2131099894;

        private color() {}
    }

    public static final class dimen {
        public static final int sk_app_update_description_line_space = 2131165429;
        public static final int sk_app_update_description_size = 2131165430;
        public static final int sk_app_update_title_size = 2131165431;
        public static final int sk_app_update_width_max = 2131165432;
        public static final int sk_consent_new_width_max = 2131165433;
        public static final int sk_consent_old_description_line_space = 2131165434;
        public static final int sk_consent_old_description_size = 2131165435;
        public static final int sk_consent_old_title_size = 2131165436;
        public static final int sk_consent_old_width_max = 2131165437;
        public static final int sk_consent_unity_width_max = 2131165438;

        private dimen() {}
    }

    public static final class drawable {
        public static final int saykit_notification_icon = 2131231199;
        public static final int sk_app_update_background = 2131231203;
        public static final int sk_app_update_button = 2131231204;
        public static final int sk_consent_new_button = 2131231205;
        public static final int sk_consent_old_background = 2131231206;
        public static final int sk_consent_old_button = 2131231207;
        public static final int sk_consent_unity_background = 2131231208;
        public static final int sk_consent_unity_button_accept = 2131231209;
        public static final int sk_consent_unity_button_ok = 2131231210;
        public static final int sk_consent_unity_check_off = 2131231211;
        public static final int sk_consent_unity_check_on = 2131231212;
        public static final int sk_consent_unity_icon_accept = 2131231213;

        private drawable() {}
    }

    public static final class id {
        public static final int sk_app_update_button = 2131362330;
        public static final int sk_app_update_description = 2131362331;
        public static final int sk_app_update_title = 2131362332;
        public static final int sk_consent_button = 2131362333;
        public static final int sk_consent_button_accept = 2131362334;
        public static final int sk_consent_button_ok = 2131362335;
        public static final int sk_consent_description = 2131362336;
        public static final int sk_consent_description_bottom = 2131362337;
        public static final int sk_consent_description_top = 2131362338;
        public static final int sk_consent_icon_accept = 2131362339;
        public static final int sk_consent_privacy = 2131362340;
        public static final int sk_consent_title = 2131362341;

        private id() {}
    }

    public static final class layout {
        public static final int sk_app_update = 2131558549;
        public static final int sk_consent_new_dark = 2131558550;
        public static final int sk_consent_new_light = 2131558551;
        public static final int sk_consent_old = 2131558552;
        public static final int sk_consent_unity = 2131558553;

        private layout() {}
    }

    public static final class string {
        public static final int sk_admob_app_id = 2131886363;
        public static final int sk_facebook_app_id = 2131886364;
        public static final int sk_facebook_app_name = 2131886365;
        public static final int sk_facebook_client_token = 2131886366;

        private string() {}
    }

    public static final class style {
        public static final int sk_app_update = 2131952100;
        public static final int sk_base = 2131952101;
        public static final int sk_base_fullscreen = 2131952102;
        public static final int sk_base_popup = 2131952103;
        public static final int sk_consent_new_dark = 2131952104;
        public static final int sk_consent_new_light = 2131952105;
        public static final int sk_consent_old = 2131952106;
        public static final int sk_consent_unity = 2131952107;

        private style() {}
    }

    public static final class xml {
        public static final int sk_network_security_config = 2132082690;

        private xml() {}
    }
}

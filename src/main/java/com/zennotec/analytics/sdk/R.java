package com.zennotec.analytics.sdk;

public final class R {

    public static final class id {
        public static final int hina_cloud_tag_view_activity = 2131296736;
        public static final int hina_cloud_tag_view_fragment_name = 2131296737;
        public static final int hina_cloud_tag_view_fragment_name2 = 2131296738;
        public static final int hina_cloud_tag_view_id = 2131296739;
        public static final int hina_cloud_tag_view_ignored = 2131296740;
        public static final int hina_cloud_tag_view_keyboard = 2131296741;
        public static final int hina_cloud_tag_view_onclick_timestamp = 2131296742;
        public static final int hina_cloud_tag_view_properties = 2131296743;
        public static final int hina_cloud_tag_view_rn_key = 2131296744;
        public static final int hina_cloud_tag_view_value = 2131296745;
        public static final int hina_cloud_tag_view_webview = 2131296746;

        private id() {
        }
    }

    public static final class string {
        public static final int hina_cloud_carrier0 = 2131755269;
        public static final int hina_cloud_carrier1 = 2131755270;
        public static final int hina_cloud_carrier2 = 2131755271;
        public static final int hina_cloud_carrier_mobile = 2131755272;
        public static final int hina_cloud_carrier_satellite = 2131755273;
        public static final int hina_cloud_carrier_telecom = 2131755274;
        public static final int hina_cloud_carrier_tietong = 2131755275;
        public static final int hina_cloud_carrier_unicom = 2131755276;
        public static final int hina_cloud_carrier_unknown = 2131755277;

        private string() {
        }
    }

    private R() {
    }
}

package com.telrebex.timecounter;

public final class R {
    private R() {}

    public static final class array {
        public static final int reply_entries = 2130903040;
        public static final int reply_values = 2130903041;

        private array() {}
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int me_blue = 2131100187;
        public static final int me_blue_700 = 2131100188;
        public static final int me_green = 2131100189;
        public static final int purple_200 = 2131100252;
        public static final int purple_500 = 2131100253;
        public static final int purple_700 = 2131100254;
        public static final int teal_200 = 2131100268;
        public static final int teal_700 = 2131100269;
        public static final int white = 2131100275;

        private color() {}
    }

    public static final class dimen {
        public static final int fab_margin = 2131165345;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131230848;
        public static final int ic_launcher_foreground = 2131230849;
        public static final int ic_stat_time = 2131230857;
        public static final int no_data = 2131230905;

        private drawable() {}
    }

    public static final class id {
        public static final int FirstFragment = 2131296261;
        public static final int SecondFragment = 2131296269;
        public static final int action_FirstFragment_to_SecondFragment = 2131296309;
        public static final int action_SecondFragment_to_FirstFragment = 2131296310;
        public static final int action_settings = 2131296327;
        public static final int adViewFirst = 2131296331;
        public static final int adViewSecond = 2131296332;
        public static final int btnAddCounter = 2131296376;
        public static final int button_second = 2131296378;
        public static final int cardView = 2131296382;
        public static final int cardViewBaseLayout = 2131296383;
        public static final int cstSecond = 2131296424;
        public static final int include = 2131296523;
        public static final int nav_graph = 2131296624;
        public static final int nav_host_fragment_content_main = 2131296626;
        public static final int noDataDes = 2131296637;
        public static final int noDataImg = 2131296638;
        public static final int noDataLayout = 2131296639;
        public static final int noDataTitle = 2131296640;
        public static final int rcyViewCounters = 2131296674;
        public static final int textView = 2131296780;
        public static final int textView3 = 2131296781;
        public static final int textView5 = 2131296782;
        public static final int textView7 = 2131296783;
        public static final int textView9 = 2131296784;
        public static final int toolbar = 2131296799;
        public static final int txtColor = 2131296811;
        public static final int txtCounterDate = 2131296812;
        public static final int txtCounterDay = 2131296813;
        public static final int txtCounterHour = 2131296814;
        public static final int txtCounterMinute = 2131296815;
        public static final int txtCounterSecond = 2131296816;
        public static final int txtCounterTitle = 2131296817;
        public static final int txtDate = 2131296818;
        public static final int txtName = 2131296819;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int alert_dialog = 2131492893;
        public static final int card_layout = 2131492896;
        public static final int content_main = 2131492897;
        public static final int fragment_first = 2131492915;
        public static final int fragment_second = 2131492916;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 2131558402;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_adaptive_back = 2131623937;
        public static final int ic_launcher_adaptive_fore = 2131623938;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_graph = 2131689472;

        private navigation() {}
    }

    public static final class string {
        public static final int action_settings = 2131820571;
        public static final int app_name = 2131820573;
        public static final int cancel = 2131820577;
        public static final int colors = 2131820583;
        public static final int counter_color = 2131820604;
        public static final int counter_date = 2131820605;
        public static final int counter_name = 2131820606;
        public static final int counter_notfound = 2131820607;
        public static final int counterdelete = 2131820608;
        public static final int counterdeletemessage = 2131820609;
        public static final int date = 2131820610;
        public static final int day = 2131820611;
        public static final int first_fragment_label = 2131820620;
        public static final int hour = 2131820622;
        public static final int its_time = 2131820625;
        public static final int lets_start_add_counter = 2131820627;
        public static final int minute = 2131820663;
        public static final int next = 2131820702;
        public static final int no = 2131820703;
        public static final int ok = 2131820712;
        public static final int previous = 2131820719;
        public static final int required_name_and_date = 2131820720;
        public static final int save = 2131820728;
        public static final int second = 2131820730;
        public static final int second_fragment_label = 2131820731;
        public static final int select = 2131820732;
        public static final int yes = 2131820737;

        private string() {}
    }

    public static final class style {
        public static final int Theme_TimeCounter = 2131886735;
        public static final int Theme_TimeCounter_AppBarOverlay = 2131886736;
        public static final int Theme_TimeCounter_NoActionBar = 2131886737;
        public static final int Theme_TimeCounter_PopupOverlay = 2131886738;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {}
    }
}

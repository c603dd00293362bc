package com.selberen.benten;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int balloon_anim=0x7f040000;
        public static final int enem_anim=0x7f040001;
        public static final int fade_in=0x7f040002;
        public static final int fade_out=0x7f040003;
        public static final int love_anim=0x7f040004;
        public static final int push_right_in=0x7f040005;
        public static final int push_right_out=0x7f040006;
        public static final int rotate_in=0x7f040007;
        public static final int rotate_out=0x7f040008;
    }
    public static final class array {
        public static final int languages=0x7f060000;
        public static final int scenes=0x7f060001;
        public static final int popObjects=0x7f060002;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int balloon_blue=0x7f020000;
        public static final int balloon_blue_two=0x7f020001;
        public static final int bni_apps=0x7f020002;
        public static final int enemy_black=0x7f020003;
        public static final int enemy_black_two=0x7f020004;
        public static final int exit=0x7f020005;
        public static final int exit_hover=0x7f020006;
        public static final int exit_selector=0x7f020007;
        public static final int fb=0x7f020008;
        public static final int gamemusicoff=0x7f020009;
        public static final int gamemusicon=0x7f02000a;
        public static final int gameover=0x7f02000b;
        public static final int highscore_=0x7f02000c;
        public static final int highscore_hover=0x7f02000d;
        public static final int highscoreselector=0x7f02000e;
        public static final int home=0x7f02000f;
        public static final int home_hover=0x7f020010;
        public static final int homepage_background=0x7f020011;
        public static final int homeselector=0x7f020012;
        public static final int ic_launcher=0x7f020013;
        public static final int life_icon=0x7f020014;
        public static final int logo=0x7f020015;
        public static final int love_eight=0x7f020016;
        public static final int love_eleven=0x7f020017;
        public static final int love_five=0x7f020018;
        public static final int love_four=0x7f020019;
        public static final int love_nine=0x7f02001a;
        public static final int love_one=0x7f02001b;
        public static final int love_seven=0x7f02001c;
        public static final int love_six=0x7f02001d;
        public static final int love_ten=0x7f02001e;
        public static final int love_three=0x7f02001f;
        public static final int love_two=0x7f020020;
        public static final int love_zero=0x7f020021;
        public static final int lovelife=0x7f020022;
        public static final int menu_transparent=0x7f020023;
        public static final int musictrackoff=0x7f020024;
        public static final int musictrackon=0x7f020025;
        public static final int new_game=0x7f020026;
        public static final int new_game_hover=0x7f020027;
        public static final int new_game_selector=0x7f020028;
        public static final int playagain=0x7f020029;
        public static final int playagain_hover=0x7f02002a;
        public static final int playagainselector=0x7f02002b;
        public static final int rule_background=0x7f02002c;
        public static final int rules=0x7f02002d;
        public static final int ruleshover=0x7f02002e;
        public static final int rulesselector=0x7f02002f;
        public static final int scorecardd=0x7f020030;
        public static final int settings=0x7f020031;
        public static final int settings_hover=0x7f020032;
        public static final int settings_selector=0x7f020033;
        public static final int splash=0x7f020034;
        public static final int tranprant=0x7f020035;
        public static final int tranprant_grey=0x7f020036;
        public static final int transparent=0x7f020037;
        public static final int twitter=0x7f020038;
    }
    public static final class id {
        public static final int HelpImgView=0x7f09000f;
        public static final int HighscoreImgView=0x7f09000e;
        public static final int TheSplashLayout=0x7f09001a;
        public static final int ToggleButton1=0x7f090012;
        public static final int ToggleButton2=0x7f090013;
        public static final int adView=0x7f09000a;
        public static final int balloon=0x7f090007;
        public static final int button1=0x7f090004;
        public static final int dropmenu_image=0x7f090000;
        public static final int dropmenu_text=0x7f090001;
        public static final int editText1=0x7f090003;
        public static final int enemy=0x7f090008;
        public static final int fbImgView=0x7f090010;
        public static final int homeimageView=0x7f090006;
        public static final int imageView1=0x7f090018;
        public static final int love=0x7f090009;
        public static final int newGameImgView=0x7f09000d;
        public static final int open=0x7f09000b;
        public static final int playagainimageView=0x7f090005;
        public static final int scroller=0x7f090014;
        public static final int settingsImgView=0x7f09000c;
        public static final int splashImgView=0x7f09001b;
        public static final int textView1=0x7f090002;
        public static final int tracks=0x7f090015;
        public static final int tvHighscore=0x7f090016;
        public static final int tvPlayerName=0x7f090017;
        public static final int tvScore=0x7f090019;
        public static final int twitterImgView=0x7f090011;
    }
    public static final class layout {
        public static final int action_demo=0x7f030000;
        public static final int action_item_vertical=0x7f030001;
        public static final int enterhigscore=0x7f030002;
        public static final int gameover=0x7f030003;
        public static final int help_screen=0x7f030004;
        public static final int main_menu=0x7f030005;
        public static final int menuitem_pop=0x7f030006;
        public static final int scorecard=0x7f030007;
        public static final int splash=0x7f030008;
    }
    public static final class raw {
        public static final int background=0x7f050000;
        public static final int balloonblastsound=0x7f050001;
        public static final int devilsound=0x7f050002;
        public static final int paisleyballoon=0x7f050003;
        public static final int wrong_option=0x7f050004;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int close=0x7f08000f;
        public static final int connectFacebook=0x7f08000c;
        public static final int connectTitle=0x7f08000a;
        public static final int connectTwitter=0x7f08000d;
        public static final int connectWebSite=0x7f08000b;
        public static final int high_score=0x7f080018;
        public static final int language=0x7f080006;
        public static final int menu=0x7f080003;
        public static final int mms=0x7f080017;
        public static final int music=0x7f080007;
        public static final int mute_unmute_music=0x7f080008;
        public static final int ok=0x7f08000e;
        public static final int pick_color=0x7f080002;
        public static final int play=0x7f080014;
        public static final int player_name=0x7f080019;
        public static final int pop=0x7f080005;
        public static final int rec_studio_header=0x7f080015;
        public static final int save=0x7f080010;
        public static final int scene=0x7f080004;
        public static final int score=0x7f08001a;
        public static final int share=0x7f080016;
        public static final int sound=0x7f080009;
        public static final int splashDesc=0x7f080001;
        public static final int start=0x7f080012;
        public static final int stop=0x7f080013;
        public static final int view_under_construction=0x7f080011;
    }
    public static final class style {
        public static final int padded_large=0x7f070001;
        public static final int padded_small=0x7f070000;
    }
}

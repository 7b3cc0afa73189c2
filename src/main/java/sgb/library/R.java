package sgb.library;

public final class R {
    public static final class anim {
        public static final int in1=0x7f040000;
        public static final int in2=0x7f040001;
        public static final int main_in=0x7f040002;
        public static final int main_out=0x7f040003;
        public static final int out1=0x7f040004;
        public static final int out2=0x7f040005;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int ab_default_bg=0x7f050007;
        public static final int black=0x7f050006;
        public static final int button=0x7f050001;
        public static final int button_pressed=0x7f050002;
        public static final int gradient_start=0x7f050010;
        public static final int green=0x7f050004;
        public static final int layout_bg=0x7f050000;
        public static final int layout_default_bg=0x7f050008;
        public static final int list_row_default_bg=0x7f05000c;
        public static final int list_row_pressed_bg=0x7f05000d;
        public static final int list_row_pressed_bg_light=0x7f05000f;
        public static final int list_row_selected_bg=0x7f05000e;
        public static final int menu_default_bg=0x7f050009;
        public static final int menu_pressed_bg=0x7f05000a;
        public static final int menu_selected_bg=0x7f05000b;
        public static final int red=0x7f050003;
        public static final int white=0x7f050005;
    }
    public static final class dimen {
        public static final int action_bar_height=0x7f060000;
        public static final int sp18=0x7f060001;
        public static final int sp19=0x7f060002;
        public static final int sp20=0x7f060003;
        public static final int sp21=0x7f060004;
    }
    public static final class drawable {
        public static final int actionbar_icon_placeholder=0x7f020000;
        public static final int actionbar_shadow=0x7f020001;
        public static final int color_cursor=0x7f020002;
        public static final int cursor_color=0x7f020003;
        public static final int divider_color=0x7f020004;
        public static final int fab_selector=0x7f020005;
        public static final int ic_action_discard=0x7f020006;
        public static final int ic_action_edit=0x7f020007;
        public static final int ic_action_save=0x7f020008;
        public static final int ic_add_white_24dp=0x7f020009;
        public static final int ic_arrow_back_white_24dp=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int ic_more_vert_white_24dp=0x7f02000c;
        public static final int ic_settings_white_24dp=0x7f02000d;
        public static final int ic_text_format_white_24dp=0x7f02000e;
        public static final int ic_timer_white_24dp=0x7f02000f;
        public static final int ic_tune_white_24dp=0x7f020010;
        public static final int ic_update_white_24dp=0x7f020011;
        public static final int ic_view_list_white_24dp=0x7f020012;
        public static final int list_selector=0x7f020013;
        public static final int list_selector_light=0x7f020014;
        public static final int menu_selector=0x7f020015;
        public static final int purchase_button_selector=0x7f020016;
        public static final int purchase_button_selector_light=0x7f020017;
        public static final int radio_button_checker=0x7f020018;
        public static final int round_button=0x7f020019;
    }
    public static final class id {
        public static final int ab_t2=0x7f0a0001;
        public static final int confirm_dialog_t=0x7f0a0002;
        public static final int copy=0x7f0a0016;
        public static final int delete=0x7f0a0018;
        public static final int delete_confirm=0x7f0a0019;
        public static final int dialog_text=0x7f0a0005;
        public static final int edit=0x7f0a0017;
        public static final int editTextLyrics=0x7f0a000a;
        public static final int editTextTitle=0x7f0a0008;
        public static final int fab=0x7f0a0011;
        public static final int font_face=0x7f0a002e;
        public static final int font_face_monospace=0x7f0a0031;
        public static final int font_face_sans=0x7f0a002f;
        public static final int font_face_serif=0x7f0a0030;
        public static final int homeButton=0x7f0a0000;
        public static final int layout=0x7f0a0004;
        public static final int line_space=0x7f0a0032;
        public static final int line_space_10=0x7f0a0033;
        public static final int line_space_11=0x7f0a0034;
        public static final int line_space_12=0x7f0a0035;
        public static final int line_space_13=0x7f0a0036;
        public static final int list=0x7f0a000f;
        public static final int listView_t1=0x7f0a0012;
        public static final int listView_t2=0x7f0a0013;
        public static final int lyrics=0x7f0a000d;
        public static final int main_layout=0x7f0a000e;
        public static final int main_linear=0x7f0a0007;
        public static final int main_text=0x7f0a0010;
        public static final int menu_email=0x7f0a003a;
        public static final int menu_more=0x7f0a003b;
        public static final int menu_rate=0x7f0a0038;
        public static final int menu_share=0x7f0a0039;
        public static final int menu_theme=0x7f0a0037;
        public static final int progressBar1=0x7f0a0003;
        public static final int purchaseButton=0x7f0a0006;
        public static final int save=0x7f0a0014;
        public static final int scroll=0x7f0a000b;
        public static final int scroll_delay=0x7f0a001b;
        public static final int scroll_delay_10sec=0x7f0a001c;
        public static final int scroll_delay_12sec=0x7f0a001d;
        public static final int scroll_delay_14sec=0x7f0a001e;
        public static final int scroll_delay_16sec=0x7f0a001f;
        public static final int scroll_delay_18sec=0x7f0a0020;
        public static final int scroll_delay_20sec=0x7f0a0021;
        public static final int scroll_speed=0x7f0a0022;
        public static final int scroll_speed_1=0x7f0a0023;
        public static final int scroll_speed_2=0x7f0a0024;
        public static final int scroll_speed_3=0x7f0a0025;
        public static final int scroll_speed_4=0x7f0a0026;
        public static final int scroll_speed_5=0x7f0a0027;
        public static final int scroll_speed_6=0x7f0a0028;
        public static final int select_all=0x7f0a0015;
        public static final int settings=0x7f0a001a;
        public static final int text_size=0x7f0a0029;
        public static final int text_size_18=0x7f0a002a;
        public static final int text_size_19=0x7f0a002b;
        public static final int text_size_20=0x7f0a002c;
        public static final int text_size_21=0x7f0a002d;
        public static final int title=0x7f0a000c;
        public static final int viewId=0x7f0a0009;
    }
    public static final class layout {
        public static final int actionbar_layout=0x7f030000;
        public static final int confirm_dialog_layout=0x7f030001;
        public static final int iab_purchase_layout=0x7f030002;
        public static final int iab_purchase_layout_light=0x7f030003;
        public static final int input_layout=0x7f030004;
        public static final int input_layout_light=0x7f030005;
        public static final int lyrics_layout=0x7f030006;
        public static final int lyrics_layout_light=0x7f030007;
        public static final int main_layout=0x7f030008;
        public static final int title_layout=0x7f030009;
        public static final int title_layout_light=0x7f03000a;
        public static final int title_listview=0x7f03000b;
        public static final int title_listview_light=0x7f03000c;
    }
    public static final class menu {
        public static final int input_menu=0x7f090000;
        public static final int lyrics_action_menu=0x7f090001;
        public static final int lyrics_menu=0x7f090002;
        public static final int title_menu=0x7f090003;
    }
    public static final class string {
        public static final int app_logo=0x7f070001;
        public static final int app_name=0x7f070000;
    }
    public static final class style {
        public static final int ActionButtonStyle=0x7f080004;
        public static final int AppTheme=0x7f080000;
        public static final int AppTheme_ActionBar=0x7f080001;
        public static final int AppTheme_ActionBar_Title=0x7f080002;
        public static final int PopupMenuListView=0x7f080003;
    }
}

package com.garralin.cw;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int dialog_custom_progress_image=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int ic_richpush_actionbar_back=0x7f020002;
        public static final int ic_richpush_actionbar_divider=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int kz_account_icon_image=0x7f020005;
        public static final int kz_area_icon_image=0x7f020006;
        public static final int kz_back_img=0x7f020007;
        public static final int kz_checkbox_button_style=0x7f020008;
        public static final int kz_checkbox_normal=0x7f020009;
        public static final int kz_checkbox_selected=0x7f02000a;
        public static final int kz_close_img=0x7f02000b;
        public static final int kz_code_icon_image=0x7f02000c;
        public static final int kz_combox_button=0x7f02000d;
        public static final int kz_combox_button_focus=0x7f02000e;
        public static final int kz_combox_button_normal=0x7f02000f;
        public static final int kz_corner_drop_menu=0x7f020010;
        public static final int kz_corner_frame_image=0x7f020011;
        public static final int kz_corner_frame_layout=0x7f020012;
        public static final int kz_delete_account=0x7f020013;
        public static final int kz_dialog_progress_image=0x7f020014;
        public static final int kz_drag_background=0x7f020015;
        public static final int kz_drag_image=0x7f020016;
        public static final int kz_drag_image_hot=0x7f020017;
        public static final int kz_drag_image_normal=0x7f020018;
        public static final int kz_info_next_image=0x7f020019;
        public static final int kz_input_background=0x7f02001a;
        public static final int kz_input_background_normal=0x7f02001b;
        public static final int kz_input_background_selected=0x7f02001c;
        public static final int kz_menu_forum=0x7f02001d;
        public static final int kz_menu_message=0x7f02001e;
        public static final int kz_menu_official=0x7f02001f;
        public static final int kz_menu_person=0x7f020020;
        public static final int kz_menu_service=0x7f020021;
        public static final int kz_mob_btn_gray=0x7f020022;
        public static final int kz_mob_btn_green=0x7f020023;
        public static final int kz_mob_btn_red=0x7f020024;
        public static final int kz_mob_game_back_image=0x7f020025;
        public static final int kz_mob_logo_img=0x7f020026;
        public static final int kz_pwd_icon_image=0x7f020027;
        public static final int kz_radio_button_style=0x7f020028;
        public static final int kz_radio_normal=0x7f020029;
        public static final int kz_radio_selected=0x7f02002a;
        public static final int kz_reg_succ_image=0x7f02002b;
        public static final int kz_search=0x7f02002c;
        public static final int kz_search_background=0x7f02002d;
        public static final int kz_top_bg=0x7f02002e;
        public static final int richpush_btn_selector=0x7f02002f;
    }
    public static final class id {
        public static final int actionbarLayoutId=0x7f060004;
        public static final int button1=0x7f060003;
        public static final int dialog_progress_text_tip=0x7f060011;
        public static final int dialog_progress_view=0x7f06000f;
        public static final int dialog_progress_view_image=0x7f060010;
        public static final int fullWebView=0x7f060008;
        public static final int imgRichpushBtnBack=0x7f060005;
        public static final int imgView=0x7f060006;
        public static final int kz_againbind_button=0x7f06002e;
        public static final int kz_backbind_button=0x7f060031;
        public static final int kz_bind_area_dropimg=0x7f06000e;
        public static final int kz_bind_area_img=0x7f06000c;
        public static final int kz_bind_area_showtext=0x7f06000d;
        public static final int kz_bind_bottomtext=0x7f060028;
        public static final int kz_bind_button=0x7f060027;
        public static final int kz_bind_caption=0x7f060014;
        public static final int kz_bind_close_image=0x7f060016;
        public static final int kz_bind_frame_area_caption=0x7f060025;
        public static final int kz_bind_frame_image=0x7f060017;
        public static final int kz_bind_frame_layout=0x7f060026;
        public static final int kz_bind_input_account_edit=0x7f060021;
        public static final int kz_bind_input_account_img=0x7f060020;
        public static final int kz_bind_input_account_layout=0x7f06001f;
        public static final int kz_bind_input_pwd_edit=0x7f060024;
        public static final int kz_bind_input_pwd_img=0x7f060023;
        public static final int kz_bind_input_pwd_layout=0x7f060022;
        public static final int kz_bind_spinner=0x7f06000b;
        public static final int kz_bindsuc_account_close_image=0x7f06002f;
        public static final int kz_bindsuc_button=0x7f060030;
        public static final int kz_handgame_logon_back_image=0x7f060015;
        public static final int kz_info_account_layout=0x7f060018;
        public static final int kz_info_account_text=0x7f060019;
        public static final int kz_info_area_layout=0x7f06001c;
        public static final int kz_info_area_text=0x7f06001d;
        public static final int kz_info_nickname_layout=0x7f06001a;
        public static final int kz_info_nickname_text=0x7f06001b;
        public static final int kz_info_unbind_button=0x7f06001e;
        public static final int kz_info_unbind_cancle=0x7f060036;
        public static final int kz_info_unbind_sure=0x7f060035;
        public static final int kz_info_unbind_text=0x7f060034;
        public static final int kz_nobind_account_close_image=0x7f06002b;
        public static final int kz_nobind_button=0x7f060032;
        public static final int kz_unbind_account_back_image=0x7f06002a;
        public static final int kz_unbind_frame_reminder=0x7f060033;
        public static final int kz_unbind_succeed=0x7f060037;
        public static final int kz_unbind_top_layout=0x7f060029;
        public static final int kzsdk_child_view=0x7f060012;
        public static final int listView=0x7f060013;
        public static final int myspinner_dropdown_layout=0x7f060009;
        public static final int myspinner_dropdown_txt=0x7f06000a;
        public static final int start_areaid=0x7f060000;
        public static final int start_roleid=0x7f060002;
        public static final int start_sourceid=0x7f060001;
        public static final int textView1=0x7f06002c;
        public static final int textView2=0x7f06002d;
        public static final int tvRichpushTitle=0x7f060007;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int jpush_webview_layout=0x7f030001;
        public static final int kx_spinner_dropdown_items=0x7f030002;
        public static final int kz_activity_start_game=0x7f030003;
        public static final int kz_bind_spinner_item=0x7f030004;
        public static final int kz_dialog_custom_progress=0x7f030005;
        public static final int kz_dialog_mob_game=0x7f030006;
        public static final int kz_spinner_dropdown_list=0x7f030007;
        public static final int kz_view_bind_exist_info=0x7f030008;
        public static final int kz_view_bind_logon=0x7f030009;
        public static final int kz_view_bind_surebind=0x7f03000a;
        public static final int kz_view_reminder_againbind=0x7f03000b;
        public static final int kz_view_reminder_bindsucceed=0x7f03000c;
        public static final int kz_view_reminder_noactivation=0x7f03000d;
        public static final int kz_view_reminder_nobind=0x7f03000e;
        public static final int kz_view_reminder_unbind=0x7f03000f;
        public static final int kz_view_reminder_unbindsucceed=0x7f030010;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int KZMobGameButtonFont=0x7f050001;
        public static final int KZMobGameDialog=0x7f050000;
        public static final int KZMobGameRegSuccFont=0x7f050002;
    }
}

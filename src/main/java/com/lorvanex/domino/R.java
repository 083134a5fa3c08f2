package com.lorvanex.domino;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int anim_push_left=0x7f050000;
        public static final int anim_push_left_to_right_up=0x7f050001;
        public static final int anim_push_right_to_left_down=0x7f050002;
        public static final int anim_push_right_to_left_in=0x7f050003;
        public static final int anim_push_right_to_left_out=0x7f050004;
    }
    public static final class array {
        public static final int demo_list_choice=0x7f080000;
        public static final int demo_list_description=0x7f080001;
        public static final int n_players=0x7f080002;
        public static final int starter_modes=0x7f080003;
        public static final int sku_list_quantity=0x7f080004;
    }
    public static final class attr {

        public static final int is_checked = 0x7f010000;
        public static final int personality = 0x7f010001;
        public static final int com_facebook_foreground_color = 0x7f010002;
        public static final int com_facebook_object_id = 0x7f010003;
        public static final int com_facebook_object_type = 0x7f010004;
        public static final int com_facebook_style = 0x7f010005;
        public static final int com_facebook_auxiliary_view_position = 0x7f010006;
        public static final int com_facebook_horizontal_alignment = 0x7f010007;
        public static final int com_facebook_confirm_logout = 0x7f010008;
        public static final int com_facebook_login_text = 0x7f010009;
        /**  The text to display on the logout button 
         */
        public static final int com_facebook_logout_text = 0x7f01000a;
        public static final int com_facebook_tooltip_mode = 0x7f01000b;
        public static final int com_facebook_preset_size = 0x7f01000c;
        public static final int com_facebook_is_cropped = 0x7f01000d;
    }
    public static final class bool {
        public static final int onland=0x7f090000;
        public static final int largeScreen=0x7f090001;
        public static final int postHC=0x7f090002;
        public static final int preHC=0x7f090003;
    }
    public static final class color {
        public static final int shape_textview_color=0x7f0d000e;
        public static final int com_facebook_blue=0x7f0d0000;
        public static final int com_facebook_button_background_color=0x7f0d0001;
        public static final int com_facebook_button_background_color_pressed=0x7f0d0003;
        public static final int com_facebook_button_background_color_disabled=0x7f0d0002;
        public static final int com_facebook_button_like_background_color_selected=0x7f0d0004;
        public static final int com_facebook_button_login_silver_background_color=0x7f0d0005;
        public static final int com_facebook_button_login_silver_background_color_pressed=0x7f0d0006;
        public static final int com_facebook_button_send_background_color=0x7f0d0007;
        public static final int com_facebook_button_send_background_color_pressed=0x7f0d0008;
        public static final int com_facebook_likeboxcountview_text_color=0x7f0d000a;
        public static final int com_facebook_likeboxcountview_border_color=0x7f0d0009;
        public static final int com_facebook_likeview_text_color=0x7f0d000b;
        public static final int com_facebook_share_button_text_color=0x7f0d000c;
        public static final int shape_win_textcolor=0x7f0d000f;
        public static final int shape_lose_textcolor=0x7f0d000d;
    }
    public static final class dimen {
        public static final int textsize=0x7f0a0012;
        public static final int text_show_width=0x7f0a0011;
        public static final int text_show_height=0x7f0a000f;
        public static final int text_show_size=0x7f0a0010;
        public static final int text_result_width=0x7f0a000e;
        public static final int button_result_width=0x7f0a0003;
        public static final int shape_radius=0x7f0a0006;
        public static final int space_all=0x7f0a0007;
        public static final int space_horizontal=0x7f0a000a;
        public static final int space_vertical=0x7f0a000b;
        public static final int space_columns=0x7f0a0009;
        public static final int space_button=0x7f0a0008;
        public static final int banking_list_height=0x7f0a0000;
        public static final int height_button=0x7f0a0005;
        public static final int stroke_width=0x7f0a000d;
        public static final int stroke_special_width=0x7f0a000c;
        public static final int textsize_message=0x7f0a0015;
        public static final int textsize_message_no_point=0x7f0a0016;
        public static final int textsize_result_item=0x7f0a0018;
        public static final int banking_title_textsize=0x7f0a0001;
        public static final int button_sound_size=0x7f0a0004;
        public static final int button_option_width=0x7f0a0002;
        public static final int textsize_demo_title=0x7f0a0014;
        public static final int textsize_demo_description=0x7f0a0013;
        public static final int textsize_purchaseBalls=0x7f0a0017;
        public static final int activity_horizontal_margin=0x7f0a0019;
        public static final int activity_vertical_margin=0x7f0a001a;
        public static final int com_facebook_likeboxcountview_border_radius=0x7f0a001b;
        public static final int com_facebook_likeboxcountview_border_width=0x7f0a001c;
        public static final int com_facebook_likeboxcountview_caret_height=0x7f0a001d;
        public static final int com_facebook_likeboxcountview_caret_width=0x7f0a001e;
        public static final int com_facebook_likeboxcountview_text_padding=0x7f0a001f;
        public static final int com_facebook_likeboxcountview_text_size=0x7f0a0020;
        public static final int com_facebook_likeview_edge_padding=0x7f0a0021;
        public static final int com_facebook_likeview_internal_padding=0x7f0a0022;
        public static final int com_facebook_likeview_text_size=0x7f0a0023;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f0a0024;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f0a0025;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f0a0026;
        public static final int com_facebook_share_button_compound_drawable_padding=0x7f0a0027;
        public static final int com_facebook_share_button_padding_bottom=0x7f0a0028;
        public static final int com_facebook_share_button_padding_left=0x7f0a0029;
        public static final int com_facebook_share_button_padding_right=0x7f0a002a;
        public static final int com_facebook_share_button_padding_top=0x7f0a002b;
        public static final int com_facebook_share_button_text_size=0x7f0a002c;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f0a002d;
        public static final int height_menu=0x7f0a002e;
    }
    public static final class drawable {
        public static final int board01=0x7f020010;
        public static final int board02=0x7f020011;
        public static final int board03=0x7f020012;
        public static final int board04=0x7f020013;
        public static final int board05=0x7f020014;
        public static final int board06=0x7f020015;
        public static final int board07=0x7f020016;
        public static final int board08=0x7f020017;
        public static final int board09=0x7f020018;
        public static final int board10=0x7f020019;
        public static final int board11=0x7f02001a;
        public static final int board12=0x7f02001b;
        public static final int board13=0x7f02001c;
        public static final int board14=0x7f02001d;
        public static final int board15=0x7f02001e;
        public static final int board16=0x7f02001f;
        public static final int board17=0x7f020020;
        public static final int board18=0x7f020021;
        public static final int shape_button=0x7f020055;
        public static final int shape_text_blue=0x7f020068;
        public static final int shape_text_orange=0x7f02006b;
        public static final int shape_text_gray=0x7f020069;
        public static final int shape_text_green=0x7f02006a;
        public static final int shape_text_rose=0x7f02006d;
        public static final int shape_text_yello=0x7f02006e;
        public static final int shape_textview=0x7f02006f;
        public static final int shape_spin_blue=0x7f020061;
        public static final int shape_spin_orange=0x7f020064;
        public static final int shape_spin_rose=0x7f020065;
        public static final int shape_spin_yellow=0x7f020066;
        public static final int shape_spin_gray=0x7f020062;
        public static final int shape_spin_green=0x7f020063;
        public static final int background_begin=0x7f020005;
        public static final int shape_spinner=0x7f020067;
        public static final int shape_button_sound_background=0x7f020058;
        public static final int shape_button_sound=0x7f020057;
        public static final int shape_win=0x7f020070;
        public static final int shape_lose=0x7f02005e;
        public static final int shape_draw=0x7f02005b;
        public static final int shape_case_joueur=0x7f020059;
        public static final int shape_dialog_box=0x7f02005a;
        public static final int shape_jet_result=0x7f02005d;
        public static final int shape_game_over=0x7f02005c;
        public static final int shape_banking_list_even=0x7f020053;
        public static final int shape_banking_list_odd=0x7f020054;
        public static final int shape_result_oval=0x7f020060;
        public static final int shape_button_playpause=0x7f020056;
        public static final int case_shape=0x7f02002d;
        public static final int shape_purchase_background=0x7f02005f;
        public static final int shape_text_purchase=0x7f02006c;
        public static final int ball01=0x7f020006;
        public static final int ball02=0x7f020007;
        public static final int ball03=0x7f020008;
        public static final int ball04=0x7f020009;
        public static final int ball05=0x7f02000a;
        public static final int ball06=0x7f02000b;
        public static final int ball07=0x7f02000c;
        public static final int ball08=0x7f02000d;
        public static final int ball09=0x7f02000e;
        public static final int ball10=0x7f02000f;
        public static final int background00=0x7f020000;
        public static final int background01=0x7f020001;
        public static final int background02=0x7f020002;
        public static final int background03=0x7f020003;
        public static final int background04=0x7f020004;
        public static final int myshape1=0x7f020051;
        public static final int myshape2=0x7f020052;
        public static final int button_sound_on=0x7f02002b;
        public static final int button_sound_off=0x7f02002a;
        public static final int button_next=0x7f020024;
        public static final int button_play=0x7f020026;
        public static final int button_pause=0x7f020025;
        public static final int button_sound_background_on=0x7f020029;
        public static final int button_sound_background_off=0x7f020028;
        public static final int button_quit=0x7f020027;
        public static final int button_back=0x7f020022;
        public static final int finger=0x7f020044;
        public static final int hand_down=0x7f020045;
        public static final int hand_up=0x7f020046;
        public static final int button_twitter=0x7f02002c;
        public static final int button_facebook=0x7f020023;

        public static final int check_image_background_selector=0x7f02002e;
        public static final int check_imageview_state=0x7f02002f;
        public static final int checkable_image_button_state_checked=0x7f020030;
        public static final int checkable_image_button_state_pressed=0x7f020031;
        public static final int com_facebook_button_background=0x7f020032;
        public static final int com_facebook_button_icon=0x7f020033;
        public static final int com_facebook_button_like_background=0x7f020034;
        public static final int com_facebook_button_like_icon_selected=0x7f020035;
        public static final int com_facebook_button_login_silver_background=0x7f020036;
        public static final int com_facebook_button_send_background=0x7f020037;
        public static final int com_facebook_button_send_icon=0x7f020038;
        public static final int com_facebook_close=0x7f020039;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02003a;
        public static final int com_facebook_profile_picture_blank_square=0x7f02003b;
        public static final int com_facebook_tooltip_black_background=0x7f02003c;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f02003d;
        public static final int com_facebook_tooltip_black_topnub=0x7f02003e;
        public static final int com_facebook_tooltip_black_xout=0x7f02003f;
        public static final int com_facebook_tooltip_blue_background=0x7f020040;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020041;
        public static final int com_facebook_tooltip_blue_topnub=0x7f020042;
        public static final int com_facebook_tooltip_blue_xout=0x7f020043;
        public static final int ic_launcher=0x7f020047;
        public static final int messenger_bubble_large_blue=0x7f020048;
        public static final int messenger_bubble_large_white=0x7f020049;
        public static final int messenger_bubble_small_blue=0x7f02004a;
        public static final int messenger_bubble_small_white=0x7f02004b;
        public static final int messenger_button_blue_bg_round=0x7f02004c;
        public static final int messenger_button_blue_bg_selector=0x7f02004d;
        public static final int messenger_button_send_round_shadow=0x7f02004e;
        public static final int messenger_button_white_bg_round=0x7f02004f;
        public static final int messenger_button_white_bg_selector=0x7f020050;
        public static final int spinner=0x7f020071;
    }
    public static final class id {
        public static final int ScrollView1=0x7f0f003a;
        public static final int action_settings=0x7f0f0083;
        public static final int anglais_menu=0x7f0f0079;
        public static final int automatic=0x7f0f000e;
        public static final int back_button=0x7f0f0026;
        public static final int bottom=0x7f0f0008;
        public static final int box_count=0x7f0f0005;
        public static final int button=0x7f0f0006;
        public static final int button_annuler=0x7f0f004c;
        public static final int button_apropos=0x7f0f004f;
        public static final int button_cancel=0x7f0f002c;
        public static final int button_facebook=0x7f0f0038;
        public static final int button_game_settings=0x7f0f0066;
        public static final int button_help=0x7f0f0050;
        public static final int button_ignore=0x7f0f0061;
        public static final int button_language=0x7f0f004d;
        public static final int button_like_facebook=0x7f0f001f;
        public static final int button_new_game=0x7f0f0033;
        public static final int button_next=0x7f0f0052;
        public static final int button_ok=0x7f0f0020;
        public static final int button_option=0x7f0f0034;
        public static final int button_quit=0x7f0f0051;
        public static final int button_quitter=0x7f0f0029;
        public static final int button_results=0x7f0f0068;
        public static final int button_share_facebook=0x7f0f001e;
        public static final int button_sound=0x7f0f0036;
        public static final int button_sound_background=0x7f0f0035;
        public static final int button_theme=0x7f0f0067;
        public static final int button_valider=0x7f0f004b;
        public static final int center=0x7f0f000b;
        public static final int check=0x7f0f0000;
        public static final int com_facebook_body_frame=0x7f0f0017;
        public static final int com_facebook_button_xout=0x7f0f0019;
        public static final int com_facebook_fragment_container=0x7f0f0015;
        public static final int com_facebook_login_activity_progress_bar=0x7f0f0016;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0f001b;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0f001a;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0f0018;
        public static final int config_menu=0x7f0f0070;
        public static final int detail_board=0x7f0f0058;
        public static final int deux_joueurs_menu=0x7f0f0082;
        public static final int display_always=0x7f0f000f;
        public static final int editText_reflexionTime=0x7f0f0047;
        public static final int fichier_menu=0x7f0f006b;
        public static final int formule_layout=0x7f0f0043;
        public static final int formule_menu=0x7f0f0072;
        public static final int formulejeu_menu=0x7f0f0071;
        public static final int francais_menu=0x7f0f0078;
        public static final int gameBoard=0x7f0f0022;
        public static final int game_container=0x7f0f004e;
        public static final int gridview_boardtheme=0x7f0f005f;
        public static final int help_menu=0x7f0f006e;
        public static final int inline=0x7f0f0009;
        public static final int joueur_solo_menu=0x7f0f007c;
        public static final int kpowlodou_menu=0x7f0f0073;
        public static final int langue_group_menu=0x7f0f0077;
        public static final int languelistview=0x7f0f0054;
        public static final int large=0x7f0f0011;
        public static final int layout1=0x7f0f005e;
        public static final int layout_board=0x7f0f002a;
        public static final int layout_screen_waiting=0x7f0f0069;
        public static final int left=0x7f0f000c;
        public static final int level_layout=0x7f0f0041;
        public static final int list_level=0x7f0f0057;
        public static final int message_dialog=0x7f0f001d;
        public static final int messenger_send_button=0x7f0f0063;
        public static final int moveTime_layout=0x7f0f0048;
        public static final int myfragment=0x7f0f0014;
        public static final int never_display=0x7f0f0010;
        public static final int next_button=0x7f0f0028;
        public static final int niveau1_menu=0x7f0f007e;
        public static final int niveau2_menu=0x7f0f007f;
        public static final int niveau3_menu=0x7f0f0080;
        public static final int niveau4_menu=0x7f0f0081;
        public static final int niveau_group_menu=0x7f0f007d;
        public static final int normal=0x7f0f0012;
        public static final int open_graph=0x7f0f0002;
        public static final int option_layout=0x7f0f0064;
        public static final int page=0x7f0f0003;
        public static final int panel_boutons=0x7f0f0037;
        public static final int playPause_button=0x7f0f0027;
        public static final int playerChoice_layout=0x7f0f003b;
        public static final int progressBar1=0x7f0f0055;
        public static final int quitter_menu=0x7f0f006f;
        public static final int radio=0x7f0f0001;
        public static final int reflexionTime_layout=0x7f0f0045;
        public static final int reset_menu=0x7f0f006c;
        public static final int right=0x7f0f000d;
        public static final int rules_menu=0x7f0f006d;
        public static final int screen_demo_board=0x7f0f0056;
        public static final int screen_message=0x7f0f0062;
        public static final int scrollView=0x7f0f0024;
        public static final int small=0x7f0f0013;
        public static final int son_menu=0x7f0f0076;
        public static final int spinner_formule=0x7f0f0044;
        public static final int spinner_language=0x7f0f0065;
        public static final int spinner_level=0x7f0f0042;
        public static final int spinner_listdemo=0x7f0f0021;
        public static final int spinner_moveRate=0x7f0f004a;
        public static final int spinner_playerChoice=0x7f0f003d;
        public static final int spinner_starter_mode=0x7f0f0040;
        public static final int standard=0x7f0f0007;
        public static final int start_menu=0x7f0f006a;
        public static final int starter_layout=0x7f0f003e;
        public static final int tata_menu=0x7f0f0075;
        public static final int temps_menu=0x7f0f007a;
        public static final int textView=0x7f0f0039;
        public static final int textViewMoveRate=0x7f0f0049;
        public static final int textViewPlayerChoice=0x7f0f003c;
        public static final int textViewReflexionTime=0x7f0f0046;
        public static final int textView_bestscore=0x7f0f005c;
        public static final int textView_formule=0x7f0f0031;
        public static final int textView_level=0x7f0f0032;
        public static final int textView_lowestScore=0x7f0f005d;
        public static final int textView_message=0x7f0f0023;
        public static final int textView_ndraw=0x7f0f005b;
        public static final int textView_nturn=0x7f0f0059;
        public static final int textView_nwin=0x7f0f005a;
        public static final int textView_objectif=0x7f0f0053;
        public static final int textView_player_down=0x7f0f0030;
        public static final int textView_player_up=0x7f0f002d;
        public static final int textView_score_down=0x7f0f002f;
        public static final int textView_score_up=0x7f0f002e;
        public static final int textView_starter_mode=0x7f0f003f;
        public static final int textview_description=0x7f0f0025;
        public static final int textview_titre=0x7f0f002b;
        public static final int title=0x7f0f001c;
        public static final int titre=0x7f0f0060;
        public static final int top=0x7f0f000a;
        public static final int type_joueur_group_menu=0x7f0f007b;
        public static final int unknown=0x7f0f0004;
        public static final int yaya_menu=0x7f0f0074;
    }
    public static final class integer {
        public static final int num_columns_theme=0x7f0b0000;
        public static final int num_column_results=0x7f0b0001;
        public static final int span_purchase=0x7f0b0002;
    }
    public static final class layout {
        public static final int activity_about=0x7f040000;
        public static final int activity_demo=0x7f040001;
        public static final int activity_facebook=0x7f040002;
        public static final int activity_game_runner=0x7f040003;
        public static final int activity_game_settings=0x7f040004;
        public static final int activity_home=0x7f040005;
        public static final int activity_langue=0x7f040006;
        public static final int activity_launcher=0x7f040007;
        public static final int activity_result=0x7f040008;
        public static final int activity_theme=0x7f040009;
        public static final int com_facebook_activity_layout=0x7f04000a;
        public static final int com_facebook_login_fragment=0x7f04000b;
        public static final int com_facebook_tooltip_bubble=0x7f04000c;
        public static final int fragment_about_layout=0x7f04000d;
        public static final int fragment_demo_layout=0x7f04002a;
        public static final int fragment_demo_layout_large=0x7f04000e;
        public static final int fragment_demo_layout_small=0x7f04000f;
        public static final int fragment_facebook_layout=0x7f040010;
        public static final int fragment_game_runner=0x7f04002b;
        public static final int fragment_game_runner_large=0x7f040011;
        public static final int fragment_game_runner_small=0x7f040012;
        public static final int fragment_game_settings=0x7f040013;
        public static final int fragment_home_layout=0x7f04002c;
        public static final int fragment_home_layout_large=0x7f040014;
        public static final int fragment_home_layout_small=0x7f040015;
        public static final int fragment_language=0x7f040016;
        public static final int fragment_launcher=0x7f040017;
        public static final int fragment_result=0x7f04002d;
        public static final int fragment_result_layout_large=0x7f040018;
        public static final int fragment_result_layout_small=0x7f040019;
        public static final int fragment_theme_layout=0x7f04001a;
        public static final int item_gridview_result_list_layout=0x7f04001b;
        public static final int item_gridview_theme=0x7f04001c;
        public static final int item_spinner_demo_layout=0x7f04001d;
        public static final int item_spinner_langue=0x7f04001e;
        public static final int item_spinner_level=0x7f04001f;
        public static final int message_dialog_layout=0x7f040020;
        public static final int message_layout=0x7f040021;
        public static final int messenger_button_send_blue_large=0x7f040022;
        public static final int messenger_button_send_blue_round=0x7f040023;
        public static final int messenger_button_send_blue_small=0x7f040024;
        public static final int messenger_button_send_white_large=0x7f040025;
        public static final int messenger_button_send_white_round=0x7f040026;
        public static final int messenger_button_send_white_small=0x7f040027;
        public static final int panel_options_layout=0x7f040028;
        public static final int screen_waiting=0x7f040029;
    }
    public static final class menu {
        public static final int adji=0x7f0e0000;
        public static final int langue=0x7f0e0001;
        public static final int niveau=0x7f0e0002;
        public static final int rules=0x7f0e0003;
        public static final int type_joueur=0x7f0e0004;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class raw {
        public static final int sound_background=0x7f060000;
        public static final int sound_background_debut=0x7f060001;
        public static final int sound_collect=0x7f060002;
        public static final int sound_collision=0x7f060003;
        public static final int sound_distribution_one=0x7f060004;
        public static final int sound_explosion_grenade=0x7f060005;
        public static final int sound_falling_hole=0x7f060006;
        public static final int sound_lose_jet=0x7f060007;
        public static final int sound_overbond=0x7f060008;
        public static final int sound_sortie_ball=0x7f060009;
        public static final int sound_win_jet=0x7f06000a;
    }
    public static final class string {
        public static final int messenger_send_button_text=0x7f070000;
        public static final int about_menu=0x7f070001;
        public static final int annuler=0x7f070002;
        public static final int bestscore_=0x7f070003;
        public static final int classement=0x7f070004;
        public static final int confirm_exit=0x7f070005;
        public static final int continuer=0x7f070006;
        public static final int demo=0x7f070007;
        public static final int formule=0x7f070008;
        public static final int goal_=0x7f070009;
        public static final int help_menu=0x7f07000a;
        public static final int hide=0x7f07000b;
        public static final int htm_about=0x7f07000c;
        public static final int langue=0x7f07000d;
        public static final int lowest_score_=0x7f07000e;
        public static final int message_ball_in_hand=0x7f07000f;
        public static final int message_classement=0x7f070010;
        public static final int message_confirm_classement=0x7f070011;
        public static final int message_draw=0x7f070012;
        public static final int message_fail_connection=0x7f070013;
        public static final int message_game_onsave=0x7f070014;
        public static final int message_game_over=0x7f070015;
        public static final int message_loser=0x7f070016;
        public static final int message_pause=0x7f070017;
        public static final int message_penalite=0x7f070018;
        public static final int message_result_level_title=0x7f070019;
        public static final int message_timer=0x7f07001a;
        public static final int message_todo=0x7f07001b;
        public static final int message_todo_classement=0x7f07001c;
        public static final int message_win_points=0x7f07001d;
        public static final int message_winner=0x7f07001e;
        public static final int ndraw_=0x7f07001f;
        public static final int new_game=0x7f070020;
        public static final int niveau=0x7f070021;
        public static final int niveau_=0x7f070022;
        public static final int nturn_=0x7f070023;
        public static final int nwin_=0x7f070024;
        public static final int objective=0x7f070025;
        public static final int piste=0x7f070026;
        public static final int players_choice=0x7f070027;
        public static final int quitter=0x7f070028;
        public static final int regles_d_apos_utilisation=0x7f070029;
        public static final int reset=0x7f07002a;
        public static final int result=0x7f07002b;
        public static final int score=0x7f07002c;
        public static final int score_=0x7f07002d;
        public static final int settings=0x7f07002e;
        public static final int starter_mode=0x7f07002f;
        public static final int temps_menu=0x7f070030;
        public static final int text_time_reflexion=0x7f070031;
        public static final int timeCounter_=0x7f070032;
        public static final int timeOut=0x7f070033;
        public static final int timing_move=0x7f070034;
        public static final int title_language=0x7f070035;
        public static final int title_theme=0x7f070036;
        public static final int tool=0x7f070037;
        public static final int valider=0x7f070038;
        public static final int com_facebook_image_download_unknown_error=0x7f070039;
        public static final int com_facebook_internet_permission_error_message=0x7f07003a;
        public static final int com_facebook_internet_permission_error_title=0x7f07003b;
        public static final int com_facebook_loading=0x7f07003c;
        public static final int com_facebook_loginview_cancel_action=0x7f07003d;
        public static final int com_facebook_loginview_log_in_button=0x7f07003e;
        public static final int com_facebook_loginview_log_out_action=0x7f07003f;
        public static final int com_facebook_loginview_log_out_button=0x7f070040;
        public static final int com_facebook_loginview_logged_in_as=0x7f070041;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f070042;
        public static final int afjeux=0x7f070043;
        public static final int app_id=0x7f070044;
        public static final int app_name=0x7f070045;
        public static final int clear_cache_complete_toast=0x7f070046;
        public static final int clear_cache_menu=0x7f070047;
        public static final int com_facebook_sdk_ApplicationId=0x7f070048;
        public static final int com_facebook_like_button_liked=0x7f070049;
        public static final int com_facebook_like_button_not_liked=0x7f07004a;
        public static final int com_facebook_loginview_log_in_button_long=0x7f07004b;
        public static final int com_facebook_send_button_text=0x7f07004c;
        public static final int com_facebook_share_button_text=0x7f07004d;
        public static final int com_facebook_tooltip_default=0x7f07004e;
        public static final int facebook=0x7f07004f;
        public static final int facebook_app_id=0x7f070050;
        public static final int facebook_provider_authority=0x7f070051;
        public static final int imageview_description=0x7f070052;
        public static final int no_network_connection_toast=0x7f070054;
        public static final int todo=0x7f070057;
        public static final int message_tohountadji=0x7f070053;
        public static final int preference_data=0x7f070055;
        public static final int preference_result=0x7f070056;
    }
    public static final class style {

        public static final int AppBaseTheme=0x7f0c0000;

        /** Application theme. */
        public static final int AppTheme=0x7f0c0001;
        public static final int Button_back=0x7f0c0002;
        public static final int Button_facebook=0x7f0c0003;
        public static final int Button_next=0x7f0c0004;
        public static final int Button_playpause=0x7f0c0005;
        public static final int Button_quit=0x7f0c0006;
        public static final int Button_sound=0x7f0c0007;
        public static final int Button_sound_background=0x7f0c0008;
        public static final int DescriptionResultTheme=0x7f0c0009;
        public static final int DialogButton=0x7f0c000a;
        public static final int DialogMessage=0x7f0c000b;
        public static final int DialogPanelButton=0x7f0c000c;
        public static final int DialogTitle=0x7f0c000d;
        public static final int ListResultTheme=0x7f0c000e;
        public static final int MessengerButton=0x7f0c000f;
        public static final int MessengerButton_Blue=0x7f0c0010;
        public static final int MessengerButton_Blue_Large=0x7f0c0011;
        public static final int MessengerButton_Blue_Small=0x7f0c0012;
        public static final int MessengerButton_White=0x7f0c0013;
        public static final int MessengerButton_White_Large=0x7f0c0014;
        public static final int MessengerButton_White_Small=0x7f0c0015;
        public static final int MessengerButtonText=0x7f0c0016;
        public static final int MessengerButtonText_Blue=0x7f0c0017;
        public static final int MessengerButtonText_Blue_Large=0x7f0c0018;
        public static final int MessengerButtonText_Blue_Small=0x7f0c0019;
        public static final int MessengerButtonText_White=0x7f0c001a;
        public static final int MessengerButtonText_White_Large=0x7f0c001b;
        public static final int MessengerButtonText_White_Small=0x7f0c001c;
        public static final int MyButton=0x7f0c001d;
        public static final int MyButton2=0x7f0c001e;
        public static final int MyFacebook=0x7f0c001f;
        public static final int MyPurchase=0x7f0c0020;
        public static final int MyTheme=0x7f0c0021;
        public static final int MyThemeNgola=0x7f0c0022;
        public static final int Mytextview=0x7f0c0023;
        public static final int MytextviewPetitEcran=0x7f0c0024;
        public static final int SpinnerBox=0x7f0c0025;
        public static final int SpinnerDrop=0x7f0c0026;
        public static final int SpinnerLevelBox=0x7f0c0027;
        public static final int TextMessageJetResult=0x7f0c0028;
        public static final int TextMessageLosePoint=0x7f0c0029;
        public static final int TextMessageWinPoint=0x7f0c002a;
        public static final int TextPurchase=0x7f0c002b;
        public static final int TextResultShow=0x7f0c002c;
        public static final int TextViewSettings=0x7f0c002d;
        public static final int TextViewShow=0x7f0c002e;
        public static final int TextViewSpinnerLevel=0x7f0c002f;
        public static final int TitleStyle=0x7f0c0030;
        public static final int com_facebook_button=0x7f0c0031;
        public static final int com_facebook_button_like=0x7f0c0032;

        public static final int com_facebook_button_send=0x7f0c0033;
        public static final int com_facebook_button_share=0x7f0c0034;

        /** Login button region styles 
         */
        public static final int com_facebook_loginview_default_style=0x7f0c0035;
        public static final int com_facebook_loginview_silver_style=0x7f0c0036;
        public static final int tooltip_bubble_text=0x7f0c0037;
    }
    public static final class styleable {
        public static final int[] CheckableImageButton={0x7f010000, 0x7f010001};

        public static final int CheckableImageButton_is_checked=0;

        public static final int CheckableImageButton_personality=1;
        public static final int[] com_facebook_like_view={0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007};
        public static final int[] com_facebook_login_view={0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b};

        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position=4;

        /**  The color to use for text that is displayed in the LikeView 
         */
        public static final int com_facebook_like_view_com_facebook_foreground_color=0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment=5;

        /**  The Facebook object id to associate with the Like button 
         */
        public static final int com_facebook_like_view_com_facebook_object_id=1;

        /**  The type of the associated Facebook object 
         */
        public static final int com_facebook_like_view_com_facebook_object_type=2;

        /**  The visual style of the Like button 
         */
        public static final int com_facebook_like_view_com_facebook_style=3;

        public static final int com_facebook_login_view_com_facebook_confirm_logout=0;
        public static final int com_facebook_login_view_com_facebook_login_text=1;
        /**  The text to display on the logout button 
         */
        public static final int com_facebook_login_view_com_facebook_logout_text=2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode=3;
        public static final int[] com_facebook_profile_picture_view={0x7f01000c, 0x7f01000d};

        /**  ProfilePictureView-specific attributes 
         */
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped=1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size=0;
    }
}

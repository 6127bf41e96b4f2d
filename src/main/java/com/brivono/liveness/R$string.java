/*
 * Holds int identifiers for string resources, so code can look up display text by ID rather than
 * by literal. Every field is a compile-time constant, so its value is copied into each class that
 * uses it, and edits here take effect only after those classes are recompiled. The class keeps no
 * state and cannot be instantiated.
 */
package com.brivono.liveness;

public final class R$string {
   /**
    * The abc_ entries take consecutive values from 2131820544 to 2131820572, increasing in the
    * same alphabetical order as their names.
    */
   public static final int abc_action_bar_home_description = 2131820544;
   public static final int abc_action_bar_up_description = 2131820545;
   public static final int abc_action_menu_overflow_description = 2131820546;
   public static final int abc_action_mode_done = 2131820547;
   public static final int abc_activity_chooser_view_see_all = 2131820548;
   public static final int abc_activitychooserview_choose_application = 2131820549;
   public static final int abc_capital_off = 2131820550;
   public static final int abc_capital_on = 2131820551;
   public static final int abc_font_family_body_1_material = 2131820552;
   public static final int abc_font_family_body_2_material = 2131820553;
   public static final int abc_font_family_button_material = 2131820554;
   public static final int abc_font_family_caption_material = 2131820555;
   public static final int abc_font_family_display_1_material = 2131820556;
   public static final int abc_font_family_display_2_material = 2131820557;
   public static final int abc_font_family_display_3_material = 2131820558;
   public static final int abc_font_family_display_4_material = 2131820559;
   public static final int abc_font_family_headline_material = 2131820560;
   public static final int abc_font_family_menu_material = 2131820561;
   public static final int abc_font_family_subhead_material = 2131820562;
   public static final int abc_font_family_title_material = 2131820563;
   public static final int abc_search_hint = 2131820564;
   public static final int abc_searchview_description_clear = 2131820565;
   public static final int abc_searchview_description_query = 2131820566;
   public static final int abc_searchview_description_search = 2131820567;
   public static final int abc_searchview_description_submit = 2131820568;
   public static final int abc_searchview_description_voice = 2131820569;
   public static final int abc_shareactionprovider_share_with = 2131820570;
   public static final int abc_shareactionprovider_share_with_application = 2131820571;
   public static final int abc_toolbar_collapse_description = 2131820572;
   /**
    * The common_ entries fill 2131820588 to 2131820601 in alphabetical order of name but are
    * declared out of that order, so common_blink at 2131820588 appears after
    * common_tracking_missed at 2131820599.
    */
   public static final int common_covered_eye = 2131820590;
   public static final int common_covered_mouth = 2131820591;
   public static final int common_covered_nose = 2131820592;
   public static final int common_detecting = 2131820593;
   public static final int common_face_too_close = 2131820595;
   public static final int common_tracking_missed = 2131820599;
   public static final int common_blink = 2131820588;
   public static final int common_covered_brow = 2131820589;
   public static final int common_face_covered = 2131820594;
   public static final int common_face_too_far = 2131820596;
   public static final int common_mouth = 2131820597;
   public static final int common_nod = 2131820598;
   public static final int common_yaw = 2131820601;
   /**
    * search_menu_title at 2131820646 and status_bar_notification_info_overflow at 2131820670 lie
    * outside the common_ range, even though common_txt_back at 2131820600 is declared between
    * them.
    */
   public static final int search_menu_title = 2131820646;
   public static final int common_txt_back = 2131820600;
   public static final int status_bar_notification_info_overflow = 2131820670;

   /**
    * The private constructor blocks instantiation, so the fields are reached only statically.
    */
   private R$string() {
   }
}

/*
 * Holds int identifiers for layout resources, with one public static final constant per layout, so
 * code can inflate or set a layout by ID. Each value is a compile-time constant, so Java copies it
 * into every class that reads it, and an edit here reaches only the callers that are recompiled.
 * The class keeps no instance state and cannot be instantiated.
 */
package com.brivono.liveness;

public final class R$layout {
   public static final int common_view_motion = 2131493101;
   /**
    * The abc_ entries take consecutive integers from 2131492876 to 2131492902, one step per name,
    * increasing in the same alphabetical order in which they are declared.
    */
   public static final int abc_action_bar_title_item = 2131492876;
   public static final int abc_action_bar_up_container = 2131492877;
   public static final int abc_action_menu_item_layout = 2131492878;
   public static final int abc_action_menu_layout = 2131492879;
   public static final int abc_action_mode_bar = 2131492880;
   public static final int abc_action_mode_close_item_material = 2131492881;
   public static final int abc_activity_chooser_view = 2131492882;
   public static final int abc_activity_chooser_view_list_item = 2131492883;
   public static final int abc_alert_dialog_button_bar_material = 2131492884;
   public static final int abc_alert_dialog_material = 2131492885;
   public static final int abc_alert_dialog_title_material = 2131492886;
   public static final int abc_dialog_title_material = 2131492887;
   public static final int abc_expanded_menu_layout = 2131492888;
   public static final int abc_list_menu_item_checkbox = 2131492889;
   public static final int abc_list_menu_item_icon = 2131492890;
   public static final int abc_list_menu_item_layout = 2131492891;
   public static final int abc_list_menu_item_radio = 2131492892;
   public static final int abc_popup_menu_header_item_layout = 2131492893;
   public static final int abc_popup_menu_item_layout = 2131492894;
   public static final int abc_screen_content_include = 2131492895;
   public static final int abc_screen_simple = 2131492896;
   public static final int abc_screen_simple_overlay_action_mode = 2131492897;
   public static final int abc_screen_toolbar = 2131492898;
   public static final int abc_search_dropdown_item_icons_2line = 2131492899;
   public static final int abc_search_view = 2131492900;
   public static final int abc_select_dialog_material = 2131492901;
   public static final int abc_tooltip = 2131492902;
   /**
    * Values are not contiguous across prefixes: after abc_tooltip at 2131492902 the next value
    * jumps to 2131493096, and common_view_motion, though declared first, holds 2131493101, above
    * both common_ entries here.
    */
   public static final int common_activity_liveness_motion = 2131493096;
   public static final int common_item_motion_step = 2131493097;
   public static final int notification_action = 2131493313;
   public static final int notification_action_tombstone = 2131493314;
   public static final int notification_template_custom_big = 2131493321;
   public static final int notification_template_icon_group = 2131493322;
   public static final int notification_template_part_chronometer = 2131493326;
   public static final int notification_template_part_time = 2131493327;
   public static final int select_dialog_item_material = 2131493341;
   public static final int select_dialog_multichoice_material = 2131493342;
   public static final int select_dialog_singlechoice_material = 2131493343;
   public static final int support_simple_spinner_dropdown_item = 2131493346;

   /**
    * The private constructor keeps the class a holder of static constants only, because no code
    * outside it can create an instance.
    */
   private R$layout() {
   }
}

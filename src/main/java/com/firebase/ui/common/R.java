package com.firebase.ui.common;

public final class R {
  public static final class attr {
    public static final int font = 0x7f0300dc;

    public static final int fontProviderAuthority = 0x7f0300de;

    public static final int fontProviderCerts = 0x7f0300df;

    public static final int fontProviderFetchStrategy = 0x7f0300e0;

    public static final int fontProviderFetchTimeout = 0x7f0300e1;

    public static final int fontProviderPackage = 0x7f0300e2;

    public static final int fontProviderQuery = 0x7f0300e3;

    public static final int fontStyle = 0x7f0300e4;

    public static final int fontWeight = 0x7f0300e6;
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f050083;

    public static final int notification_icon_bg_color = 0x7f050084;

    public static final int ripple_material_light = 0x7f05008f;

    public static final int secondary_text_default_material_light = 0x7f050091;
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f060050;

    public static final int compat_button_inset_vertical_material = 0x7f060051;

    public static final int compat_button_padding_horizontal_material = 0x7f060052;

    public static final int compat_button_padding_vertical_material = 0x7f060053;

    public static final int compat_control_corner_material = 0x7f060054;

    public static final int notification_action_icon_size = 0x7f0600c8;

    public static final int notification_action_text_size = 0x7f0600c9;

    public static final int notification_big_circle_margin = 0x7f0600ca;

    public static final int notification_content_margin_start = 0x7f0600cb;

    public static final int notification_large_icon_height = 0x7f0600cc;

    public static final int notification_large_icon_width = 0x7f0600cd;

    public static final int notification_main_column_padding_top = 0x7f0600ce;

    public static final int notification_media_narrow_margin = 0x7f0600cf;

    public static final int notification_right_icon_size = 0x7f0600d0;

    public static final int notification_right_side_padding_top = 0x7f0600d1;

    public static final int notification_small_icon_background_padding = 0x7f0600d2;

    public static final int notification_small_icon_size_as_large = 0x7f0600d3;

    public static final int notification_subtext_size = 0x7f0600d4;

    public static final int notification_top_pad = 0x7f0600d5;

    public static final int notification_top_pad_large_text = 0x7f0600d6;
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f0700a2;

    public static final int notification_bg = 0x7f0700a3;

    public static final int notification_bg_low = 0x7f0700a4;

    public static final int notification_bg_low_normal = 0x7f0700a5;

    public static final int notification_bg_low_pressed = 0x7f0700a6;

    public static final int notification_bg_normal = 0x7f0700a7;

    public static final int notification_bg_normal_pressed = 0x7f0700a8;

    public static final int notification_icon_background = 0x7f0700a9;

    public static final int notification_template_icon_bg = 0x7f0700aa;

    public static final int notification_template_icon_low_bg = 0x7f0700ab;

    public static final int notification_tile_bg = 0x7f0700ac;

    public static final int notify_panel_notification_icon_bg = 0x7f0700ad;
  }

  public static final class id {
    public static final int action_container = 0x7f080012;

    public static final int action_divider = 0x7f080014;

    public static final int action_image = 0x7f080015;

    public static final int action_text = 0x7f08001b;

    public static final int actions = 0x7f08001c;

    public static final int async = 0x7f080024;

    public static final int blocking = 0x7f080029;

    public static final int chronometer = 0x7f080038;

    public static final int forever = 0x7f080073;

    public static final int icon = 0x7f08007d;

    public static final int icon_group = 0x7f08007e;

    public static final int info = 0x7f080083;

    public static final int italic = 0x7f080084;

    public static final int line1 = 0x7f08008a;

    public static final int line3 = 0x7f08008b;

    public static final int normal = 0x7f08009d;

    public static final int notification_background = 0x7f08009e;

    public static final int notification_main_column = 0x7f08009f;

    public static final int notification_main_column_container = 0x7f0800a0;

    public static final int right_icon = 0x7f0800b5;

    public static final int right_side = 0x7f0800b6;

    public static final int text = 0x7f0800e9;

    public static final int text2 = 0x7f0800ea;

    public static final int time = 0x7f0800f4;

    public static final int title = 0x7f0800f5;
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f09000f;
  }

  public static final class layout {
    public static final int notification_action = 0x7f0b0041;

    public static final int notification_action_tombstone = 0x7f0b0042;

    public static final int notification_template_custom_big = 0x7f0b0049;

    public static final int notification_template_icon_group = 0x7f0b004a;

    public static final int notification_template_part_chronometer = 0x7f0b004e;

    public static final int notification_template_part_time = 0x7f0b004f;
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f0e0077;
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f0f011e;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0f011f;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f0121;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0f0124;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0f0126;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01cf;

    public static final int Widget_Compat_NotificationActionText = 0x7f0f01d0;
  }

  public static final class styleable {
    public static final int[] FontFamily =
        new int[] {
          0x7f0300de, 0x7f0300df, 0x7f0300e0,
          0x7f0300e1, 0x7f0300e2, 0x7f0300e3
        };

    public static final int[] FontFamilyFont =
        new int[] {
          0x01010532, 0x01010533, 0x0101053f,
          0x0101056f, 0x01010570, 0x7f0300dc,
          0x7f0300e4, 0x7f0300e5, 0x7f0300e6,
          0x7f03021f
        };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;
  }
}

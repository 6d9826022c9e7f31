package cn.com.cynoro.chip.chiptool;

public final class R {
    public static final class color {
        private color() {}
      public static int colorAccent=2131099707;
      public static int colorPrimary=2131099708;
      public static int colorPrimaryDark=2131099711;
    }

    public static final class drawable {
        private drawable() {}
      public static int matter_ic_cloud=2131231112;
      public static int matter_ic_lan=2131231113;
      public static int matter_ic_logo=2131231114;
    }

    public static final class mipmap {
        private mipmap() {}
      public static int ic_launcher=2131624063;
      public static int matter_ic_light=2131624090;
      public static int matter_ic_socket=2131624091;
      public static int matter_ic_switch_1_way=2131624092;
      public static int matter_ic_switch_2_way=2131624093;
      public static int matter_ic_switch_3_way=2131624094;
      public static int matter_ic_switch_4_way=2131624095;
    }

    public static final class string {
        private string() {}
      public static int chip_app_name=2131820840;
    }

}

package cn.com.cynoro.tracker;

/**
 * @noinspection ALL
 */
public final class R {
  /** @noinspection ALL*/
  public static final class string {
    /** @noinspection ALL*/
    public static int global_tag = 2131821350;

    private string() {
    }
  }
}

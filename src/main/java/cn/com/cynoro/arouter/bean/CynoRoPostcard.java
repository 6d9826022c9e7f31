package cn.com.cynoro.arouter.bean;

import android.net.Uri;

/**
 * The route an interceptor stopped: the fields of ARouter's postcard that are handed on.
 */
public final class CynoRoPostcard {
    public String action;
    public int enterAnim;
    public int exitAnim;
    public Uri uri;
    public String path;
    public String group;
}

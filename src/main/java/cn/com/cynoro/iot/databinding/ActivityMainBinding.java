package cn.com.cynoro.iot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the activity_main layout: the tab pages and the tab bar under them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabMain;
    @NonNull
    public final ViewPager vpMain;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabMain,
            ViewPager vpMain) {
        super(bindingComponent, root, localFieldCount);
        this.tabMain = tabMain;
        this.vpMain = vpMain;
    }
}

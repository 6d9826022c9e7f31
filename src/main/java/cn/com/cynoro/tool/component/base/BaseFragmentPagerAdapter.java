/*
 * Supplies a ViewPager with a fixed list of fragments and optional titles through
 * FragmentPagerAdapter. instantiateItem records the fragment for each page in fragmentMap under
 * its position, by weak reference. getFragment can then return the instance the pager actually
 * uses, which after state restore may not be the one in the list. getPageTitle gives an empty
 * string when there are no titles or too few of them.
 */
package cn.com.cynoro.tool.component.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.core.Intrinsics;
import app.core.StringDecoder;
import app.core.NotNull;
import app.core.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    @NotNull
    private List<? extends Fragment> fragments;
    @NotNull
    private HashMap<Integer, WeakReference<Fragment>> fragmentMap;
    @Nullable
    private List<String> titles;

    public BaseFragmentPagerAdapter(@NotNull FragmentManager fragmentManager, @NotNull List<? extends Fragment> list, @Nullable List<String> list2) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        this.fragments = list;
        this.titles = list2;
        this.fragmentMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int i) {
        // The superclass calls this only when no fragment is attached yet for the page; a position
        // outside the list throws IndexOutOfBoundsException.
        return this.fragments.get(i);
    }

    @Nullable
    public final Fragment getFragment(int i) {
        WeakReference<Fragment> weakReference = this.fragmentMap.get(Integer.valueOf(i));
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode("", ""));
        // The superclass may return a fragment that is already attached instead of calling
        // getItem, so the map stores whatever it returned.
        Object instantiateItem = super.instantiateItem(viewGroup, i);
        Intrinsics.checkNotNullExpressionValue(instantiateItem, StringDecoder.decode("", ""));
        Fragment fragment = (Fragment) instantiateItem;
        // Overwrites any earlier entry for the same position.
        this.fragmentMap.put(Integer.valueOf(i), new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int i) {
        List<String> list = this.titles;
        if (list != null) {
            // Example: with titles ["A","B"], position 1 gives "B" and position 2 gives "". A
            // negative position still reaches get and throws.
            boolean outOfRange = i >= list.size();
            if (outOfRange) {
                return "";
            }
            if (!outOfRange) {
                List<String> list2 = this.titles;
                if (list2 != null) {
                    return list2.get(i);
                }
                return null;
            }
            throw new NoWhenBranchMatchedException();
        }
        return "";
    }
}

/*
 * Keeps a TabLayout and a ViewPager2 through BindingHolder, the tab layout first in the
 * constructor; neither is exposed as a root.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import base.BindingHolder;

public final class TabPagerBinding implements BindingHolder {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull TabLayout tabLayout2, @NonNull ViewPager2 viewPager2) {
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}

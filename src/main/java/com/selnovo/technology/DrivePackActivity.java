/*
 * Builds a swipeable pager with one page per tab in the layout's TabLayout, and joins the two so
 * that either one can drive the other.
 */
package com.selnovo.technology;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Drive packs: today's offers, pending and successful drives, one page per tab in the layout.
 */
public class DrivePackActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CountPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_drive_pack);
        this.tabLayout = this.findViewById(R.id.drive_tab_layoutID);
        this.viewPager = this.findViewById(R.id.drive_viewpager);
        // The page count comes from the tabs already declared in the layout, so adding a tab there
        // adds a page here.
        this.pagerAdapter = new CountPagerAdapter(this.getSupportFragmentManager(), this.tabLayout.getTabCount(), 0);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Selecting a tab moves the pager, and the next line makes swiping move the tab; both
        // listeners are needed to keep tab and page matched.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager));
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
    }
}

/*
 * Sets up a tabbed screen whose tabs and pager stay in step in both directions. Selecting a tab
 * moves the ViewPager to that position, and swiping the pager selects the matching tab through
 * TabLayoutOnPageChangeListener. The adapter is passed the tab count read from the inflated
 * layout.
 */
package com.selnovo.technology.regularPackage;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selnovo.technology.R;
import com.selnovo.technology.CountPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

public class RegularPackage extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CountPagerAdapter pagerAdapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.regular_package_layout);
        this.tabLayout = this.findViewById(R.id.drive_tab_layoutID);
        TabItem tabItem1 = this.findViewById(R.id.drive_tab1ID);
        TabItem tabItem2 = this.findViewById(R.id.drive_tab2ID);
        TabItem tabItem3 = this.findViewById(R.id.drive_tab3ID);
        this.viewPager = this.findViewById(R.id.drive_viewpager);
        this.pagerAdapter = new CountPagerAdapter(this.getSupportFragmentManager(), this.tabLayout.getTabCount(),1);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                RegularPackage.this.viewPager.setCurrentItem(tab.getPosition());
                // Positions 0, 1 and 2 refresh the adapter; any other position only moves the
                // pager. A swipe to page 1 selects tab 1 through the page listener, which comes
                // back here, sets the same item and refreshes.
                int position = tab.getPosition();
                if (position == 0 || position == 1 || position == 2) {
                    // tell the pager adapter that its data changed
                    RegularPackage.this.pagerAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }
        });
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));

    }
}

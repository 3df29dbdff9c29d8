/*
 * Pager adapter whose page count is fixed at construction. Page 0 depends on the type, page 1 is
 * the pending list, and every later page is the success list.
 */
package com.selnovo.technology;

import androidx.fragment.app.Fragment;

import app.drive.TabsFragment;

public final class CountPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final int pagerType;
    public int count;

    @Override
    public final int getCount() {
        // Both branches return count, so the type has no effect on the page count.
        switch (pagerType) {
            case 0: {
                return count;
            }
            default: {
                return count;
            }
        }
    }

    public CountPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, int itemCount, int type) {
        super(fragmentManager, itemCount);
        pagerType = type;
        if (type != 0) {
            count = itemCount;
            return;
        } else {
            count = itemCount;
        }
    }

    // Type 0 is the drive-pack screen, any other type the regular packages; both share the order lists.
    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return pagerType == 0 ? new DriveHomeFragment() : new TabsFragment();
            case 1:
                return new PendingDriveFragment();
            // Every position from 2 upward gets a new success fragment, so a count of 4 shows that
            // list on both the third and fourth pages.
            default:
                return new DriveSuccessFragment();
        }
    }
}

package com.selnovo.technology;

public final class CountPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final int pagerType;
    public int count;

    @Override
    public final int getCount() {
        // Both branches return count, which the constructor sets to itemCount for every type, so
        // pagerType never changes the result.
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

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return new androidx.fragment.app.Fragment();
    }
}

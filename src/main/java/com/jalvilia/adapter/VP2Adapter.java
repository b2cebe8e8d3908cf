/*
 * Serves pages from the fragment list the caller passes in. Each fragment's hashCode is used as
 * its item id, so FragmentStateAdapter can match saved pages to list entries after
 * notifyDataSetChanged.
 */
package com.jalvilia.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages over a list of fragments the caller holds; a change to the list shows after
 * notifyDataSetChanged.
 */
public class VP2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public VP2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public VP2Adapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids must stay unique and stable per page. Two fragments in the list with equal hashCode
        // would be taken for the same item.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // This is a linear scan of the current list. It returns false for an id whose fragment is
        // no longer there, which lets FragmentStateAdapter drop that page's fragment.
        for (Fragment f : fragments) {
            if (f.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}

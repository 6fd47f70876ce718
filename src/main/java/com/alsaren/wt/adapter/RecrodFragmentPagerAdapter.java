/*
 * Backs a view pager with a list of fragments and a parallel list of tab titles. The title at each
 * index labels the fragment at the same index, and the page count comes from the fragment list.
 */
package com.alsaren.wt.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Collections;
import java.util.List;

public class RecrodFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> strings;

    public RecrodFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> strings) {
        super(fm);
        this.fragments = fragments;
        this.strings = strings;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return strings.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Swaps both lists at the same indices so each title stays with its fragment; both indices
     * must be valid in both lists.
     */
    public void swapFragments(int fromPos, int toPos) {
        Collections.swap(fragments, fromPos, toPos);
        Collections.swap(strings, fromPos, toPos);
    }
}

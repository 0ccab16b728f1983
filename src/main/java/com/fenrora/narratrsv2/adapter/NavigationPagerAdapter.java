package com.fenrora.narratrsv2.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, each with its title, in the order they are added.
 * The fragments stay in memory once created (tabs, onboarding pages, media galleries).
 */
public class NavigationPagerAdapter extends FragmentPagerAdapter {

    private static String TAG = "NavigationPagerAdapter";

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public NavigationPagerAdapter(@NonNull FragmentManager manager) {
        super(manager);
    }

    /**
     * Adds a page at the end. Call before the adapter is set on the pager.
     */
    public void addFragment(Fragment fragment, String title) {
        Log.d(TAG, "addFragment() :: " + title);
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}

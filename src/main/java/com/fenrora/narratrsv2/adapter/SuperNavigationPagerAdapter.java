package com.fenrora.narratrsv2.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Same as NavigationPagerAdapter, but pages out of the offscreen limit are destroyed and only their
 * state is kept: for the galleries built over and over inside lists.
 */
public class SuperNavigationPagerAdapter extends FragmentStatePagerAdapter {

    private static String TAG = "SuperNavigationPagerAdapter";

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public SuperNavigationPagerAdapter(@NonNull FragmentManager manager) {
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

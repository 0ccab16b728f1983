package com.fenrora.narratrsv2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * The pager adapter the post rows build their galleries with: a NavigationPagerAdapter.
 */
public class SuperNavigationPagerAdapter extends NavigationPagerAdapter {

    public SuperNavigationPagerAdapter(@NonNull FragmentManager manager) {
        super(manager);
    }
}

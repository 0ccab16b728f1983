/*
 * Fills the navigation drawer with a fixed list of six menu entries, a disconnect button and a
 * version label, and wires the drawer toggle for the host activity. The host calls setUp with the
 * drawer's container id and DrawerLayout, and setDrawerListener to receive clicks. Menu-entry
 * clicks from the adapter and the disconnect button both go through callParentDelegate, which
 * closes the drawer and forwards the key to the listener 275 ms later. toggle opens or closes the
 * drawer depending on whether the start-edge drawer is open.
 */
package com.fenrora.narratrsv2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.adapter.MenuRecyclerViewAdapter;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.ui.MenuItem;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

import java.util.ArrayList;
import java.util.List;

public class MenuDrawerFragment extends Fragment implements MenuRecyclerViewAdapter.MenuAdapterInternalListener {

    private static String TAG = "MenuDrawerFragment";

    private RecyclerView recyclerView;
    private MenuRecyclerViewAdapter adapter;
    private Button buttonDisconnect;
    private TextView textVersion;

    // Fragments datas
    private MenuDrawerListener drawerListener;

    /**
     * Without a listener, callParentDelegate drops every click and does not close the drawer
     * either.
     */
    public void setDrawerListener(MenuDrawerListener listener) {
        drawerListener = listener;
    }

    /**
     * Drawer view looked up by id in setUp; closeMenu, openMenu and callParentDelegate pass it to
     * the DrawerLayout.
     */
    private View containerView;
    // The drawer layout
    private DrawerLayout mDrawerLayout;
    // A toggle action bar
    private ActionBarDrawerToggle mDrawerToggle;

    public MenuDrawerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_drawer, container, false);
        // Set up Components
        recyclerView = (RecyclerView) view.findViewById(R.id.menu_recycler_view);
        buttonDisconnect = (Button) view.findViewById(R.id.menu_button_disconnect);
        textVersion = (TextView) view.findViewById(R.id.menu_text_version);
        addListenersAndTags();
        loadTypeface();
        // The setupMenu call inside loadInfos does nothing here because the adapter is only
        // created in onViewCreated, which calls setupMenu again.
        loadInfos();
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<MenuItem> listMenu = new ArrayList<>();
        adapter = new MenuRecyclerViewAdapter(listMenu, this);
        recyclerView.setAdapter(adapter);
        setupMenu();
    }

    /**
     * Replaces the adapter's whole list each call, so repeated calls never duplicate entries;
     * while adapter is null the call is skipped.
     */
    private void setupMenu() {
        if (adapter != null) {
            List<MenuItem> listMenu = new ArrayList<>();
            listMenu.add(new MenuItem("Campaign(s)", getString(R.string.menu_campaigns), R.drawable.icon_hot, true, false));
            listMenu.add(new MenuItem("New(s)", getString(R.string.menu_news), R.drawable.icon_bandeau, true, false));
            listMenu.add(new MenuItem("My Account", getString(R.string.menu_account), R.drawable.icon_account, true, false));
            listMenu.add(new MenuItem("Notification(s)", getString(R.string.menu_notifications), R.drawable.icon_notifications, true, false));
            listMenu.add(new MenuItem("FAQs", getString(R.string.menu_faq), R.drawable.icon_faq, true, false));
            listMenu.add(new MenuItem("Contact Us", getString(R.string.menu_contact_us), R.drawable.icon_contact_us, true, false));
            adapter.updateMenuItems(listMenu);
        }
    }

    private void loadTypeface() {
        // Typeface
        TextUtils.setButtonTypeface(AppCore.shared().typefaceAkkuratRegular, buttonDisconnect);
    }

    /**
     * The tag is the key OnMenuItemClick forwards, so a disconnect click reaches the listener with
     * the menu_disconnect string.
     */
    private void addListenersAndTags() {
        // Set the buttons tags
        buttonDisconnect.setTag(getString(R.string.menu_disconnect));

        // Set the buttons listeners
        PushDownAnim.setPushDownAnimTo(buttonDisconnect)
                .setScale(0.975f)
                .setOnClickListener(new OnMenuItemClick());
    }

    /**
     * Public so the host can refresh the label and the menu after the view exists.
     */
    public void loadInfos() {
        textVersion.setText("Version 4.0.9 (build 104090)");
        setupMenu();
    }

    /**
     * Needs an attached activity, and must run before a click once a listener is set, since
     * callParentDelegate uses mDrawerLayout without a null check.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (getActivity() != null)
                    getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moving the drawer to the front on every slide step keeps it drawn above the
                // content while it moves.
                drawerLayout.bringChildToFront(drawerView);
                drawerLayout.requestLayout();
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Posted so syncState runs on a later pass of the message queue rather than during setUp.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }

    private void closeMenu() {
        if (mDrawerLayout != null)
            mDrawerLayout.closeDrawer(containerView);
    }

    private void openMenu() {
        if (mDrawerLayout != null)
            mDrawerLayout.openDrawer(containerView);
    }

    public void toggle() {
        if (mDrawerLayout != null) {
            // Only the start-edge drawer is checked; closeMenu and openMenu act on containerView.
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                closeMenu();
            } else {
                openMenu();
            }
        }
    }

    @Override
    public void onMenuDrawerItemClicked(View view, String key) {
        callParentDelegate(view, key);
    }

    private class OnMenuItemClick implements View.OnClickListener {

        public OnMenuItemClick() {
        }

        @Override
        public void onClick(View view) {
            // String.valueOf on the tag object turns a missing tag into the key "null".
            String key = String.valueOf(view.getTag());
            callParentDelegate(view, key);
        }

    }

    /**
     * The 275 ms delay lets the close animation play before the host reacts; the view and key are
     * captured for the delayed call.
     */
    private void callParentDelegate(final View view, final String tag) {
        if (drawerListener != null) {
            // Close menu first
            mDrawerLayout.closeDrawer(containerView);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Delegate event
                    drawerListener.onMenuDrawerItemClicked(view, String.valueOf(tag));
                }
            }, 275);
        }
    }

    public interface MenuDrawerListener {
        void onMenuDrawerItemClicked(View view, String key);
    }
}

/*
 * Builds the home screen by inflating a layout that holds a toolbar, a ViewPager and a TabLayout.
 * It fills the pager with eleven page fragments, each paired with a Devanagari tab title, and then
 * binds the tabs to the pager. The nested adapter keeps two parallel lists, so index i gives both
 * page i and its title.
 */
package com.calvenex.topbhojpurivideosong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Homefragment extends Fragment {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_homefragment, container, false);


        toolbar = view. findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = view. findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = view. findViewById(R.id.tabs);
        // The tabs are built from the adapter's getCount and getPageTitle, so this call has to
        // come after setupViewPager has set the adapter.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    private void setSupportActionBar(Toolbar toolbar) {

    }

    private void setupViewPager(ViewPager viewPager) {
        // The adapter is given this fragment's child fragment manager, so the page fragments belong
        // to this Home and go with it when another bottom tab replaces it.
        Homefragment.ViewPagerAdapter adapter = new Homefragment.ViewPagerAdapter(getChildFragmentManager());
        adapter.addFrag(new Akshrasing(), "अक्षरा सिंह  ");
        adapter.addFrag(new Kajalraghwani(), "काजल राघवनी  ");
        adapter.addFrag(new Amerpalidubey(), "अमरपालि डुबे");
        adapter.addFrag(new Pawansigh(), "पावन सिंह  ");
        adapter.addFrag(new Khesarilal(), "खेसारी लाल ");
        adapter.addFrag(new Audheshpremi(), "अवधेश प्रेमी ");
        adapter.addFrag(new Kalu(), "कलु ");
        adapter.addFrag(new Chintupandey(), "चिंटू पांडे ");
        adapter.addFrag(new Pramodpremi(), "प्रमोद प्रेमी  ");
        adapter.addFrag(new Riteshpndey(), "रितेश पांडे ");
        adapter.addFrag(new Dhandnjaydhaskan(), "धनंजय ध\u095cकन  ");
        // The pager order, and so the tab order, is exactly the order of the addFrag calls above;
        // the first call becomes the page shown first.
        viewPager.setAdapter(adapter);



    }
    /**
     * FragmentPagerAdapter keeps the page fragments it creates inside the given manager, and calls
     * getItem only when a position has no fragment yet; getItem then returns the instance stored
     * at that index.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        /**
         * A page and its title must always be added together so both lists keep the same length,
         * because getItem and getPageTitle index them by the same position, from 0 to getCount() -
         * 1.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


}

/*
 * Serves ViewPager2 pages from a list of already-built fragment instances, and createFragment
 * hands back the stored instance. Page ids come from each fragment's hashCode, and containsItem
 * checks an id against the current list. After setNewData swaps the list and notifies, the pager
 * can therefore tell which old pages to discard.
 */
package com.valsarix.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2FragmentAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public ViewPager2FragmentAdapter(@NonNull
                                             FragmentManager fragmentManager,
                                     @NonNull
                                             Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Does not notify the adapter, so adding a fragment after the pager shows pages needs a notify
     * call from the caller.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int i) {
        return fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Each fragment is its own item, so the pager shows the new fragments that setNewData puts at
     * an existing position.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setNewData(List<Fragment> data) {
        fragments.clear();
        fragments.addAll(data);
        notifyDataSetChanged();
    }
}

/*
 * Pages through a caller-supplied list, one page per item, and returns each item cast to Fragment.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ListFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    private List<T> items;

    public ListFragmentPagerAdapter(FragmentManager fm, List<T> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each item must be a Fragment, or this cast throws ClassCastException. The list is held
        // by reference, not copied.
        return (Fragment) items.get(position);
    }
}

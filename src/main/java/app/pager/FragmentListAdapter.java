/*
 * Pager adapter over a caller-supplied fragment list that makes FragmentStatePagerAdapter build
 * each page afresh. Before each instantiateItem it reaches, by reflection, into the superclass's
 * private mFragments and mSavedState lists. It nulls the cached fragments and drops the saved
 * states. The superclass then finds nothing to reuse, so it calls getItem again and restores no
 * earlier state.
 */
package app.pager;

import log.Logger;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FragmentListAdapter
extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fragmentManager, ArrayList<Fragment> arrayList) {
        super(fragmentManager);
        // The list is stored as given, so the caller's later changes to it change the pages that
        // are served.
        this.fragments = arrayList;
    }

    @Override
    public final int getCount() {
        List<Fragment> list = this.fragments;
        if (list != null) {
            int size = list.size();
            int count = 0;
            // A null or empty list yields zero pages.
            if (size > 0) {
                count = this.fragments.size();
            }
            return count;
        }
        return 0;
    }

    @Override
    public final Fragment getItem(int n) {
        List<Fragment> list = this.fragments;
        if (list != null) {
            int size = list.size();
            if (size > 0) {
                // A position outside the list throws from List.get. A null or empty list returns
                // null instead.
                return this.fragments.get(n);
            }
        }
        return null;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int n) {
        String message = android.support.v4.media.TrackHelper.concat("instantiateItem->", n);
        Logger.d("xyzxyzxyz", message);
        // Clear the parent adapter's cached fragments and saved states through reflection
        try {
            Class superclass = FragmentListAdapter.class.getSuperclass();
            Objects.requireNonNull(superclass);
            Field field = superclass.getDeclaredField("mFragments");
            field.setAccessible(true);
            // Cached fragments are set to null, which keeps the list's size, while saved states
            // are removed entirely.
            Collections.fill((ArrayList)field.get(this), null);
            Field field2 = FragmentListAdapter.class.getSuperclass().getDeclaredField("mSavedState");
            field2.setAccessible(true);
            ((ArrayList)field2.get(this)).clear();
        }
        catch (NoSuchFieldException | IllegalAccessException exception) {
            // If either field is not found, the error is only printed and the superclass runs with
            // its cache unchanged.
            exception.printStackTrace();
        }
        return super.instantiateItem(viewGroup, n);
    }
}

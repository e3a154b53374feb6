/*
 * Banner page callback for MineFragment. Only onPageSelected does any work: it makes sure the
 * fragment's tag-index map holds an entry for the fragment's current source tag. The other
 * callbacks are empty.
 */
package com.peldavio.user.mine;

import java.util.LinkedHashMap;

import app.purchase.listener.BannerPageCallback;

public final class MinePageListener implements BannerPageCallback {
    public final MineFragment fragment;

    public MinePageListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        int state = MineFragment.DEFAULT_STATE;
        MineFragment mineFragment = this.fragment;
        // getClass throws NullPointerException here if the fragment is null, before the map is
        // read.
        mineFragment.getClass();
        LinkedHashMap<String, Integer> tagIndexMap = mineFragment.getTagIndexMap();
        String isGetUserData = mineFragment.getSourceTag();
        // An existing entry is left untouched and a missing key gets 0, so repeated selections
        // never reset a stored index. The position argument is not used.
        if (!tagIndexMap.containsKey(isGetUserData)) {
            tagIndexMap.put(isGetUserData, 0);
        }
    }
}

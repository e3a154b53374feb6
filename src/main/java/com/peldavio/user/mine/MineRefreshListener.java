/*
 * Icon-click listener for MemberInterestsAdapter that forwards every click to onMemberCardClick on
 * the MineFragment given at construction.
 */
package com.peldavio.user.mine;

import app.mine.fabs.MemberInterestsAdapter;

public final class MineRefreshListener implements MemberInterestsAdapter.OnIconClickListener {
    public final MineFragment fragment;

    public MineRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        int state = MineFragment.DEFAULT_STATE;
        this.fragment.onMemberCardClick();
    }
}

/*
 * Gives grid cells their span size: every item takes 1 span except the last one, which takes 2
 * unless its view type is 0.
 */
package com.peldavio.featured.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.peldavio.common.bean.CampaignSpuInfo;
import com.peldavio.view.campaign.adapter.CampaignVpFragmentAdapter;

import java.util.ArrayList;

public final class CampaignSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CampaignPagerFragment pagerFragment;

    public CampaignSpanSizeLookup(CampaignPagerFragment pagerFragment) {
        this.pagerFragment = pagerFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int isOnly = 0;
        CampaignVpFragmentAdapter campaignVpFragmentAdapter = pagerFragment.getAdapter();
        // A null adapter or list compares against -1, which no position equals, so the result is
        // 1. For example, with 5 items only position 4 gets the extra check.
        if (position == (campaignVpFragmentAdapter == null || campaignVpFragmentAdapter.getDataList() == null ? -1 : campaignVpFragmentAdapter.getDataList().size() - 1)) {
            CampaignVpFragmentAdapter campaignVpFragmentAdapter1 = pagerFragment.getAdapter();
            CampaignSpuInfo spuInfo;
            if (campaignVpFragmentAdapter1 == null || campaignVpFragmentAdapter1.getDataList() == null) {
                spuInfo = null;
            } else {
                ArrayList<CampaignSpuInfo> list = campaignVpFragmentAdapter1.getDataList();
                // The list is fetched again from the adapter to read the last item.
                spuInfo = list.get(position);
            }

            // the last item takes the full row unless it is of view type 0
            if (!(spuInfo != null ? spuInfo.getViewType() == 0 : false)) {
                isOnly = 1;
            }

            // isOnly is only ever 0 or 1; a last item with view type 3 gets 2 spans, and one with
            // view type 0 gets 1.
            if (isOnly != 0) {
                return 2;
            }
        }

        return 1;
    }
}

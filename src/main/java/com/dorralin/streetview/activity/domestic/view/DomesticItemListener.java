/*
 * Serves as both a list item click listener and a banner click listener for DomesticFragment,
 * forwarding each event to a static fragment handler picked by classId. The two methods read the
 * same id through different tables: item clicks know ids 0, 3, 4 and 5, banner clicks know only 1,
 * and each falls back to a default handler for any other id.
 */
package com.dorralin.streetview.activity.domestic.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.listener.OnBannerListener;

public final class DomesticItemListener implements OnItemClickListener, OnBannerListener {
    /** Selects which item or banner handler of the fragment runs. */
    public final int classId;
    public final DomesticFragment fragment;

    public DomesticItemListener(DomesticFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.classId) {
            case 0:
                DomesticFragment.onProvinceItemClick(this.fragment, baseQuickAdapter, view, i);
                return;
            case 3:
                DomesticFragment.onScenicItemClick(this.fragment, baseQuickAdapter, view, i);
                return;
            case 4:
                DomesticFragment.onHotScenicItemClick(this.fragment, baseQuickAdapter, view, i);
                return;
            case 5:
                DomesticFragment.onMoreProvinceItemClick(this.fragment, baseQuickAdapter, view, i);
                return;
            // Any id outside 0, 3, 4 and 5, such as 1 or 2, reaches onListItemClick.
            default:
                DomesticFragment.onListItemClick(this.fragment, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override
    public void OnBannerClick(Object obj, int i) {
        switch (this.classId) {
            case 1:
                DomesticFragment.onHotScenicBannerClick(this.fragment, obj, i);
                return;
            // Any id but 1, for example 0 or 2, goes to onImageBannerClick.
            default:
                DomesticFragment.onImageBannerClick(this.fragment, obj, i);
                return;
        }
    }
}

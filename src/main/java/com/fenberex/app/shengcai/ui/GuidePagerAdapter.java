/*
 * Pages over GuideActivity's guideViews list, reading it on every call. The list must be filled
 * before the pager first asks for the count, and a change in its size needs notifyDataSetChanged.
 */
package com.fenberex.app.shengcai.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 引导页适配器
 */
class GuidePagerAdapter extends PagerAdapter {

	final GuideActivity activity;

	GuidePagerAdapter(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.guideViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The page view itself serves as the key object, which is why isViewFromObject compares by
		// identity. A view can have only one parent, so destroyItem removes it before it can be
		// added again.
		container.addView(activity.guideViews.get(position));
		return activity.guideViews.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}

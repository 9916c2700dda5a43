/*
 * Shows a single-page guide pager with login and register entry points, and starts an Umeng update
 * check before handing onCreate to the base class. initViews hides the title bar, builds the guide
 * ImageViews and attaches a GuidePagerAdapter. setListeners registers this class for page changes,
 * and selecting a page recolors the dot views so only the chosen one uses point_select.
 */
package com.fenberex.app.shengcai.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.ImageView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.ui.login.LoginActivity;
import com.fenberex.app.shengcai.ui.regist.FirstStepActivity;
import com.welberix.app.dc.util.ActivityLauncher;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements OnPageChangeListener {
	private List<View> dotViews;
	private ViewPager guidePager;
	List<ImageView> guideViews;

	private void initGuideViews() {
		// Each drawable id becomes one guide ImageView, so this single entry yields one page.
		int resId[] = new int[] { R.drawable.guide };
		ImageView imageView;
		dotViews = new ArrayList<View>();
		guideViews = new ArrayList<ImageView>();
		for (int i = 0; i < resId.length; i++) {
			imageView = new ImageView(this);
			imageView.setBackgroundResource(resId[i]);
			guideViews.add(imageView);
		}
	}

	public void checkUpdate(Context context) {
		// Allows the check on any network, then requests both a normal and a forced update and
		// installs a dialog listener tied to this activity.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(context);
		UmengUpdateAgent.forceUpdate(context);
		UmengUpdateAgent
				.setDialogListener(new UpdateDialogListener(GuideActivity.this));
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		titleBar.setVisibility(View.GONE);
		guidePager = (ViewPager) findViewById(R.id.vp_guide);
		initGuideViews();
		GuidePagerAdapter adapter = new GuidePagerAdapter(this);
		guidePager.setAdapter(adapter);
	}

	@Override
	protected View createContentView() {
		return layoutInflater.inflate(R.layout.guide_at_lead, null);
	}

	@Override
	protected void setListeners() {
		guidePager.setOnPageChangeListener(this);
	}

	@Override
	protected void loadData() {
	}

	/**
	 * The public void (View) shape lets a layout onClick attribute refer to this method; the view
	 * argument is unused.
	 */
	public void login(View view) {
		ActivityLauncher.launch(this, LoginActivity.class,false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so the update check starts ahead of the base class setup.
		checkUpdate(GuideActivity.this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Highlights the dot at position and resets every other dot; position must be a valid
		// index into dotViews.
		dotViews.get(position).setBackgroundResource(R.drawable.point_select);
		for (int i = 0; i < dotViews.size(); i++) {
			if (position != i) {
				dotViews.get(i).setBackgroundResource(R.drawable.point_normal);
			}
		}
	}

	public void regist(View view) {
		ActivityLauncher.launch(this, FirstStepActivity.class,false);
	}

}

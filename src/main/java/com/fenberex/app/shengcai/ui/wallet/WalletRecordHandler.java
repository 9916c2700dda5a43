/*
 * Handles the wallet-record HTTP response by parsing the body into a RecordBean and updating the
 * owning WalletActivity's fields directly. A non-empty record list gets a fresh BillAdapter shown
 * in billListView. An empty list hides billListView and shows a centred placeholder TextView
 * inside fragmentContainer. The activity's emptyNoticeText is state shared across responses: it is
 * created here on first need and reused afterwards.
 */
package com.fenberex.app.shengcai.ui.wallet;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.adapter.BillAdapter;
import com.fenberex.app.shengcai.bean.walletrecord.RecordBean;
import com.fenberex.app.shengcai.bean.walletrecord.RecordData;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

class WalletRecordHandler extends AsyncHttpResponseHandler {
    final WalletActivity activity;
    
    WalletRecordHandler(WalletActivity activity) {
		this.activity = activity;
	}
    
    @Override
    public void onSuccess(String content) {
    	super.onSuccess(content);
    	RecordBean recordBean = JSONObject.parseObject(content, RecordBean.class);
		List<RecordData> records = recordBean.getRESULT().getRecords();
		if (records.size() > 0) {
			// A new adapter is built for each non-empty response instead of refilling the old one,
			// and setAdapter then switches the list over to it.
			activity.billAdapter = new BillAdapter(records, activity);
			activity.billAdapter.notifyDataSetChanged();
			activity.billListView.setAdapter(activity.billAdapter);
			activity.billListView.setVisibility(TextView.VISIBLE);
			// emptyNoticeText exists only if an earlier empty response created it, so it is
			// null-checked before hiding.
			if (activity.emptyNoticeText != null) {
				activity.emptyNoticeText.setVisibility(TextView.GONE);
			}
			
		} else {
			// The first empty response adds the placeholder to fragmentContainer; later ones show
			// that same TextView again, so placeholders do not stack.
			activity.billListView.setVisibility(TextView.GONE);
			if (activity.emptyNoticeText == null) {
				activity.emptyNoticeText = new TextView(activity);
				activity.emptyNoticeText.setText("您还没有任何消费记录哦~");
				activity.emptyNoticeText.setGravity(Gravity.CENTER);
				activity.emptyNoticeText.setTextSize(22);
				// FILL_PARENT in both directions makes the placeholder cover the whole container,
				// so Gravity.CENTER centres the text in that area.
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
				activity.fragmentContainer.addView(activity.emptyNoticeText, params);
			}
			// Sits outside the creation check so a placeholder hidden by an earlier non-empty
			// response becomes visible again.
			activity.emptyNoticeText.setVisibility(TextView.VISIBLE);
		}
    }
}

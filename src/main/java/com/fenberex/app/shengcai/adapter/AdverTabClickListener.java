/*
 * Handles taps on one row's buttons in the advertising list. The three state buttons insert a copy
 * of the row's result, with state 2, 3 or 4, just after the row. The order image opens the order
 * detail screen, and the up and down layouts pull out the inserted copy and keep it as
 * selectedResult. The adapter's lastChangedIndex, with -1 for none, is read here and passed to
 * removeItem, so only one inserted copy is handled at a time.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Intent;
import android.view.View;

import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.ui.advertise.OrderDetailDataActivity;

class AdverTabClickListener implements View.OnClickListener {

	final AdverListAdapter  adapter;
	final AdverLanguageResult result;
	final WeibiaoHolder panel;

	AdverTabClickListener(AdverListAdapter adverlistadapter, AdverLanguageResult adverlanguageresult, WeibiaoHolder weibiaoholder) {
		adapter = adverlistadapter;
		result = adverlanguageresult;
		panel = weibiaoholder;
	}

	/**
	 * 移除上一次插入的项，并在当前项之后插入所选状态的副本
	 */
	private void updateSelection(WeibiaoHolder weibiaoholder, int useState) {
		//上一次选中的位置
		int lastIndex = adapter.lastChangedIndex;
		//当前选择的位置
		int currentIndex = weibiaoholder.getAdapterPosition();

		// currentIndex is read before the removal, so when the old copy sat above this row, the
		// row moves up one. For example, with the copy at 5, a tap on row 7 shifts the row to 6,
		// and inserting at 7 still lands right after it. When the removed copy has this row's id
		// and the same state, nothing is reinserted, so tapping the same button again closes it.
		AdverLanguageResult removed = null;

		if (adapter.lastChangedIndex != -1)
			removed = adapter.removeItem(adapter.lastChangedIndex);

		if (removed == null) {//上次没有插入过，直接在当前位置之后插入
			adapter.addItem(this.result.clone(useState), currentIndex + 1);
		} else if (removed.getId() != this.result.getId()) {
			//上次插入的属于其他项目，根据两者的位置关系确定插入位置
			adapter.addItem(this.result.clone(useState), lastIndex >= currentIndex ? currentIndex + 1 : currentIndex);
		} else if (removed.getType() != useState) {
			//同一项目但状态不同，重新插入
			adapter.addItem(this.result.clone(useState), currentIndex + 1);
		}

	}

	@Override
	public void onClick(View view) {

		if (view.getId() == panel.hadChooseLayout.getId()) {//使用中的按钮被点击

			updateSelection(panel, 2);

		} else if (view.getId() == panel.diyChooseLayout.getId()) {//自定义播放中的按钮被点击
			updateSelection(panel, 3);

		} else if (view.getId() == panel.stateChooseLayout.getId()) {//点了状态预览
			updateSelection(panel, 4);

		} else if (view.getId() == panel.orderImage.getId()) {//打开订单详情
			Intent intent = new Intent(adapter.context, OrderDetailDataActivity.class);
			intent.putExtra("id", result.getId() + "");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(intent);
		} else if (view.getId() == panel.downLayout.getId()) {
			if (adapter.lastChangedIndex != -1)
				adapter.selectedResult = adapter.removeItem(adapter.lastChangedIndex);
		} else if (view.getId() == panel.upLayout.getId()) {
			if (adapter.lastChangedIndex != -1)
				adapter.selectedResult = adapter.removeItem(adapter.lastChangedIndex);
		}
	}

}

/*
 * Wraps a DatePicker, inflated from a layout, in an AlertDialog with confirm and cancel buttons.
 * The confirm button sends the picked year, month and day to the listener, while cancel sends
 * nothing. The picker's day column can be hidden by reflection, and the picked date survives state
 * save and restore under the START_ keys.
 */
package com.fenberex.app.shengcai.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.fenberex.app.shengcai.R;

import java.lang.reflect.Field;

public class DatePickDialog extends AlertDialog implements
		DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

	/**
	 * Bundle keys for the picked date, written in onSaveInstanceState and read in
	 * onRestoreInstanceState.
	 */
	private static final String START_YEAR = "start_year";
	private static final String START_MONTH = "start_month";
	private static final String START_DAY = "start_day";
	private static final String END_YEAR = "end_year";
	private static final String END_MONTH = "end_month";
	private static final String END_DAY = "end_day";
	private final DatePicker mDatePicker_start;
	/**
	 * May be null, in which case confirming just closes the dialog.
	 */
	private final OnDateSetListener mCallBack;

	/**
	 * The callback used to indicate the user is done filling in the date.
	 * 
	 */
	public interface OnDateSetListener {

		/**
		 * @param view
		 *            The view associated with this listener.
		 * @param year
		 *            The year that was set.
		 * @param monthOfYear
		 *            The month that was set (0-11) for compatibility with
		 *            {@link java.util.Calendar}.
		 * @param dayOfMonth
		 *            The day of the month that was set.
		 */
		void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}

	/**
	 * Theme 0 lets AlertDialog use its default dialog theme.
	 */
	public DatePickDialog(Context context, OnDateSetListener listener,
			int start_year, int start_monthOfYear, int start_dayOfMonth) {
		this(context, 0, listener, start_year, start_monthOfYear,
				start_dayOfMonth);
	}

	/**
	 * Passes showDay as true, so the day column stays visible.
	 */
	public DatePickDialog(Context context, int theme,
			OnDateSetListener listener, int year, int monthOfYear,
			int dayOfMonth) {
		this(context, theme, listener, year, monthOfYear, dayOfMonth, true);

	}

	/**
	 * The day column is hidden only when showDay is false.
	 */
	public DatePickDialog(Context context, int theme,
			OnDateSetListener listener, int start_year, int start_monthOfYear,
			int start_dayOfMonth, boolean showDay) {
		super(context, theme);

		mCallBack = listener;

		// Both buttons report to onClick, and AlertDialog closes itself after either one.
		setButton(BUTTON_POSITIVE, "确 定", this);
		setButton(BUTTON_NEGATIVE, "取 消", this);
		setIcon(0);
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.date_picker_dialog, null);
		setView(view);
		mDatePicker_start = (DatePicker) view
				.findViewById(R.id.datePickerStart);
		// Registers this dialog as the picker's change listener.
		mDatePicker_start.init(start_year, start_monthOfYear, start_dayOfMonth,
				this);
		if (!showDay) {
			hideDay(mDatePicker_start);
		}

	}

	/**
	 * Searches only the fields declared on the picker's own runtime class for one named
	 * mDaySpinner and sets that view to GONE; if none matches, the day column stays visible.
	 */
	private void hideDay(DatePicker mDatePicker_start) {
		Field[] datePickerFields = mDatePicker_start.getClass()
				.getDeclaredFields();
		for (Field datePickerField : datePickerFields) {
			if ("mDaySpinner".equals(datePickerField.getName())) {
				datePickerField.setAccessible(true);
				Object dayPicker = new Object();
				try {
					dayPicker = datePickerField.get(mDatePicker_start);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				((View) dayPicker).setVisibility(View.GONE);
			}
		}
	}

	public DatePicker getDatePicker() {
		return mDatePicker_start;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == BUTTON_POSITIVE)
			tryNotifyDateSet();
	}

	private void tryNotifyDateSet() {
		if (mCallBack != null) {
			// Clearing focus lets a value still being typed into the picker commit before it is
			// read.
			mDatePicker_start.clearFocus();
			mCallBack.onDateSet(mDatePicker_start, mDatePicker_start.getYear(),
					mDatePicker_start.getMonth(),
					mDatePicker_start.getDayOfMonth());
		}
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		// Only the start picker is handled; it is re-initialised with the new values and the same
		// listener.
		if (view.getId() == R.id.datePickerStart) {
			mDatePicker_start.init(year, month, day, this);
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// 开始时间
		int start_year = savedInstanceState.getInt(START_YEAR);
		int start_month = savedInstanceState.getInt(START_MONTH);
		int start_day = savedInstanceState.getInt(START_DAY);
		// Bundle.getInt returns 0 for a missing key.
		mDatePicker_start.init(start_year, start_month, start_day, this);
		// 结束时间
		savedInstanceState.getInt(END_YEAR);
		savedInstanceState.getInt(END_MONTH);
		savedInstanceState.getInt(END_DAY);
	}

	@Override
	public Bundle onSaveInstanceState() {
		// Only the start date is saved, under the keys that onRestoreInstanceState reads.
		Bundle state = super.onSaveInstanceState();
		// 开始时间
		state.putInt(START_YEAR, mDatePicker_start.getYear());
		state.putInt(START_MONTH, mDatePicker_start.getMonth());
		state.putInt(START_DAY, mDatePicker_start.getDayOfMonth());
		return state;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Moves the picker to the given date, with the month in 0-11 as in onDateSet.
	 */
	public void updateStartDate(int year, int monthOfYear, int dayOfMonth) {
		mDatePicker_start.updateDate(year, monthOfYear, dayOfMonth);
	}

}

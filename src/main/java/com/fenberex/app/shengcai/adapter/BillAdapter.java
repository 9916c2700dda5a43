/*
 * Binds wallet bill records to rows and groups them by day. The date header and divider show only
 * on a record whose date part, the text of createTime before the first space, differs from the
 * record above. Each row also shows the description, the amount with its currency suffix and an
 * icon loaded through ImageLoader, and a tap opens the detail screen through
 * BillItemClickListener. Same-day records get a single header only when they are adjacent in the
 * list.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.walletrecord.RecordData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 钱包账单列表适配器
 */
public class BillAdapter extends BaseAdapter {
    List<RecordData> records;
    Context context;

    public BillAdapter(List<RecordData> records, Context context) {
        this.records = records;
        this.context = context;
    }

    /**
     * 判断与前一条记录是否为同一日期
     *
     * @param date     当前记录的日期
     * @param position 当前记录的位置
     * @return 与前一条记录日期相同时返回true
     */
    public boolean isSameDate(String date, int position) {

        /*
         * 比较前一个位置记录的日期与当前日期是否一样
         */
        if (position > 0) {
            // Position 0 has no record above it, so it always shows a header. A createTime with no
            // space compares as a whole string.
            if (date.equals(records.get(position - 1).getCreateTime().split(" ")[0])) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BillViewHolder holder = null;
        // The row is inflated against parent without attaching, which keeps the parent's layout
        // params. The holder is stored as the tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new BillViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wallet_bill, parent, false);

            //日期的控件
            holder.dateText = (TextView) convertView.findViewById(R.id.wallet_bill_date);
            //描述的控件
            holder.describeText = (TextView) convertView.findViewById(R.id.wallet_bill_describe);
            //时间的控件
            holder.extraText = (TextView) convertView.findViewById(R.id.wallet_bill_time);
            //财币的控件
            holder.currencyText = (TextView) convertView.findViewById(R.id.wallet_bill_wealth);
            //图标
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            holder.dividerView = convertView.findViewById(R.id.bill_view);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.text_item);
            convertView.setTag(holder);
        } else {
            holder = (BillViewHolder) convertView.getTag();
        }

        // Both branches set visibility, because a recycled row may still carry the header state of
        // the record it showed before.
        String date = records.get(position).getCreateTime().split(" ")[0];

        if (isSameDate(date, position)) {
            holder.dateText.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dateText.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.dateText.setText(date);
        }
        holder.describeText.setText(records.get(position).getDescribe());
        holder.currencyText.setText(records.get(position).getWealthCurrency() + "财币");
        String iconUrl = records.get(position).getIcon();
        // A null URL clears the view, so a recycled row drops the icon of the record it showed before.
        ImageLoader.getInstance().displayImage(iconUrl, holder.iconView);
        // A new listener is made on each bind and captures this position, so a recycled row opens
        // the record it shows now.
        holder.itemLayout.setOnClickListener(new BillItemClickListener(this, position));

        return convertView;

    }
}

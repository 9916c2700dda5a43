/*
 * Binds coupon cards to rows. The card type picks the label, background and amount color: 0 is a
 * discount coupon showing its discount, 1 is a cash coupon showing its value, and any other type
 * is a gift coupon. The issue status picks the state and remaining-time texts, and only status 0,
 * still issuing, gets a close action through CouponCloseClickListener. Every row also shows the
 * end date before its first space and the minimum spend, where 0 means no limit.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.card.CardInfo;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    Context context;
    List<CardInfo> cards;

    public CouponAdapter(Context context, List<CardInfo> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder = null;
        if (convertView == null) {
            holder = new CouponViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.coupon_recyclerview_item, parent, false);
            holder.nameText = (TextView) convertView.findViewById(R.id.card_name);
            holder.valueText = (TextView) convertView.findViewById(R.id.card_value_tv);
            holder.stateText = (TextView) convertView.findViewById(R.id.card_state_tv);
            holder.typeText = (TextView) convertView.findViewById(R.id.card_type_tv);
            holder.endTimeText = (TextView) convertView.findViewById(R.id.card_endtime_tv);
            holder.intervalText = (TextView) convertView.findViewById(R.id.card_intervalTime);
            holder.background = (LinearLayout) convertView.findViewById(R.id.item_coupons_ll);
            holder.limitText = (TextView) convertView.findViewById(R.id.card_introduce_tv);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }

        holder.nameText.setText(cards.get(position).getName());

        String type = cards.get(position).getType();
        if (type.equals("0")) {
            holder.typeText.setText("折扣券");
            // 设置背景图片
            holder.background.setBackground(context.getResources().getDrawable(R.mipmap.pic_discount));
            // 设置金额文字颜色
            holder.valueText.setTextColor(context.getResources().getColor(R.color.check_yellow));

            // 处理折扣是整数的形式还是浮点型的
            String[] strings = cards.get(position).getDiscount().toString().split("\\.");
            // The discount is split on a literal dot. 8.0 gives [8, 0] and shows 8, 8.5 shows 8.5,
            // and a value with no dot shows as it is. Only a single zero after the dot is trimmed,
            // so 8.00 stays 8.00.
            if (strings.length > 1) {
                if (strings[1].equals("0")) {
                    holder.valueText.setText(strings[0]);
                } else {
                    holder.valueText.setText(cards.get(position).getDiscount());
                }
            } else {
                holder.valueText.setText(cards.get(position).getDiscount());
            }


        } else if (type.equals("1")) {
            holder.typeText.setText("现金券");
            holder.background.setBackground(context.getResources().getDrawable(R.mipmap.pic_coupons_background));
            holder.valueText.setTextColor(context.getResources().getColor(R.color.red));
            holder.valueText.setText(cards.get(position).getValue());
        } else {
            holder.typeText.setText("赠品券");
            holder.background.setBackground(context.getResources().getDrawable(R.mipmap.pic_zengpingquan));
            holder.valueText.setTextColor(context.getResources().getColor(R.color.blue));
            holder.valueText.setText("赠");
        }

        // provideStatus must not be null. 1 shows expired and 2 shows fully issued; any other
        // value besides 0 shows terminated, including the 3 that a successful close sets.
        String provideStatus = cards.get(position).getProvideStatus();
        // A recycled row drops the close action of the issuing coupon it showed before.
        holder.stateText.setOnClickListener(null);
        if (provideStatus.equals("0")) {
            holder.stateText.setText("发放中");
            holder.stateText.setBackground(context.getResources().getDrawable(R.drawable.coupon_item_state));
            // The listener gets this holder, so after a successful close it can restyle this row
            // directly.
            holder.stateText.setOnClickListener(new CouponCloseClickListener(this,position,holder));

            holder.intervalText.setText("还有" + cards.get(position).getIntervalTime() + "天过期");
        } else if (provideStatus.equals("1")) {
            holder.stateText.setText("已过期");
            holder.intervalText.setText("已过期");
        } else if (provideStatus.equals("2")) {
            holder.stateText.setText("已发放");
            holder.intervalText.setText("发放完毕");
        } else {
            holder.stateText.setText("已终止");
            holder.intervalText.setText("已终止");
        }

        String endTime = cards.get(position).getEndTime();
        // Only the part of the end time before the first space is shown; with no space, the whole
        // string is shown.
        if (endTime != null) {
            String[] split = endTime.split(" ");
            holder.endTimeText.setText("有效期至：" + split[0]);
        }

        String limitValue = cards.get(position).getLimitValue();
        // limitValue must parse as an integer, because parseInt throws on null or non-numeric
        // text. 0 shows no limit, and for example 50 shows 满50元抵用.
        if (Integer.parseInt(limitValue) == 0)
            holder.limitText.setText("无限制");
        else
            holder.limitText.setText("满" + limitValue + "元抵用");

        return convertView;
    }

}

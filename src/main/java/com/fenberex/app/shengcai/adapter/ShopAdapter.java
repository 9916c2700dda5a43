/*
 * Lists shop search results as name and address rows, cutting each name at its first opening
 * parenthesis.
 */
package com.fenberex.app.shengcai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.bean.dazhongdianping.BusinessInfo;

import java.util.List;

public class ShopAdapter extends BaseAdapter{
    private Context context;
    private List<BusinessInfo> shops;

    public ShopAdapter(Context context, List<BusinessInfo> shops) {
        this.context = context;
        this.shops = shops;
    }

    @Override
    public int getCount() {
        return shops.size();
    }

    @Override
    public Object getItem(int i) {
        return shops.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View v, ViewGroup viewgroup) {

        ShopViewHolder holder = null;
        // A new row is inflated against viewgroup without attaching; recycled rows bring their
        // holder in the tag.
        if(v == null){
            holder = new ShopViewHolder(this);
            v = LayoutInflater.from(context).inflate(R.layout.item_dinping_find_shop,viewgroup,false);

            holder.nameText = (TextView) v.findViewById(R.id.shopName);

            holder.addressText = (TextView) v.findViewById(R.id.shopAdress);

            v.setTag(holder);
        }else{
            holder = (ShopViewHolder) v.getTag();
        }

        String name = shops.get(i).getName();
        // 去掉名称中括号内的分店信息
        int bracketIndex = name.indexOf("(");
        String s = bracketIndex >= 0 ? name.substring(0, bracketIndex) : name;
        holder.nameText.setText(s);

        holder.addressText.setText(shops.get(i).getAddress());

        return v;
    }
}

/*
 * Draws each product format option in an item_goods_color row as a rounded swatch built from the
 * format's colour string. getView recycles rows through a Holder kept in the view tag and builds a
 * new GradientDrawable on every bind.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsDetailsEntity;
import com.rg.holacredy.pro.R;

public class GoodsColorAdapter extends BaseListAdapter<GoodsDetailsEntity.Formats> {

    public GoodsColorAdapter(Context mContext) {
        super(mContext);
    }


    class Holder {
        private TextView tv;

    }

    @Override
    public View getView(int key, View view, ViewGroup parent) {
        Holder holder = null;

        if (view == null) {

            holder = new Holder();

            view = View.inflate(context, R.layout.item_goods_color, null);

            holder.tv = (TextView) view.findViewById(R.id.tv);

            view.setTag(holder);
        } else {

            holder = (Holder) view.getTag();
        }

        //数据
        GoodsDetailsEntity.Formats bean = myList.get(key);

        int backgroundColor;
        int padding;

        // A chosen format is filled with its own colour and has no border; an unchosen one is
        // white with a 4 pixel border in that colour. Both branches parse getFormatColour, so it
        // must be a string Color.parseColor accepts, such as "#3366CC", or parsing throws
        // IllegalArgumentException.
        if (bean.isChoose()) {
            backgroundColor = Color.parseColor(bean.getFormatColour());
            padding = 0;
        } else {
            backgroundColor = Color.parseColor("#FFFFFF");
            padding = 4;
        }
        int ovalBackground = Color.parseColor(bean.getFormatColour());
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(36);
        gradientDrawable.setStroke(padding, ovalBackground);
        holder.tv.setBackgroundDrawable(gradientDrawable);


        return view;
    }

}

/*
 * Renders one row per product specification group, each holding a nested chip list of its options
 * built with GoodsStyleAdapter. Selection state lives on the ProductSpecificationsEntity itself:
 * mark holds the chosen option name and stockMark its stock. Both are written here whenever an
 * in-stock option is tapped or a lone option is auto-picked. OnGoodsStyleListener is then called
 * with no arguments, so the listener must read the marks back from the entities.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.goods.entity.ProductSpecificationsEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.SingleSpecificationEntity;
import com.rg.holacredy.pro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsSpecificationsAdapter extends BaseQuickAdapter<ProductSpecificationsEntity, BaseViewHolder> {

    public GoodsSpecificationsAdapter(List<ProductSpecificationsEntity> data) {
        super(R.layout.item_goods_specifications, data);
    }

    /**
     * Optional; when null, the notification is skipped.
     */
    private OnGoodsStyleListener mListener;

    public void setGoodsStyleListener(OnGoodsStyleListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSpecificationsEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        List<SingleSpecificationEntity> singleSpecificationList = new ArrayList<>();
        // value and stock are parallel comma-separated lists, and pairs are built only for indices
        // present in both. For example, value "S,M,L" with stock "3,0" gives S(3) and M(0) and
        // drops L. A stock entry that is not an integer makes Integer.valueOf throw.
        List<String> spec = Arrays.asList(item.getValue().split(","));
        List<String> stock = Arrays.asList(item.getStock().split(","));
        for (int i = 0; i < spec.size(); i++) {
            for (int j = 0; j < stock.size(); j++) {
                if (i == j) {
                    singleSpecificationList.add(new SingleSpecificationEntity(spec.get(i), Integer.valueOf(stock.get(j))));
                    break;
                }
            }
        }

        //列表显示
        GoodsStyleAdapter mAdapter = new GoodsStyleAdapter(singleSpecificationList);
        // Restores an earlier choice on rebind: the first option whose name equals mark is
        // highlighted.
        for (int i = 0; i < singleSpecificationList.size(); i++) {
            if (item.getMark() != null && item.getMark().equals(singleSpecificationList.get(i).getName())) {
                mAdapter.setSelected(i);
                break;
            }
        }
        recyclerView.setAdapter(mAdapter);
        //只有一种庫存
        if (1 == singleSpecificationList.size() && singleSpecificationList.get(0).getNum() > 0) {
            // A single in-stock option is auto-selected on every bind, so the listener also fires
            // each time this row is bound, not only on user taps.
            item.setMark(singleSpecificationList.get(0).getName());
            item.setStockMark(singleSpecificationList.get(0).getNum());
            mAdapter.setSelected(0);
            mAdapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.setGoodsStyle();
            }
        }
        // Chips wrap horizontally, and scrolling is turned off inside the outer list's row.
        recyclerView.setLayoutManager(ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setScrollingEnabled(false)
                .build());
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Taps on options with zero stock are ignored, leaving the current mark unchanged.
                if (singleSpecificationList.get(position).getNum() > 0) {
                    //选中的规格
                    item.setMark(singleSpecificationList.get(position).getName());
                    item.setStockMark(singleSpecificationList.get(position).getNum());
                    mAdapter.setSelected(position);
                    mAdapter.notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.setGoodsStyle();
                    }
                }
            }
        });
    }

    /**
     * Called after a group's mark and stockMark have changed.
     */
    public interface OnGoodsStyleListener {
        void setGoodsStyle();
    }
}

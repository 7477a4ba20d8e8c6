/*
 * Binds one row per bank record on a repayment screen. Each row shows a logo and a name. Banks not
 * flagged "COOL" also get a collapsible block of detail lines and either online or offline upload
 * controls. Each row builds its own RepayBankItemAdapter from the record's bankInfo text and
 * registers itself as that adapter's copy listener, so a copy click on any detail line reaches the
 * single OnBankClickListener through onCopy. Row, repay and upload clicks also go to that
 * listener, carrying the row's position or bank name. The listener must be registered before rows
 * are clicked, because every handler calls it directly.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankItemEntity;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.cn.project.tx_frame.widget.MyListView;
import com.rg.holacredy.pro.R;

import java.util.ArrayList;
import java.util.List;

public class RepayBankAdapter extends BaseListAdapter<BankEntity.RecordsBean> implements RepayBankItemAdapter.OnCopyClickListener {

    /**
     * Single receiver for row, repay, upload and copy events. It is set through
     * OnBankItemClickListener, and each call replaces the previous one.
     */
    private OnBankClickListener onBankClickListener;

    public RepayBankAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the receiver for every callback. Despite its name this is a setter, and it must be
     * called before any click is delivered.
     */
    public void OnBankItemClickListener(OnBankClickListener onBankClickListener) {
        this.onBankClickListener = onBankClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A fresh row inflates the layout and caches all ten views in a Holder tagged on the row.
        // A recycled row reuses that Holder, so findViewById runs once per row view.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_repay_bank, null);
            holder.setIvMore((ImageView) convertView.findViewById(R.id.iv_more));
            holder.setTvBankName((TextView) convertView.findViewById(R.id.tv_bankName));
            holder.setIvBankLogo((ImageView) convertView.findViewById(R.id.iv_logo));
            holder.setRlLayout((RelativeLayout) convertView.findViewById(R.id.rl_layout));
            holder.setListView((MyListView) convertView.findViewById(R.id.listView));
            holder.setLlItem((LinearLayout) convertView.findViewById(R.id.ll_item));
            holder.setLlOnLine((LinearLayout) convertView.findViewById(R.id.ll_online));
            holder.setRlRepay((RelativeLayout) convertView.findViewById(R.id.rl_repay));
            holder.setRlUploadOnline((RelativeLayout) convertView.findViewById(R.id.rl_upload_online));
            holder.setTvUploadOffline((TextView) convertView.findViewById(R.id.tv_upload_offline));
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // record is final so the click lambdas below capture this row's record rather than whichever
        // record the recycled view shows later.
        final BankEntity.RecordsBean record = myList.get(position);
        GlideLoadUtils.getInstance().glideBankLogoSmallLoad(context, record.getBankIcon(), holder.getIvBankLogo());
        holder.getTvBankName().setText(record.getBankName());
        // "COOL" banks skip the detail list and the expand state entirely, so the detail block and
        // its buttons are hidden for them.
        if ("COOL".equals(record.getBankFlag())) {
            holder.getIvMore().setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_repay_more));
            holder.getLlItem().setVisibility(View.GONE);
            holder.getLlOnLine().setVisibility(View.GONE);
            holder.getTvUploadOffline().setVisibility(View.GONE);
        } else {

            // bankInfo holds a list of objects; each entry is stripped of quotes and brackets
            List<BankItemEntity> list = new ArrayList<>();
            if (record.getBankInfo() != null) {
                // Splitting on "}," leaves a closing brace only on the last piece. For bankInfo
                // [{"a":"b","c":"1"},{"d":"e","f":"0"}] the pieces are [{"a":"b","c":"1" and
                // {"d":"e","f":"0"}]. Stripping then reduces them to a:b,c:1 and d:e,f:0, which is
                // the title:content,key:flag shape the item adapter reads. A null bankInfo gives
                // an empty list.
                String[] strings = record.getBankInfo().split("\\},");
                for (int i = 0; i < strings.length; i++) {
                    BankItemEntity bankItemEntity = new BankItemEntity();
                    bankItemEntity.setItemInfo(strings[i].replace("\"", "").replace("{", "").replace("}", "").replace("[", "").replace("]", ""));
                    list.add(bankItemEntity);
                }
            }
            // A new child adapter is created on every bind, recycled rows included, so the nested
            // list never shows a previous record's lines. This adapter is passed in as its copy
            // listener.
            RepayBankItemAdapter adapter = new RepayBankItemAdapter(context);
            adapter.OnBankItemClickListener(this);
            holder.getListView().setAdapter(adapter);
            adapter.setList(list);

            // isShow decides the expanded state: up arrow with the detail block visible, or down
            // arrow with it gone. Both branches set the icon and the visibility because a recycled
            // row keeps the last record's values.
            if (record.isShow()) {
                holder.getIvMore().setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_repay_up));
                holder.getLlItem().setVisibility(View.VISIBLE);
            } else {
                holder.getIvMore().setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_repay_down));
                holder.getLlItem().setVisibility(View.GONE);
            }

            // Among non-COOL rows, "COC" shows only the offline upload text. Every other flag,
            // null included, shows only the online block.
            if ("COC".equals(record.getBankFlag())) {
                holder.getLlOnLine().setVisibility(View.GONE);
                holder.getTvUploadOffline().setVisibility(View.VISIBLE);
            } else {
                holder.getLlOnLine().setVisibility(View.VISIBLE);
                holder.getTvUploadOffline().setVisibility(View.GONE);
            }
        }

        // Handlers are reassigned on each bind, COOL rows included, so a recycled view reports the
        // current position and record. The row header passes the adapter position, and repay
        // passes the bank name and package name. Both upload controls send the same onUploadPic
        // call.
        holder.getRlLayout().setOnClickListener(v -> onBankClickListener.onBankItemClick(position));
        holder.getRlRepay().setOnClickListener(v -> onBankClickListener.onRepay(record.getBankName(), record.getPackageName()));
        holder.getRlUploadOnline().setOnClickListener(v -> onBankClickListener.onUploadPic(record.getBankName()));
        holder.getTvUploadOffline().setOnClickListener(v -> onBankClickListener.onUploadPic(record.getBankName()));
        return convertView;
    }

    /**
     * Called by every row's child adapter; it passes the copied text straight through to the
     * screen's listener.
     */
    @Override
    public void onCopy(String content) {
        onBankClickListener.onCopy(content);
    }

    /**
     * View cache stored as the row's tag, with plain getters and setters and no logic.
     */
    class Holder {

        private ImageView ivMore;
        private TextView tvBankName;
        private ImageView ivBankLogo;
        private RelativeLayout rlLayout;
        private MyListView listView;
        private LinearLayout llItem;
        private LinearLayout llOnLine;
        private RelativeLayout rlRepay;
        private RelativeLayout rlUploadOnline;
        private TextView tvUploadOffline;

        public ImageView getIvMore() {
            return ivMore;
        }

        public void setIvMore(ImageView ivMore) {
            this.ivMore = ivMore;
        }

        public TextView getTvBankName() {
            return tvBankName;
        }

        public void setTvBankName(TextView tvBankName) {
            this.tvBankName = tvBankName;
        }

        public ImageView getIvBankLogo() {
            return ivBankLogo;
        }

        public void setIvBankLogo(ImageView ivBankLogo) {
            this.ivBankLogo = ivBankLogo;
        }

        public RelativeLayout getRlLayout() {
            return rlLayout;
        }

        public void setRlLayout(RelativeLayout rlLayout) {
            this.rlLayout = rlLayout;
        }

        public MyListView getListView() {
            return listView;
        }

        public void setListView(MyListView listView) {
            this.listView = listView;
        }

        public LinearLayout getLlItem() {
            return llItem;
        }

        public void setLlItem(LinearLayout llItem) {
            this.llItem = llItem;
        }

        public LinearLayout getLlOnLine() {
            return llOnLine;
        }

        public void setLlOnLine(LinearLayout llOnLine) {
            this.llOnLine = llOnLine;
        }

        public RelativeLayout getRlRepay() {
            return rlRepay;
        }

        public void setRlRepay(RelativeLayout rlRepay) {
            this.rlRepay = rlRepay;
        }

        public RelativeLayout getRlUploadOnline() {
            return rlUploadOnline;
        }

        public void setRlUploadOnline(RelativeLayout rlUploadOnline) {
            this.rlUploadOnline = rlUploadOnline;
        }

        public TextView getTvUploadOffline() {
            return tvUploadOffline;
        }

        public void setTvUploadOffline(TextView tvUploadOffline) {
            this.tvUploadOffline = tvUploadOffline;
        }
    }

    /**
     * Callbacks a host implements to handle this list's clicks. onCopy receives the content part
     * of a detail line.
     */
    public interface OnBankClickListener {
        void onBankItemClick(int position);

        void onRepay(String bankName, String packageName);

        void onUploadPic(String bankName);

        void onCopy(String content);
    }
}

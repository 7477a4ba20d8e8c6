/*
 * Binds repayment order records to list rows, one row per OrderEntity.RecordsBean held by the base
 * adapter. getView inflates item_repayment only for a new row, caches its child views in a Holder
 * stored as the view's tag, and on every call resets, fills and rewires those views from the
 * record at that position. The status area is chosen from loanStatus first and then from
 * repayStatus. For records that support deferred repayment, an extension panel then takes the
 * place of the repay-all button. Each tap is forwarded to the single onItemClickListener, which
 * has to be registered through onItemClickListener(...) before the user can tap a row.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderEntity;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

/**
 * @Description: List Adapter
 */
public class RepayMentAdapter extends BaseListAdapter<OrderEntity.RecordsBean> {

    /**
     * One callback shared by every row. Each click lambda in getView dereferences it without a
     * null check, so it must be set before the list receives touches.
     */
    private onItemClickListener onItemClickListener;

    /**
     * The base adapter holds the context and myList that getView reads for resources and for the
     * record at each position.
     */
    public RepayMentAdapter(Context context) {
        super(context);
    }

    /**
     * convertView is null for a fresh row and otherwise holds a previously bound row being
     * recycled. For that reason every visibility, text and listener below is assigned on each
     * call, not only when the row is created.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // A new row looks up each child once and keeps the references in a Holder attached as the
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new Holder();
            // With a null parent, the layout params of the item layout's root are not applied from
            // the list at inflation time.
            convertView = View.inflate(context, R.layout.item_repayment, null);
            holder.setIvStatus(convertView.findViewById(R.id.iv_status));
            holder.setTvAmount(convertView.findViewById(R.id.tv_amount));
            holder.setTvStatus(convertView.findViewById(R.id.tv_status));
            holder.setTvRepayAll(convertView.findViewById(R.id.tv_repay_all));
            holder.setIvReason(convertView.findViewById(R.id.tv_reason));
            holder.setLayout(convertView.findViewById(R.id.layout));

            //扩期专用
            holder.setIvCut(convertView.findViewById(R.id.tv_cut));
            holder.setLlExtension(convertView.findViewById(R.id.ll_extension));
            holder.setTvRepayAmount(convertView.findViewById(R.id.tv_repayamount));
            holder.setTvPayDate(convertView.findViewById(R.id.tv_pay_date));
            holder.setTvOverdueDate(convertView.findViewById(R.id.tv_overdue_date));
            holder.setTvDeferredPayall(convertView.findViewById(R.id.tv_deferred_payall));
            holder.setTvRepayExtension(convertView.findViewById(R.id.tv_repay_extension));

            holder.setIvRepayAll(convertView.findViewById(R.id.iv_repay_all));
            holder.setIvRepayExtension(convertView.findViewById(R.id.iv_repay_extension));
            holder.setRlRepayAll(convertView.findViewById(R.id.rl_repay_all));
            holder.setLlRepayExtension(convertView.findViewById(R.id.ll_repay_extension));
            holder.setTvDeferredServiceFee(convertView.findViewById(R.id.tv_deferredServiceFee));
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // position must lie within myList, or this lookup throws.
        final OrderEntity.RecordsBean entity = myList.get(position);
        holder.getTvAmount().setText("$" + StringUtils.formatAmount(entity.getDiscountRepayAmount()));

        // Resets the two views that the later branches toggle, so a recycled row starts as a plain
        // repay-all row. A row that last showed an extension record would otherwise keep its panel
        // open and its repay-all button hidden.
        holder.getTvRepayAll().setVisibility(View.VISIBLE);
        holder.getLlExtension().setVisibility(View.GONE);
        //放款状态或其他状态
        if (1 == entity.getLoanStatus()) {//放款中
            holder.getIvStatus().setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_bill_payment));
            holder.getTvStatus().setText(context.getResources().getString(R.string.fangkuanzhong));
            holder.getTvStatus().setTextColor(ContextCompat.getColor(context, R.color.color_feb348));
            holder.getTvRepayAll().setVisibility(View.GONE);
        } else {
            // Status codes 0 and 1 show the planned repay date, 20 is under review, and 2 and 40
            // are overdue. Any other code clears the icon and status text so a recycled view shows
            // nothing from the row it held before.
            switch (entity.getRepayStatus()) {
                case 0:
                case 1:
                    holder.getIvStatus().setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_bill_calendar));
                    // The planned repay time goes through DateUtils.stampToDate and then
                    // getDateWithPoint before it becomes the status text.
                    holder.getTvStatus().setText(DateUtils.getDateWithPoint(DateUtils.stampToDate(entity.getRepayPlanTime())));
                    holder.getTvStatus().setTextColor(ContextCompat.getColor(context, R.color.color_fa6400));
                    holder.getTvRepayAll().setVisibility(View.VISIBLE);
                    break;
                case 20://审核中
                    holder.getIvStatus().setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_bill_examine));
                    holder.getTvStatus().setText(context.getResources().getString(R.string.shenhezhong));
                    holder.getTvStatus().setTextColor(ContextCompat.getColor(context, R.color.color_29c791));
                    holder.getTvRepayAll().setVisibility(View.GONE);
                    break;
                case 2://已逾期
                case 40:
                    holder.getIvStatus().setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_bill_overdue));
                    holder.getTvStatus().setText(context.getResources().getString(R.string.overdue));
                    holder.getTvStatus().setTextColor(ContextCompat.getColor(context, R.color.color_fa6400));
                    holder.getTvRepayAll().setVisibility(View.VISIBLE);
                    break;
                // The repay-all button is not touched here, so it stays visible as set by the
                // reset above.
                default:
                    holder.getIvStatus().setImageDrawable(null);
                    holder.getTvStatus().setText("");
                    break;
            }
        }


        //可以扩期的订单
        if (1 == entity.getSupportDeferredRepayment()) {
            holder.getTvRepayAll().setVisibility(View.GONE);
            holder.getLlExtension().setVisibility(View.VISIBLE);
            holder.getTvRepayAmount().setText("$" + StringUtils.formatAmount(entity.getDiscountRepayAmount()));
            holder.getTvPayDate().setText(entity.getExtensionDate());
            holder.getTvOverdueDate().setText(entity.getExtensionDueDate());
            //扩期手续费
            holder.getTvDeferredServiceFee().setText("$" + StringUtils.formatAmount(entity.getDeferredServiceFee()));
            //还款总金额
            holder.getTvDeferredPayall().setText("$" + StringUtils.formatAmount(entity.getDiscountRepayAmount()));
            // The listener is attached before the mode check because setOnClickListener also makes
            // the view clickable. Mode 0 then turns clickability off again, so swapping these
            // steps would leave the greyed button tappable.
            holder.getTvRepayExtension().setOnClickListener(v -> onItemClickListener.onExtension(position));

            // modeOfRepayment picks the radio state: 0 means neither option, 1 means full
            // repayment, and any other value (the interface documents 2) means the extension
            // option. Only modes other than 0 enable the extension button and give it the coloured
            // background.
            if (0 == entity.getModeOfRepayment()) {
                //未选择扩期期也未选择还款
                holder.getIvRepayAll().setImageResource(R.mipmap.ic_repayment_unchoose);
                holder.getIvRepayExtension().setImageResource(R.mipmap.ic_repayment_unchoose);
                holder.getTvRepayExtension().setClickable(false);
                holder.getTvRepayExtension().setBackgroundResource(R.drawable.shape_cccccc_24);
            } else if (1 == entity.getModeOfRepayment()) {

                //选择全额还款
                holder.getIvRepayAll().setImageResource(R.mipmap.ic_repayment_choose);
                holder.getIvRepayExtension().setImageResource(R.mipmap.ic_repayment_unchoose);
                holder.getTvRepayExtension().setClickable(true);
                holder.getTvRepayExtension().setBackgroundResource(R.drawable.shape_fd6e3c_24);
            } else {
                //选择扩期还款
                holder.getIvRepayAll().setImageResource(R.mipmap.ic_repayment_unchoose);
                holder.getIvRepayExtension().setImageResource(R.mipmap.ic_repayment_choose);
                holder.getTvRepayExtension().setClickable(true);
                holder.getTvRepayExtension().setBackgroundResource(R.drawable.shape_fd6e3c_24);
            }

            //全额还款单选框
            holder.getRlRepayAll().setOnClickListener(v -> onItemClickListener.onExtensionChoose(position, 1));
            //扩期还款单选框
            holder.getLlRepayExtension().setOnClickListener(v -> onItemClickListener.onExtensionChoose(position, 2));
        }

        // The reason icon depends on repayStatus alone, so it can also appear on loanStatus 1
        // rows. Statuses 1 and 2 show it; a record with repayStatus 20, for example, hides it.
        if (1 == entity.getRepayStatus() || 2 == entity.getRepayStatus()) {
            holder.getIvReason().setVisibility(View.VISIBLE);
        } else {
            holder.getIvReason().setVisibility(View.GONE);
        }

        // Listeners are set again on every bind because the lambdas capture this call's position
        // and entity. A recycled row would otherwise report the record it showed before.
        holder.getTvRepayAll().setOnClickListener(v -> onItemClickListener.onRepayClick(position));

        //詳情
        holder.getLayout().setOnClickListener(v -> onItemClickListener.onDetailsClick(entity.getLoanId(), entity.getIsInstallment(), entity.getLoanStatus()));
        // The cut icon shows only when isShowPop is true, and its click passes activityUrl through
        // unchanged.
        if (entity.isShowPop()) {
            holder.getIvCut().setVisibility(View.VISIBLE);
        } else {
            holder.getIvCut().setVisibility(View.GONE);
        }
        holder.getIvCut().setOnClickListener(v -> onItemClickListener.onCut(entity.getActivityUrl()));
        // Takes the icon now so the lambda can hand it to the listener as the popup anchor.
        final ImageView reason = holder.getIvReason();
        holder.getIvReason().setOnClickListener(v -> {
            // An empty rejectReason falls back to the RepayMentFragment_submit_tips string, so the
            // popup shows that tip instead of blank text. A non-empty reason is shown as it is.
            if (StringUtils.isEmpty(entity.getRejectReason())) {
                onItemClickListener.showPopupWindow(reason, context.getResources().getText(R.string.RepayMentFragment_submit_tips).toString());
            } else {
                onItemClickListener.showPopupWindow(reason, entity.getRejectReason());
            }
        });
        // Returns the bound row, whether freshly inflated or recycled, with its holder still
        // attached as the tag.
        return convertView;
    }

    /**
     * Reference holder for one inflated row. It is created only when convertView is null and later
     * read back from the tag, so its fields point at that row's children for the row's whole
     * lifetime.
     */
    class Holder {
        private ImageView ivRepayAll;
        private ImageView ivRepayExtension;
        private RelativeLayout rlRepayAll;
        private LinearLayout llRepayExtension;
        private ImageView ivStatus;
        private ImageView ivReason;
        private ImageView ivCut;

        private LinearLayout layout;
        private LinearLayout llExtension;

        private TextView tvAmount;
        private TextView tvRepayAmount;
        private TextView tvStatus;
        private TextView tvPayDate;
        private TextView tvOverdueDate;
        private TextView tvDeferredServiceFee;
        private TextView tvDeferredPayall;
        private TextView tvRepayAll;
        private TextView tvRepayExtension;

        public ImageView getIvCut() {
            return ivCut;
        }

        public void setIvCut(ImageView ivCut) {
            this.ivCut = ivCut;
        }

        public TextView getTvDeferredServiceFee() {
            return tvDeferredServiceFee;
        }

        public void setTvDeferredServiceFee(TextView tvDeferredServiceFee) {
            this.tvDeferredServiceFee = tvDeferredServiceFee;
        }

        public ImageView getIvRepayAll() {
            return ivRepayAll;
        }

        public void setIvRepayAll(ImageView ivRepayAll) {
            this.ivRepayAll = ivRepayAll;
        }

        public ImageView getIvRepayExtension() {
            return ivRepayExtension;
        }

        public void setIvRepayExtension(ImageView ivRepayExtension) {
            this.ivRepayExtension = ivRepayExtension;
        }

        public RelativeLayout getRlRepayAll() {
            return rlRepayAll;
        }

        public void setRlRepayAll(RelativeLayout rlRepayAll) {
            this.rlRepayAll = rlRepayAll;
        }

        public LinearLayout getLlRepayExtension() {
            return llRepayExtension;
        }

        public void setLlRepayExtension(LinearLayout llRepayExtension) {
            this.llRepayExtension = llRepayExtension;
        }

        public LinearLayout getLlExtension() {
            return llExtension;
        }

        public void setLlExtension(LinearLayout llExtension) {
            this.llExtension = llExtension;
        }

        public ImageView getIvReason() {
            return ivReason;
        }

        public void setIvReason(ImageView ivReason) {
            this.ivReason = ivReason;
        }

        public TextView getTvRepayAmount() {
            return tvRepayAmount;
        }

        public void setTvRepayAmount(TextView tvRepayAmount) {
            this.tvRepayAmount = tvRepayAmount;
        }

        public TextView getTvPayDate() {
            return tvPayDate;
        }

        public void setTvPayDate(TextView tvPayDate) {
            this.tvPayDate = tvPayDate;
        }

        public TextView getTvOverdueDate() {
            return tvOverdueDate;
        }

        public void setTvOverdueDate(TextView tvOverdueDate) {
            this.tvOverdueDate = tvOverdueDate;
        }

        public TextView getTvDeferredPayall() {
            return tvDeferredPayall;
        }

        public void setTvDeferredPayall(TextView tvDeferredPayall) {
            this.tvDeferredPayall = tvDeferredPayall;
        }

        public TextView getTvRepayExtension() {
            return tvRepayExtension;
        }

        public void setTvRepayExtension(TextView tvRepayExtension) {
            this.tvRepayExtension = tvRepayExtension;
        }

        public ImageView getIvStatus() {
            return ivStatus;
        }

        public void setIvStatus(ImageView ivStatus) {
            this.ivStatus = ivStatus;
        }

        public TextView getTvRepayAll() {
            return tvRepayAll;
        }

        public void setTvRepayAll(TextView tvRepayAll) {
            this.tvRepayAll = tvRepayAll;
        }

        public TextView getTvAmount() {
            return tvAmount;
        }

        public void setTvAmount(TextView tvAmount) {
            this.tvAmount = tvAmount;
        }

        public TextView getTvStatus() {
            return tvStatus;
        }

        public void setTvStatus(TextView tvStatus) {
            this.tvStatus = tvStatus;
        }

        public LinearLayout getLayout() {
            return layout;
        }

        public void setLayout(LinearLayout layout) {
            this.layout = layout;
        }
    }

    /**
     * Registers the listener for all rows. Calling it again replaces the previous one, and rows
     * already bound pick up the new one because their lambdas read the field at tap time.
     */
    public void onItemClickListener(RepayMentAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for row taps. The adapter passes positions or record fields and leaves all
     * handling to the implementer.
     */
    public interface onItemClickListener {
        /**
         * Fired by the repay-all button with the row position.
         */
        void onRepayClick(int position);

        /**
         * Fired by the extension button, which takes taps only when a repayment mode other than 0
         * is set.
         */
        void onExtension(int position);

        //扩期还款单选框 type:1全额还款 2扩期还款
        void onExtensionChoose(int position, int type);

        /**
         * Fired by tapping the row body. loanId, isInstallment and loanStatus come straight from
         * the record.
         */
        void onDetailsClick(String loanId, int isInstallment, int loanStatus);

        /**
         * view is the reason icon, used to anchor the popup. message is either the reject reason
         * or the default tip.
         */
        void showPopupWindow(View view, String message);

        /**
         * Fired by the cut icon with the record's activityUrl.
         */
        void onCut(String url);
    }
}

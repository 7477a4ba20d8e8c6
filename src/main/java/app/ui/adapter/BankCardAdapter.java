/*
 * Binds each saved bank card in the list held by BaseListAdapter to a row with its logo, name,
 * spaced last four digits and a delete icon. Delete taps go through onDeleteClicked, which passes
 * the card's name, full number and id to the listener given to setListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

public class BankCardAdapter extends BaseListAdapter<MyBankEntity.UserBankListBean> {
    /**
     * onDeleteClicked calls this directly, so setListener must run before any delete icon can be
     * tapped.
     */
    private OnDeleteListener listener;
    public BankCardAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_mybank, null);
            ViewHolder.setBankLogo(holder,convertView.findViewById(R.id.iv_bank_logo));
            ViewHolder.setBankName(holder,convertView.findViewById(R.id.tv_bank_name));
            ViewHolder.setBankNumber(holder,convertView.findViewById(R.id.tv_bank_number));
            ViewHolder.setDeleteIcon(holder,convertView.findViewById(R.id.iv_del));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyBankEntity.UserBankListBean bean = myList.get(position);
        ViewHolder.getBankName(holder).setText(bean.getBankName());
        GlideLoadUtils.getInstance().glideBankLogoSmallLoad(context,bean.getBankPic(),ViewHolder.getBankLogo(holder));
        ViewHolder.getBankNumber(holder).setText(bean.getBankCardNo());
        // Show only the last four digits, with a space between each digit
        String lastFourSpaced = bean.getBankCardNo().substring(bean.getBankCardNo().length() - 4).replace("", " ");
        // For a number ending 7890, substring gives "7890", replace("", " ") gives " 7 8 9 0 ",
        // and trim leaves "7 8 9 0". A number shorter than four characters makes substring throw.
        ViewHolder.getBankNumber(holder).setText(lastFourSpaced.trim());
        // INVISIBLE keeps the icon's layout space. The else branch is needed because a recycled
        // row may still show the icon from a deletable card.
        if (bean.isCanDel()){
            ViewHolder.getDeleteIcon(holder).setVisibility(View.VISIBLE);
        }else {
            ViewHolder.getDeleteIcon(holder).setVisibility(View.INVISIBLE);
        }
        // The click listener is replaced on every bind, so a recycled row reports the bean now
        // shown at this position, not the one it was first built for.
        ViewHolder.getDeleteIcon(holder).setOnClickListener((view)->onDeleteClicked(bean,view));


        return convertView;
    }

    private void onDeleteClicked(MyBankEntity.UserBankListBean bean,View view) {
        listener.onDeleteRequested(bean.getBankName(), bean.getBankCardNo(), bean.getUserBankId());
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    class ViewHolder{
        private ImageView bankLogo,deleteIcon;
        private TextView bankName,bankNumber;

        static ImageView getBankLogo(ViewHolder holder) {
            return holder.bankLogo;
        }
        static ImageView getDeleteIcon(ViewHolder holder) {
            return holder.deleteIcon;
        }
        static TextView getBankName(ViewHolder holder) { return holder.bankName; }
        static TextView getBankNumber(ViewHolder holder) {
            return holder.bankNumber;
        }

        static void setBankLogo(ViewHolder holder,ImageView bankLogo) {
            holder.bankLogo = bankLogo;
        }
        static void setDeleteIcon(ViewHolder holder, ImageView deleteIcon) {
            holder.deleteIcon = deleteIcon;
        }
        static void setBankName(ViewHolder holder, TextView bankName) {
            holder.bankName = bankName;
        }
        static void setBankNumber(ViewHolder holder, TextView bankNumber) {
            holder.bankNumber = bankNumber;
        }
    }


    /**
     * Receives the bank name, full card number and user bank id, in that order, when a row's
     * delete icon is clicked.
     */
    public interface OnDeleteListener {
        void onDeleteRequested(String bankName, String bankNumber, String bankId);
    }
}

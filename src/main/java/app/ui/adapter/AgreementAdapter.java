/*
 * Binds each agreement in the list held by BaseListAdapter to a row showing its title, with no
 * divider above the first row. getView reuses a recycled row when one is passed in, finding its
 * views through the ViewHolder stored as the row's tag, and inflates a new row otherwise.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.AgreementEntity;
import com.rg.holacredy.pro.R;

public class AgreementAdapter extends BaseListAdapter<AgreementEntity.AgreementsBean> {

    public AgreementAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is inflated. A recycled row relies on the ViewHolder
        // that was set as its tag here.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_agreement, null);
            ViewHolder.setTitleView(holder,convertView.findViewById(R.id.tv_name));
            ViewHolder.setDividerView(holder,convertView.findViewById(R.id.view));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AgreementEntity.AgreementsBean bean = myList.get(position);
        // Both branches are needed because a recycled row may come from position 0 with its
        // divider GONE. For example, row 0 hides the divider while row 3, possibly reusing that
        // view, shows it again.
        if (position == 0) {
            ViewHolder.getDividerView(holder).setVisibility(View.GONE);
        }else {
            ViewHolder.getDividerView(holder).setVisibility(View.VISIBLE);
        }
        ViewHolder.getTitleView(holder).setText(bean.getTitle());
        return convertView;
    }

    class ViewHolder {
        private View dividerView;
        private TextView titleView;

        static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        static View getDividerView(ViewHolder holder) {
            return holder.dividerView;
        }

        static void setTitleView(ViewHolder holder,TextView titleView) {
            holder.titleView = titleView;
        }

        static void setDividerView(ViewHolder holder,View dividerView) {
            holder.dividerView = dividerView;
        }
    }
}

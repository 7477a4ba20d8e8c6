/*
 * Lists PDF file entries by name and formatted size, with an icon showing whether each is chosen.
 * Rows reuse views through a Holder stored in the view tag. Taps on the icon and taps on the whole
 * row both report the row's position and file path to the listener set through
 * OnPDFChooseListener. Toggling the chosen flag and refreshing the list are left to that listener.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.PDFFileInfo;
import com.rg.holacredy.pro.R;

import common.FileSizeFormatter;

public class PDFAdapter extends BaseListAdapter<PDFFileInfo> {

    public PDFAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_pdf, null);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.ivChoose = convertView.findViewById(R.id.iv_choose);
            holder.layout = convertView.findViewById(R.id.layout);
            holder.tvSize = convertView.findViewById(R.id.tv_size);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final PDFFileInfo entity = myList.get(position);
        holder.tvName.setText(entity.getFileName());
        // The icon is set as a background rather than an image source, and both branches set it so
        // that a recycled row does not keep the previous file's state.
        if (entity.isSelect()) {
            holder.ivChoose.setBackgroundResource(R.mipmap.ic_pdf_choose);
        } else {
            holder.ivChoose.setBackgroundResource(R.mipmap.ic_pdf_unchoose);
        }
        holder.tvSize.setText(FileSizeFormatter.format(entity.getFileSize()));
        // The icon and the row carry two handlers with the same call, so both give one shared
        // action. Each handler is replaced on every bind, so it reports this row's entity.
        holder.ivChoose.setOnClickListener(v -> {
            onChooseClickListener.onPDFChoose(position, entity.getFilePath());
        });

        holder.layout.setOnClickListener(v -> {
            onChooseClickListener.onPDFChoose(position, entity.getFilePath());
        });
        return convertView;
    }

    private OnChooseClickListener onChooseClickListener;

    public void OnPDFChooseListener(OnChooseClickListener onChooseClickListener) {
        this.onChooseClickListener = onChooseClickListener;
    }

    public interface OnChooseClickListener {
        /**
         * Receives the entity's file path in picUrl.
         */
        void onPDFChoose(int position,String picUrl);
    }

    class Holder {
        private TextView tvName;
        private ImageView ivChoose;
        private RelativeLayout layout;
        private TextView tvSize;
    }
}

/*
 * Connects ContactUsActivity's WhatsApp text and layout fields, and routes taps on the WhatsApp
 * row and the copy button to its onClick through debouncing listeners. unbind clears the fields
 * and listeners and may be called only once.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

/**
 * 联系我们
 */

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    /**
     * Kept only so unbind can detach the row's listener, because the activity has no field for it.
     */
    private View whatsappView;

    private View copyView;

    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view is not of
        // the stated class.
        target.tvWhatsApp = Utils.findRequiredViewAsType(source, R.id.tv_whatsapp, "field 'tvWhatsApp'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // The row and the copy button are bound for clicks only, both into the same onClick, which
        // tells them apart by id.
        view = Utils.findRequiredView(source, R.id.rl_whatsapp, "method 'onClick'");
        whatsappView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWhatsApp = null;
        target.layout = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // classes.
        whatsappView.setOnClickListener(null);
        whatsappView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}

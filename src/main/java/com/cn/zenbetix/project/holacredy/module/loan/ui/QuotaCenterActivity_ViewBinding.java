/*
 * Connects QuotaCenterActivity's fields to the views of its inflated layout and sends clicks on
 * four of them to its onClick. The constructor looks up each view by id inside source and stores
 * it on the target. For tv_apply, tv_verify1, tv_verify2 and rl_lineru it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener. unbind reverses this: it clears the
 * stored target, nulls every bound field, then removes the four listeners through the kept views.
 * Create the binding once the layout exists and unbind it at most once, because a second unbind
 * throws IllegalStateException.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class QuotaCenterActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; a null value here marks the binding as already cleared.
     */
    private QuotaCenterActivity target;

    /**
     * Kept apart from target.tvApply so unbind can still detach the listener after the target's
     * fields have been nulled; the same holds for the other three view fields.
     */
    private View viewTvApply;
    private View viewTvVerify1;
    private View viewTvVerify2;
    private View viewRlLineru;

    /**
     * source is the root the ids are searched in. Each required lookup throws with the quoted
     * field name in its message if the id is missing or the view has another type, so the layout
     * must contain every bound id.
     */
    public QuotaCenterActivity_ViewBinding(final QuotaCenterActivity target, View source) {
        this.target = target;

        View view;
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardno, "field 'tvCardNo'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // Fetched as a plain View first because the same view backs both the tvApply field and the
        // click listener; castView then checks that it really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        viewTvApply = view;
        // Every clickable view routes to the activity's single onClick(View), which has to tell
        // the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llQuota = Utils.findRequiredViewAsType(source, R.id.ll_quota, "field 'llQuota'", LinearLayout.class);
        target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
        target.tvMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile1, "field 'tvMobile1'", TextView.class);
        target.tvMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_mobile2, "field 'tvMobile2'", TextView.class);
        // Bound with no type check, so a view of any class carrying this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rlMobile1 = Utils.findRequiredViewAsType(source, R.id.rl_mobile1, "field 'rlMobile1'", RelativeLayout.class);
        target.rlMobile2 = Utils.findRequiredViewAsType(source, R.id.rl_mobile2, "field 'rlMobile2'", RelativeLayout.class);
        target.llContacts = Utils.findRequiredViewAsType(source, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_verify1, "field 'tvVerify1' and method 'onClick'");
        target.tvVerify1 = Utils.castView(view, R.id.tv_verify1, "field 'tvVerify1'", TextView.class);
        viewTvVerify1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verify2, "field 'tvVerify2' and method 'onClick'");
        target.tvVerify2 = Utils.castView(view, R.id.tv_verify2, "field 'tvVerify2'", TextView.class);
        viewTvVerify2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivVerify1 = Utils.findRequiredViewAsType(source, R.id.iv_verify1, "field 'ivVerify1'", ImageView.class);
        target.ivVerify2 = Utils.findRequiredViewAsType(source, R.id.iv_verify2, "field 'ivVerify2'", ImageView.class);
        target.tvVerifyTips = Utils.findRequiredViewAsType(source, R.id.tv_verify_tips, "field 'tvVerifyTips'", TextView.class);
        target.ivLineru = Utils.findRequiredViewAsType(source, R.id.iv_lineru, "field 'ivLineru'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        // Wired the same way as tv_apply, but cast to RelativeLayout rather than TextView.
        view = Utils.findRequiredView(source, R.id.rl_lineru, "field 'rlLineru' and method 'onClick'");
        target.rlLineru = Utils.castView(view, R.id.rl_lineru, "field 'rlLineru'", RelativeLayout.class);
        viewRlLineru = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local lets this.target be nulled before the fields are cleared, so
        // a repeated call fails the check and throws instead of clearing twice.
        QuotaCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardNo = null;
        target.tvDesc = null;
        target.tvApply = null;
        target.llQuota = null;
        target.tvQuota = null;
        target.tvMobile1 = null;
        target.tvMobile2 = null;
        target.view = null;
        target.rlMobile1 = null;
        target.rlMobile2 = null;
        target.llContacts = null;
        target.tvVerify1 = null;
        target.tvVerify2 = null;
        target.ivVerify1 = null;
        target.ivVerify2 = null;
        target.tvVerifyTips = null;
        target.ivLineru = null;
        target.scrollView = null;
        target.llOther = null;
        target.rlLineru = null;

        // The listeners are removed through the kept views because target.tvApply and the other
        // fields were already nulled above.
        viewTvApply.setOnClickListener(null);
        viewTvApply = null;
        viewTvVerify1.setOnClickListener(null);
        viewTvVerify1 = null;
        viewTvVerify2.setOnClickListener(null);
        viewTvVerify2 = null;
        viewRlLineru.setOnClickListener(null);
        viewRlLineru = null;
    }
}

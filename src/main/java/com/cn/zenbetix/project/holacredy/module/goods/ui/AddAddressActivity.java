/*
 * Screen for entering a new delivery address. It prefills five editable fields from the presenter,
 * loads a set of selectable address tags, and sends the form back through the presenter. Loading
 * runs as a fixed chain: initViews asks for base info, onAddAddressBaseInfo fills the fields and
 * then requests the address data, and onGoodsAddress refills the tagList that the tag adapter
 * displays. Every text change and every tag click reruns updateSubmitState over addressFields, so
 * the submit button follows both the field contents and the adapter's selection. A successful
 * submission simply closes the screen.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.module.goods.adapter.AddressTagAdapter;
import com.cn.zenbetix.project.holacredy.module.goods.entity.AddAddressBaseInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.rg.holacredy.pro.R;

import app.shop.mvp.AddAddressPresenter;
import app.shop.mvp.AddAddressView;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseBarActivity<AddAddressPresenter> implements AddAddressView {

    @BindView(R.id.et_one_name)
    EditText etOneName;
    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.et_street)
    EditText etStreet;
    @BindView(R.id.et_user_house)
    EditText etUserHouse;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_user_card)
    EditText etUserCard;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_bar_right)
    TextView tvBarRight;
    /**
     * Holds the index of the chosen tag; updateSubmitState treats a selection of -1 as no tag
     * chosen.
     */
    private AddressTagAdapter addressTagAdapter;
    /**
     * 标签
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * The five inputs the submit check scans. etCity is not in this list, so the city text never
     * affects whether the button is enabled.
     */
    private List<EditText> addressFields = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    /**
     * 提交地址
     */
    @Override
    public void onAddGoodsAddress(BaseEntity baseEntity) {
        // Closes without setting a result; AddressManagementActivity reloads its list in onResume
        // once it is back in front.
        finish();
    }

    @Override
    protected void initViews() {
        setGrayTitleBar("Nueva Dirección");
        FirebaseUtils.submitPageVisit(this, "goods_address_add");
        tvBarRight.setText("Borrar todo");
        tvBarRight.setVisibility(View.VISIBLE);
        // The list is filled before the watchers are bound, so any later text change scans all
        // five fields.
        addressFields.add(etOneName);
        addressFields.add(etStreet);
        addressFields.add(etUserHouse);
        addressFields.add(etUserPhone);
        addressFields.add(etUserCard);
        bindFieldWatcher(this, etOneName, R.mipmap.ic_consignee_mark, R.mipmap.ic_consignee_marks);
        bindFieldWatcher(this, etStreet, R.mipmap.ic_street_mark, R.mipmap.ic_street_marks);
        bindFieldWatcher(this, etUserHouse, R.mipmap.ic_user_house_mark, R.mipmap.ic_user_house_marks);
        bindFieldWatcher(this, etUserPhone, R.mipmap.ic_user_phone_mark, R.mipmap.ic_user_phone_marks);
        bindFieldWatcher(this, etUserCard, R.mipmap.ic_user_card_mark, R.mipmap.ic_user_card_marks);
        // The adapter is given tagList itself, so onGoodsAddress can refill that list in place and
        // then only needs notifyDataSetChanged.
        addressTagAdapter = new AddressTagAdapter(tagList);
        recyclerView.setAdapter(addressTagAdapter);
        // Chips are laid out horizontally, and the layout manager's own scrolling is turned off.
        ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setScrollingEnabled(false)
                .build();
        recyclerView.setLayoutManager(manager);
        addressTagAdapter.setOnItemClickListener(this::onTagClick);
        tvNext.setOnClickListener(this::onSubmitClick);
        tvBarRight.setOnClickListener(this::onClearClick);
        // Starts the load chain; tags are requested only after the base info arrives, in
        // onAddAddressBaseInfo.
        presenter.loadAddAddressBaseInfo();
    }

    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter stores the selected index, and a full refresh redraws both the newly
        // selected chip and the one selected before.
        addressTagAdapter.setSelected(position);
        addressTagAdapter.notifyDataSetChanged();
        Drawable marks = getDrawable(R.mipmap.ic_tag_marks);
        tvTag.setCompoundDrawablesRelativeWithIntrinsicBounds(marks, null, null, null);
        // Choosing a tag can be the last condition needed to enable submit, so the fields are
        // checked again here.
        updateSubmitState(addressFields);
    }


    /**
     * The phone is checked and submitted trimmed; the presenter receives the other fields untrimmed.
     */
    private void onSubmitClick(View view) {
        // Only the phone format is checked on click; whether the fields are filled is already
        // reflected in the button's enabled state.
        if (!StringUtils.isPhoneNumber(etUserPhone.getText().toString().trim())) {
            showTipMessage("Introduzca el número de celular correcto");
            return;
        }
        FirebaseUtils.submitClick(this, "goods_address_add_submit");
        // The city is read from etCity's displayed text, and the tag string is read from tagList
        // at the adapter's selected index.
        presenter.addGoodsAddress(etOneName.getText().toString(), etCity.getText().toString(), etStreet.getText().toString(), etUserHouse.getText().toString(), etUserPhone.getText().toString().trim(), etUserCard.getText().toString(), tagList.get(addressTagAdapter.getSelected()));
    }

    /**
     * Each setText("") fires that field's watcher, which restores the empty-state icon and
     * disables submit. The city and the tag selection are left as they are.
     */
    private void onClearClick(View view) {
        etOneName.setText("");
        etStreet.setText("");
        etUserHouse.setText("");
        etUserPhone.setText("");
        etUserCard.setText("");
    }

    // The submit button is enabled only when every field has text and a tag is selected.
    private void updateSubmitState(List<EditText> fields) {
        boolean allValid = true;
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText().toString())) {
                allValid = false;
                break;
            }
        }
        // For example, five filled fields with getSelected() at -1 still leave the button
        // disabled.
        tvNext.setEnabled(allValid && addressTagAdapter.getSelected() != -1);
    }

    /**
     * Launched with no extras; the screen loads all its data through the presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddAddressActivity.class);
        context.startActivity(starter);
    }

    // Switches the field's leading icon depending on whether it is empty and refreshes the submit state.
    private void bindFieldWatcher(Context context, EditText field, int normalIcon, int errorIcon) {
        field.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing one letter into an empty field swaps normalIcon for
                // errorIcon, and deleting that letter swaps it back.
                Drawable marks = TextUtils.isEmpty(s.toString()) ? context.getDrawable(normalIcon) : context.getDrawable(errorIcon);
                field.setCompoundDrawablesRelativeWithIntrinsicBounds(marks, null, null, null);
                // This also runs for setText calls made in code, so prefilling and clearing update
                // the button as well.
                updateSubmitState(addressFields);
            }
        });
    }

    @Override
    public void onAddAddressBaseInfo(AddAddressBaseInfoEntity entity) {
        // Name and surname are joined with one space. If both are empty, the field still holds " "
        // and counts as filled.
        etOneName.setText(entity.getOneName() + " " + entity.getOneSurname());
        etStreet.setText(entity.getStreet());
        etUserHouse.setText(entity.getUserHouse());
        etUserPhone.setText(entity.getUserPhone());
        etUserCard.setText(entity.getUserCard());
        // Tags are fetched only after the fields are filled, which completes the chain started in
        // initViews.
        presenter.getGoodsAddress();
    }

    @Override
    public void showError(String error) {
        showTipMessage(error);
    }

    @Override
    public void onGoodsAddress(GoodsAddressEntity goodsAddress) {
        // Refilled in place because the adapter holds this same list instance.
        tagList.clear();
        tagList.addAll(goodsAddress.getTagList());
        addressTagAdapter.notifyDataSetChanged();
    }
}

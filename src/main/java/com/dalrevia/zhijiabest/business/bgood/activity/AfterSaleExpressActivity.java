/*
 * Screen with a shipment-code field and a confirm button. It binds the layout's views, installs
 * the toolbar, and hides the default action bar. A text watcher then keeps the confirm button
 * enabled only while the code field holds at least one character.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

public class AfterSaleExpressActivity extends BaseActivity {

    @BindView(R.id.express_toolbar)
    Toolbar expressToolbar;
    @BindView(R.id.express_address)
    TextView expressAddress;
    @BindView(R.id.express_phone)
    TextView expressPhone;
    @BindView(R.id.express_name)
    TextView expressName;
    @BindView(R.id.express_copy)
    TextView expressCopy;
    @BindView(R.id.express_code)
    EditText expressCode;
    @BindView(R.id.express_confirm)
    TextView expressConfirm;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_after_sale_express);
        // Binding must follow setContentView so the ids resolve in the inflated layout;
        // initToolbar on the next lines reads the bound expressToolbar.
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(expressToolbar);
    }

    @Override
    protected void setListener() {
        expressCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both give the same text at this point.
                // Until the first edit the button keeps whatever state the layout gives it.
                String expressNumber = expressCode.getText().toString();
                // Empty text disables confirm and uses the _apa30 color pair. Any character, even
                // a single space, enables it with the plain cfed800 and c00 colors.
                if (expressNumber.isEmpty()) {
                    expressConfirm.setBackgroundColor(getResources().getColor(R.color.cfed800_apa30));
                    expressConfirm.setTextColor(getResources().getColor(R.color.c00_apa30));
                    expressConfirm.setEnabled(false);
                } else {
                    expressConfirm.setBackgroundColor(getResources().getColor(R.color.cfed800));
                    expressConfirm.setTextColor(getResources().getColor(R.color.c00));
                    expressConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}

/*
 * Collects a description for a DIY design and saves the design. The design data arrives as a
 * sticky SaveDIYEvent that can be posted before this activity exists; receiving it shows the cover
 * and wires the save button. Saving compresses the cover bitmap to a file, uploads that file
 * through the image presenter, and then sends the returned URL, ids, description, screen size and
 * SKUs to the edit presenter. Success posts SaveSuccessEvent, opens DIYShareActivity with the
 * description and finishes; every failure shows the same toast and closes the progress dialog.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IVPostImage;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPPostImageImpl;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYEditContract;
import com.dalrevia.zhijiabest.business.diy.event.SaveDIYEvent;
import com.dalrevia.zhijiabest.business.diy.event.SaveSuccessEvent;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYEditImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DIYSaveActivity extends BaseActivity<IPresenterDIYEditImpl> implements DIYEditContract.IView {
	@BindView(R.id.diy_save_toolbar)
	Toolbar diySaveToolbar;
	@BindView(R.id.diy_save_cover)
	ImageView diySaveCover;
	@BindView(R.id.diy_save_desc)
	EditText diySaveDesc;
	@BindView(R.id.diy_save_save)
	TextView diySaveSave;
	@BindView(R.id.diy_save_content_count)
	TextView diySaveContentCount;
	private IPPostImageImpl ipPostImage;
	private SaveDIYEvent diyEvent;

	@Override
	protected IPresenterDIYEditImpl initPresenter() {
		return new IPresenterDIYEditImpl();
	}

	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.activity_diysave);
		ButterKnife.bind(this);
		// Registration comes after binding because a stored sticky event is delivered during
		// register and onSaveDataEvent uses the bound views.
		EventBus.getDefault().register(this);
		isHideActionBar(true);
		initToolbar(diySaveToolbar);
		ipPostImage = new IPPostImageImpl();
	}

	@Override
	protected void setListener() {

	}

	/**
	 * Sticky, so an event posted before registration is still delivered. No thread mode is given,
	 * so a stored event runs on the thread that calls register.
	 */
	@Subscribe(sticky = true)
	public void onSaveDataEvent(final SaveDIYEvent event) {
		showLog(event.toString());
		diySaveCover.setImageBitmap(event.getCoverBitmap());
		diySaveSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				HommeyAnalytics.onEvent(DIYSaveActivity.this, HommeyAnalyticsConstant.CREATESAVECLICK);
				// The click handler captures this event, so a save uses the data from the event
				// that wired the button.
				saveDIY(event);
			}
		});
		diySaveDesc.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Counts the characters in the field, for example "abc" gives "3/50"; the 50 is
				// only displayed here.
				diySaveContentCount.setText(diySaveDesc.getText().toString().length() + "/50");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		diySaveDesc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				HommeyAnalytics.onEvent(DIYSaveActivity.this, HommeyAnalyticsConstant.CREATEDESCRIBECLICK);
			}
		});
	}

	private void saveDIY(final SaveDIYEvent event) {
		//压缩并上传封面
		showProgressDialog();
		Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
		// Default compress options are used; the callback reports a success flag and the path of
		// the output file.
		Tiny.getInstance().source(event.getCoverBitmap()).asFile().withOptions(options).compress(new FileCallback() {
			@Override
			public void callback(boolean isSuccess, String outfile, Throwable t) {
				if (!isSuccess) {
					showToast("保存失败，请稍后再试");
					dismissProgressDialog();
					return;
				}
				// The result listener is set before postImage so that the upload result has a
				// receiver.
				ipPostImage.setIvPostImage(new IVPostImage() {

					@Override
					public void postImage(ImageUploadBean bean) {
						// The progress dialog stays open here; editDIY or editDIYError closes it.
						mPresenter.editDIY(event.getDiyId(), bean.getData().getUrl(), event.getBgId(), diySaveDesc.getText().toString(), DensityUtil.getScreenWidth(DIYSaveActivity.this), DensityUtil.getScreenHeight(DIYSaveActivity.this), event.getSkus());
					}

					@Override
					public void postImageError(String e) {
						showToast("保存失败，请稍后再试");
						dismissProgressDialog();
					}
				});
				List<String> filles = new ArrayList<>();
				filles.add(outfile);
				// Catches exceptions thrown by postImage itself; asynchronous failures arrive in
				// postImageError.
				try {
					ipPostImage.postImage(filles);
				}
				catch (Exception e) {
					e.printStackTrace();
					showToast("保存失败，请稍后再试");
					dismissProgressDialog();
				}
			}
		});
	}

	@Override
	public void getDIYDefault(DIYDefaultBean diyDefault) {

	}

	@Override
	public void getDIYDefaultError(String e) {

	}

	@Override
	public void editDIY(int code) {
		dismissProgressDialog();
		// Posted before finish so that other subscribers learn about the save.
		EventBus.getDefault().post(new SaveSuccessEvent());
		MyToast.showWiderToast(this, "", 3);
		Intent intent = new Intent(this, DIYShareActivity.class);
		// An empty description is replaced by a default text for the share screen.
		intent.putExtra("desc", diySaveDesc.getText().toString().equals("") ? "SHOW！我的设计作品" : diySaveDesc.getText().toString());
		startActivity(intent);
		finish();
	}

	@Override
	public void editDIYError(String e) {
		dismissProgressDialog();
		showToast("保存失败，请稍后再试");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}

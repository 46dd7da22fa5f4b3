/*
 * Second step of publishing a post: it shows the chosen image, lists its tags, takes a description
 * and an optional location, then forwards everything to MainActivity. Image data arrives in
 * onCreate as the extras uri, list, img_height and img_width. The location fields are filled in
 * onActivityResult after the address row opens AddAddressActivity. The post button reads all of
 * this state when it is tapped and repeats the image extras, with the tag list under the key mark.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.MarkBean;
import com.dalrevia.zhijiabest.ui.adapter.RvReleaseDetailTopicAdapter;

import java.util.ArrayList;

public class ReleasePostDetailActivity extends BaseActivity {


    @BindView(R.id.releasepost_detail_back)
    ImageView releasepostDetailBack;
    @BindView(R.id.releasepost_detail_toolbar)
    Toolbar releasepostDetailToolbar;
    @BindView(R.id.releasepost_detail_content)
    EditText releasepostDetailContent;
    @BindView(R.id.releasepost_detail_cover)
    ImageView releasepostDetailCover;
    @BindView(R.id.releasepost_detail_address)
    TextView releasepostDetailAddress;
    @BindView(R.id.releasepost_detail_label)
    RecyclerView releasepostDetailLabel;
    @BindView(R.id.releasepost_detail_post)
    TextView releasepostDetailPost;
    @BindView(R.id.releasepost_detail_address_layout)
    RelativeLayout releasepostDetailAddressLayout;
    private Uri imgUri;
    private ArrayList<MarkBean> tagList;
    private int imgHeight;
    private int imgWidth;
    private String position;
    private String location;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * LOCATION serves as the request code when AddAddressActivity is opened, and both constants
     * are compared against the result code in onActivityResult.
     */
    private static final int LOCATION=1;
    private static final int DELACATION=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_post_detail);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(releasepostDetailToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        //去掉toolbar上的标题
        supportActionBar.setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        // The uri extra has to be present, because this value is turned back into a string when
        // the post button is tapped.
        imgUri=Uri.parse(intent.getStringExtra("uri"));
        tagList = intent.getParcelableArrayListExtra("list");
        // A missing size extra falls back to 0, and that 0 is passed on unchanged to MainActivity.
        imgHeight = intent.getIntExtra("img_height", 0);
        imgWidth = intent.getIntExtra("img_width", 0);

        Glide.with(this).load(imgUri).into(releasepostDetailCover);
        releasepostDetailAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ReleasePostDetailActivity.this,AddAddressActivity.class),LOCATION);
            }
        });
        releasepostDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        releasepostDetailPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is refused: text made only of spaces, for example "  " with
                // length 2, still gets posted.
                if(releasepostDetailContent.getText().toString().length()==0){
                    showToast("输入不能为空");
                }else {
                    Intent intent=new Intent(ReleasePostDetailActivity.this, MainActivity.class);
                    intent.putExtra("uri",imgUri.toString());
                    intent.putParcelableArrayListExtra("mark",tagList);
                    intent.putExtra("img_height",imgHeight);
                    intent.putExtra("img_width",imgWidth);
                    // position and location stay null until an address is picked, so MainActivity
                    // can receive null for both.
                    intent.putExtra("position",position);
                    intent.putExtra("location",location);
                    intent.putExtra("desc",releasepostDetailContent.getText().toString());
                    // NEW_TASK is set, and this screen is not finished here, so it stays on the
                    // back stack behind MainActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        // Tags are shown in a single horizontal row, built from the same list that was received in
        // the intent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        releasepostDetailLabel.setLayoutManager(linearLayoutManager);
        releasepostDetailLabel.setAdapter(new RvReleaseDetailTopicAdapter(this,tagList));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branches on the result code, not the request code: 1 means a place was chosen and 2
        // means it was cleared.
        if(resultCode==LOCATION){
            // The name extra goes to the label and to location, while the location extra is stored
            // in position.
            location = data.getStringExtra("name");
            position=data.getStringExtra("location");
            releasepostDetailAddress.setText(location);
            Log.d("releasepost", "onActivityResult: "+location+"   "+location);
        }else if(resultCode==DELACATION){
            // Only location is reset here; position keeps whatever value an earlier pick gave it.
            location="";
            releasepostDetailAddress.setText("请选择 >");
        }
    }
}

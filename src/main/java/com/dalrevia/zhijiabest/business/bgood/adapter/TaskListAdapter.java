/*
 * Lists credit tasks from an IntegralTaskBean in a RecyclerView, showing either its daily list or
 * its other list depending on the view type given at construction. Each row shows a task title and
 * a button whose look and click action follow the task's is_success value. Clicking a task that is
 * still open (0) starts the screen for its channel or posts an EventBus event. Clicking one that
 * is ready to claim (2) reports its id through the TaskCompleteClick callback, which must be set
 * with setTaskCompleteClick beforehand.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyOrderActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MySpotActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AppStoreEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.param.ShareTokenEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegralTaskBean;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.UserDataActivity;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

    /**
     * Selects the list, where 1 means daily. Display and count treat every other value as the
     * other list, while clicks act only for 1 or 2.
     */
    private int mViewTypeItem = -1;
    private Context mContext;
    /**
     * Shared by all rows; each row indexes into its daily or other list by adapter position.
     */
    private IntegralTaskBean integralTaskBean;
    private TaskCompleteClick taskCompleteClick;

    public TaskListAdapter(LayoutHelper linearHelper, int mViewTypeItem, Context context, IntegralTaskBean integralTaskBean) {

        this.mLayoutHelper = linearHelper;
        this.mViewTypeItem = mViewTypeItem;
        this.mContext = context;
        this.integralTaskBean = integralTaskBean;

    }

    private LayoutHelper mLayoutHelper;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The holder picks the list itself from mViewTypeItem, so the whole bean is passed.
        holder.bindData(integralTaskBean, position);
    }

    @Override
    public int getItemCount() {

        // For example, view type 1 with three daily tasks gives three rows; any other value counts
        // the other list instead.
        if (mViewTypeItem == 1) {
            return integralTaskBean.getDaily().size();
        } else {
            return integralTaskBean.getOther().size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text_intera_add_number)
        TextView text_intera_add_number;
        /**
         * Text colors from the layout, kept so a recycled holder can drop the color set for state
         * 2.
         */
        private ColorStateList defaultNumberTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read before any bind changes the color, so it holds the layout's own colors.
            defaultNumberTextColors = text_intera_add_number.getTextColors();

        }

        /**
         * Is_success chooses the button: 0 shows "+N积分", 1 shows 已完成, 2 shows 领取积分 in cAC03. Each
         * bind first restores the layout's text color, and only state 2 changes it. Any other value
         * leaves the texts and background as the recycled holder last had them.
         */
        private void bindData(final IntegralTaskBean taskBean, final int position) {
            text_intera_add_number.setTextColor(defaultNumberTextColors);

            // The daily and other branches are the same apart from which list they read, so a
            // change to one state's look belongs in both.
            if (mViewTypeItem == 1) {
                if (taskBean.getDaily().get(position).getIs_success() == 0) {

                    text_intera_add_number.setBackgroundResource(R.drawable.shape_corner_c800_12dp);
                    text_name.setText(taskBean.getDaily().get(position).getTitle());
                    // For credit_num 5 the button reads +5积分.
                    text_intera_add_number.setText("+" + taskBean.getDaily().get(position).getCredit_num() + "积分");

                } else if (taskBean.getDaily().get(position).getIs_success() == 1) {

                    text_name.setText(taskBean.getDaily().get(position).getTitle());
                    text_intera_add_number.setBackgroundResource(R.drawable.shape_corner_cf4_16dp);
                    // State 1 keeps the default text color restored at the top of the bind.
                    text_intera_add_number.setText("已完成");
                } else if (taskBean.getDaily().get(position).getIs_success() == 2) {

                    text_intera_add_number.setBackgroundResource(R.drawable.shape_corner_12dp_border_c800_bg_f5db);
                    text_name.setText(taskBean.getDaily().get(position).getTitle());
                    text_intera_add_number.setText("领取积分");
                    // Set after the reset above, so only rows in state 2 end up in cAC03.
                    text_intera_add_number.setTextColor(mContext.getResources().getColor(R.color.cAC03));

                }
            } else {

                if (taskBean.getOther().get(position).getIs_success() == 0) {

                    text_intera_add_number.setBackgroundResource(R.drawable.shape_corner_c800_12dp);
                    text_name.setText(taskBean.getOther().get(position).getTitle());
                    text_intera_add_number.setText("+" + taskBean.getOther().get(position).getCredit_num() + "积分");

                } else if (taskBean.getOther().get(position).getIs_success() == 1) {
                    text_name.setText(taskBean.getOther().get(position).getTitle());
                    text_intera_add_number.setBackgroundResource(R.drawable.shape_corner_cf4_16dp);
                    text_intera_add_number.setText("已完成");

                } else if (taskBean.getOther().get(position).getIs_success() == 2) {

                    text_intera_add_number.setBackgroundResource(R.drawable.shape_corner_12dp_border_c800_bg_f5db);
                    text_name.setText(taskBean.getOther().get(position).getTitle());
                    text_intera_add_number.setText("领取积分");
                    text_intera_add_number.setTextColor(mContext.getResources().getColor(R.color.cAC03));

                }

            }

            // A new listener replaces the previous one on every bind. It keeps this bind's bean
            // and position but reads is_success again when clicked, so a state changed in the bean
            // since binding picks the new action.
            text_intera_add_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics agent hears of the click before any action runs.
                    VdsAgent.onClick(this, v);
                    // View type 1 uses the daily task and 2 the other task; any other value makes
                    // the click do nothing.
                    if (mViewTypeItem == 1) {

                        if (taskBean.getDaily().get(position).getIs_success() == 0) {
                            // Channels not listed fall to default and do nothing.
                            switch (taskBean.getDaily().get(position).getChannel()) {

                                // 现货专区
                                case 3:
                                    Intent intent1 = new Intent(mContext, MySpotActivity.class);

                                    intent1.putExtra("title", "现货商品专区");
                                    intent1.putExtra("id", taskBean.getDaily().get(position).getId());
                                    // Type 2 is sent for channels 3 and 5 and type 1 for channel
                                    // 9, together with the task id and a title.
                                    intent1.putExtra("type", 2);
                                    mContext.startActivity(intent1);
                                    break;

                                // 网页链接
                                case 4:
                                    Intent intent4 = new Intent(mContext, NewWebActivity.class);

                                    intent4.putExtra("url", taskBean.getDaily().get(position).getLink());
                                    mContext.startActivity(intent4);
                                    break;

                                // 新上商品专区
                                case 5:
                                    Intent intent5 = new Intent(mContext, MySpotActivity.class);

                                    intent5.putExtra("title", "新上商品专区");
                                    intent5.putExtra("id", taskBean.getDaily().get(position).getId());
                                    intent5.putExtra("type", 2);
                                    mContext.startActivity(intent5);
                                    break;

                                // 转发
                                case 7:
                                    // The share event carrying the task id is posted to the
                                    // default bus before MainActivity is opened with home_tab 2.
                                    ShareTokenEvent shareTokenEvent = new ShareTokenEvent(taskBean.getDaily().get(position).getId());
                                    EventBus.getDefault().post(shareTokenEvent);
                                    Intent intent7 = new Intent(mContext, MainActivity.class);

                                    intent7.putExtra("home_tab", 2);
                                    mContext.startActivity(intent7);
                                    break;

                                // 赚积分专区
                                case 9:
                                    Intent intent9 = new Intent(mContext, MySpotActivity.class);

                                    intent9.putExtra("title", "赚积分");
                                    intent9.putExtra("id", taskBean.getDaily().get(position).getId());
                                    intent9.putExtra("type", 1);
                                    mContext.startActivity(intent9);
                                    break;

                                default:
                                    break;
                            }

                        } else if (taskBean.getDaily().get(position).getIs_success() == 2) {

                            // State 2 hands the task id to the callback, which is called without a
                            // null check, so setTaskCompleteClick must have run first.
                            taskCompleteClick.TaskCompleteClick(taskBean.getDaily().get(position).getId());
                        }
                    } else if (mViewTypeItem == 2) {

                        if (taskBean.getOther().get(position).getIs_success() == 0) {
                            // Other tasks use their own channel set (2, 8, 9, 10 and 11); any
                            // other channel does nothing.
                            switch (taskBean.getOther().get(position).getChannel()) {

                                // 个人信息
                                case 2:
                                    Intent intent2 = new Intent(mContext, UserDataActivity.class);
                                    mContext.startActivity(intent2);
                                    break;

                                // 赚积分专区
                                case 9:
                                    Intent intent9 = new Intent(mContext, MySpotActivity.class);

                                    intent9.putExtra("title", "赚积分");
                                    intent9.putExtra("id", taskBean.getOther().get(position).getId());
                                    intent9.putExtra("type", 1);
                                    mContext.startActivity(intent9);
                                    break;

                                // 首页
                                case 8:

                                    Intent intent = new Intent(mContext, MainActivity.class);

                                    // Same home_tab 2 as the daily share channel, but no event is
                                    // posted here.
                                    intent.putExtra("home_tab", 2);
                                    mContext.startActivity(intent);
                                    break;

                                //订单区
                                case 10:
                                    Intent intent10 = new Intent(mContext, MyOrderActivity.class);
                                    intent10.putExtra("index", 4);
                                    mContext.startActivity(intent10);
                                    break;

                                // 应用商店
                                case 11:
                                    try {
                                        // Builds a market details URI for this app's own package,
                                        // so the store opens on this app.
                                        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                                        Intent intent11 = new Intent(Intent.ACTION_VIEW, uri);
                                        // NEW_TASK lets the store open from a Context that may not
                                        // be an Activity.
                                        intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mContext.startActivity(intent11);

                                        // Posted only when startActivity returned normally; if it
                                        // threw, the catch skips the event.
                                        AppStoreEvent appStoreEvent = new AppStoreEvent(taskBean.getOther().get(position).getId());
                                        EventBus.getDefault().post(appStoreEvent);
                                    } catch (Exception e) {
                                        ToastUtil.showMyToast(mContext, "您的手机没用安装应用市场");
                                        e.printStackTrace();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else if (taskBean.getOther().get(position).getIs_success() == 2) {
                            taskCompleteClick.TaskCompleteClick(taskBean.getOther().get(position).getId());

                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the receiver for claim clicks; only one is held, and a later call replaces it.
     */
    public void setTaskCompleteClick(TaskCompleteClick taskCompleteClick) {
        this.taskCompleteClick = taskCompleteClick;
    }

    /**
     * Package-private, so only classes in this package can implement it; the argument is the
     * clicked task's id.
     */
    interface TaskCompleteClick {
        void TaskCompleteClick(String id);
    }
}

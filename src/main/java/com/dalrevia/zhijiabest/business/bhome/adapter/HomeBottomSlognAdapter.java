/*
 * Supplies one fixed view, inflated from home_bottom_slogn, as a block of a vlayout
 * DelegateAdapter page, with no data bound to it. It can be built with a context and layout helper
 * directly, or created empty and filled later through initContent. onCreateViewHolder needs the
 * inflater that one of those two paths sets.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;

import org.jetbrains.annotations.NotNull;

public class HomeBottomSlognAdapter extends DelegateAdapter.Adapter<HomeBottomSlognAdapter.SlognHolder> implements TemplateBlock<TemplateData> {
  private Context mContext;
  private LayoutHelper mLayoutHelper;
  private LayoutInflater mInflater;
  /**
   * Starts as an empty ModuleContent, so getModuleContent does not return null before initContent
   * runs.
   */
  private ModuleContent mModuleContent=new ModuleContent();

  public HomeBottomSlognAdapter() {
  }

  public HomeBottomSlognAdapter(Context context, LayoutHelper layoutHelper) {
    this.mContext = context;
    this.mLayoutHelper = layoutHelper;
    this.mInflater = LayoutInflater.from(mContext);
  }

  @Override
  @NotNull
  public ModuleContent getModuleContent() {
    return this.mModuleContent;
  }

  @Override
  public void initContent(@NotNull ModuleContent moduleDataBean, @NotNull LayoutHelper layoutHelper, @NotNull Context context) {
    this.mModuleContent = moduleDataBean;
    this.mContext = context;
    this.mLayoutHelper = layoutHelper;
    this.mInflater = LayoutInflater.from(mContext);
  }

  @Override
  public void updateModuleData(@NonNull TemplateData moduleBeanData) {

  }

  @Override
  public void onBindViewHolder(@NonNull SlognHolder sloganViewHolder, int i) {

  }

  @NonNull
  @Override
  public LayoutHelper onCreateLayoutHelper() {
    // Returns the helper given to the constructor or to initContent, so the block is placed the
    // way the caller's helper decides.
    return this.mLayoutHelper;
  }

  @NonNull
  @Override
  public SlognHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

    View view = mInflater.inflate(R.layout.home_bottom_slogn, viewGroup, false);
    return new SlognHolder(view);
  }

  @Override
  public int getItemCount() {
    // The block always holds exactly one item.
    return 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Every position reports view type 9.
    return 9;
  }

  static class SlognHolder extends RecyclerView.ViewHolder {

    public SlognHolder(View view) {
      super(view);
    }
  }
}

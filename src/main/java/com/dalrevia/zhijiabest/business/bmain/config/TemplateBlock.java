/*
 * Contract for a content block that is set up with module content, a vlayout LayoutHelper and a
 * context, and is fed data of type T.
 */
package com.dalrevia.zhijiabest.business.bmain.config;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 不同数据内容盒子
 */
public interface TemplateBlock<T> {

    void initContent(ModuleContent moduleContent, LayoutHelper layoutHelper, Context ctx);

    ModuleContent getModuleContent();

    void updateModuleData(T o);
}

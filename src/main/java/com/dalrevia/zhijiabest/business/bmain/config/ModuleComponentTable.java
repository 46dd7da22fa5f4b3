/*
 * Turns a module's template id into a new home-page adapter, attaches a vlayout layout helper and
 * initializes the adapter with the module and context. Most templates get a SingleLayoutHelper.
 * TEM_8 instead gets a LinearLayoutHelper and the fragment manager. The public createBlock stores
 * the fragment manager in a static field before delegating, so the private method reads the
 * manager from the latest public call. An id with no case returns null, so callers must handle a
 * missing block.
 */
package com.dalrevia.zhijiabest.business.bmain.config;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateActivityAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateCrossSlipAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateDirectoryAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateGoodsListAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateITNavigationNewAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateLeftSecondAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateOnMoreAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateOnThreeAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateShufflingAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateSingleImageAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateSingleTvAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateSmartTwoAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.TemplateTextViewAdapter;

public class ModuleComponentTable {

    /**
     * The ids run from 10000 to 12 above it, compared against ModuleContent's module_template_id.
     * Each constant selects exactly one adapter class in createBlock.
     */
    public static final int TEM_0 = 10000;
    public static final int TEM_1 = 10001;
    public static final int TEM_2 = 10002;
    public static final int TEM_3 = 10003;
    public static final int TEM_4 = 10004;
    public static final int TEM_5 = 10005;
    public static final int TEM_6 = 10006;
    public static final int TEM_7 = 10007;
    public static final int TEM_8 = 10008;
    public static final int TEM_9 = 10009;
    public static final int TEM_10 = 10010;
    public static final int TEM_11 = 10011;
    public static final int TEM_12 = 10012;

    /**
     * Static and overwritten on every public call, so it keeps a reference to the last manager
     * passed even after that call returns.
     */
    private static FragmentManager mFragmentManager;

    /**
     * The only entry point outside this class. Every block is built through it, so the stored
     * manager is always refreshed first.
     */
    public static TemplateBlock<TemplateData> createBlock(ModuleContent module, FragmentManager fragmentManager, Context context) {

        // Must be assigned before delegating, because the TEM_8 case reads this field rather than
        // a parameter.
        mFragmentManager = fragmentManager;
        return createBlock(module, context);
    }

    private static TemplateBlock<TemplateData> createBlock(ModuleContent module, Context context) {

        // Stays null when no case matches. For example, id 10013 falls through the switch and the
        // caller receives null.
        TemplateBlock<TemplateData> holder = null;
        // Each case creates the adapter, gives it a new layout helper and calls initContent before
        // the break. No helper is shared between blocks.
        switch (module.getModule_template_id()) {
            case TEM_0:
                // TEM_0 builds the shuffling adapter. Like the other single-helper cases, it is
                // cast to its concrete class to call initContent.
                holder = new TemplateShufflingAdapter();
                SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
                ((TemplateShufflingAdapter) holder).initContent(module, singleLayoutHelper, context);
                break;

            case TEM_1:
                holder = new TemplateITNavigationNewAdapter();
                SingleLayoutHelper singleLayoutHelper1 = new SingleLayoutHelper();
                ((TemplateITNavigationNewAdapter) holder).initContent(module, singleLayoutHelper1, context);
                break;

            case TEM_2:
                holder = new TemplateSmartTwoAdapter();
                SingleLayoutHelper singleLayoutHelper2 = new SingleLayoutHelper();
                ((TemplateSmartTwoAdapter) holder).initContent(module, singleLayoutHelper2, context);
                break;


            case TEM_3:
                holder = new TemplateCrossSlipAdapter();
                SingleLayoutHelper singleLayoutHelper3 = new SingleLayoutHelper();
                ((TemplateCrossSlipAdapter) holder).initContent(module, singleLayoutHelper3, context);
                break;


            case TEM_4:
                holder = new TemplateOnThreeAdapter();
                SingleLayoutHelper singleLayoutHelper4 = new SingleLayoutHelper();
                ((TemplateOnThreeAdapter) holder).initContent(module, singleLayoutHelper4, context);
                break;


            case TEM_5:
                holder = new TemplateOnMoreAdapter();
                SingleLayoutHelper singleLayoutHelper5 = new SingleLayoutHelper();
                ((TemplateOnMoreAdapter) holder).initContent(module, singleLayoutHelper5, context);
                break;


            case TEM_6:
                holder = new TemplateLeftSecondAdapter();
                SingleLayoutHelper singleLayoutHelper6 = new SingleLayoutHelper();
                ((TemplateLeftSecondAdapter) holder).initContent(module, singleLayoutHelper6, context);
                break;


            case TEM_7:
                holder = new TemplateSingleImageAdapter();
                SingleLayoutHelper singleLayoutHelper7 = new SingleLayoutHelper();
                ((TemplateSingleImageAdapter) holder).initContent(module, singleLayoutHelper7, context);
                break;


            case TEM_8:
                // Only this template takes the fragment manager, and only it uses a
                // LinearLayoutHelper, which lays its items out as a vertical list instead of a
                // single item.
                holder = new TemplateDirectoryAdapter(mFragmentManager);
                LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
                ((TemplateDirectoryAdapter) holder).initContent(module, linearLayoutHelper, context);
                break;

            case TEM_9:
                holder = new TemplateSingleTvAdapter();
                SingleLayoutHelper singleLayoutHelper8 = new SingleLayoutHelper();
                ((TemplateSingleTvAdapter) holder).initContent(module, singleLayoutHelper8, context);
                break;


            case TEM_10:
                holder = new TemplateActivityAdapter();
                SingleLayoutHelper singleLayoutHelper9 = new SingleLayoutHelper();
                ((TemplateActivityAdapter) holder).initContent(module, singleLayoutHelper9, context);
                break;


            case TEM_11:

                // TEM_11 builds the goods list adapter, but still with a SingleLayoutHelper,
                // unlike the directory template.
                holder = new TemplateGoodsListAdapter();
                SingleLayoutHelper singleLayoutHelper10 = new SingleLayoutHelper();
                ((TemplateGoodsListAdapter) holder).initContent(module, singleLayoutHelper10, context);
                break;

            case TEM_12:
                holder = new TemplateTextViewAdapter();
                SingleLayoutHelper singleLayoutHelper11 = new SingleLayoutHelper();
                ((TemplateTextViewAdapter) holder).initContent(module, singleLayoutHelper11, context);
                break;


        }

        // The block is already initialized with its module and helper when returned, or null for
        // an unmatched id.
        return holder;
    }


}

/*
 * Builds and maintains a product specification selector. For each spec name it keeps the list of
 * values and flags saying which values are selected or usable. It also keeps the SKUs that carry
 * each value and, for each value, which values of the other spec names appear alongside it in some
 * SKU. handleDataToMapping (or initSpecDataSource followed by handleDataToMapping2) fills this
 * table from a goods response, and handleSpecValueSelect then updates selection and usability as
 * values are tapped. findUpdateSku, findUnSelectKeys and findSelectValues read the current
 * selections back out, and findRecSku falls back to the raw SKU list kept in mAllSkus. All methods
 * share and mutate the same model list, so a build step has to run before any selection call.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent.spec;

import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.common.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecModelController {

    /**
     * Spec table shared by every method, with one entry per spec name; each entry holds its value
     * mappings with selected, usable and dirty flags.
     */
    private List<SpecMappingModel> mMappingModelList = new ArrayList<>();
    /**
     * Raw SKUs from the last response, used by findRecSku when no selection narrows the choice;
     * after a build it references the response's own list rather than a copy.
     */
    private List<GoodsInfoResponse.Skus> mAllSkus = new ArrayList<>();

    /**
     * Replaces the table contents with the given models. Only the list is new: the model objects
     * are shared with the caller, so later flag changes are visible through them. This is meant to
     * precede handleDataToMapping2, which expects each value's per-key spec lists to exist
     * already.
     */
    public void initSpecDataSource(List<SpecMappingModel> mappingModelList) {
        mMappingModelList.clear();
        mMappingModelList.addAll(mappingModelList);
    }

    /**
     *
     * @param selecting  是否是选中 true-是
     * @param specKey  规格Key键
     * @param specValue 规格值
     */
    public void handleSpecValueSelect(boolean selecting, String specKey, String specValue) {
        // Selecting falls through to the main logic below the if; deselecting instead rebuilds the
        // state by replaying the remaining selections.
        if (selecting) {

        } else {
            // For every key other than the tapped one, remembers its first selected value. The
            // tapped key is left out, so it ends up with nothing selected after the replay.
            Map<String, String> select = new HashMap<>();
            for (SpecMappingModel mappingModel : mMappingModelList) {
                if (!mappingModel.getKey().equals(specKey)) {
                    List<SpecMappingModel.ValueMapping> valueMappings = mappingModel.getValueMappings();
                    for (SpecMappingModel.ValueMapping valueMapping : valueMappings) {
                        if (valueMapping.isSelected()) {
                            select.put(mappingModel.getKey(), valueMapping.getValue());
                            break;
                        }
                    }
                }
            }
            // Clears every selection and restores usability to non-dirty values, so the replay
            // starts from a clean table.
            handleMappingToInit();
            // Each remembered value is re-selected through the selecting path; HashMap iteration
            // gives this replay no fixed order.
            for (String key : select.keySet()) {
                handleSpecValueSelect(true, key, select.get(key));
            }

            return;
        }
        // Finds the tapped key through a template carrying only the key, so the lookup succeeds
        // only when SpecMappingModel equality matches on the key. An unknown key makes indexOf
        // return -1, and get then throws.
        SpecMappingModel sourceTarget = new SpecMappingModel();
        sourceTarget.setKey(specKey);
        //被点击的Key键
        SpecMappingModel target = mMappingModelList.get(mMappingModelList.indexOf(sourceTarget));
        //被点击的值和子规格值
        List<SpecMappingModel.ValueMapping> valueMappings = target.getValueMappings();
        SpecMappingModel.ValueMapping valueMappingTemplate = new SpecMappingModel.ValueMapping();
        valueMappingTemplate.setValue(specValue);
        // A value not listed under the tapped key is ignored and nothing in the table changes.
        if (valueMappings.indexOf(valueMappingTemplate) < 0) {
            return;
        }
        //被点击的值实体
        SpecMappingModel.ValueMapping clickedValue = valueMappings.get(valueMappings.indexOf(valueMappingTemplate));
        // lastSelectFlag becomes true when some other key listed in the tapped value's specs
        // already has a selection. In that case the tap narrows an existing choice rather than
        // starting one.
        boolean lastSelectFlag = false;
        List<SpecMappingModel.SpecModel> specs = clickedValue.getSpecs();
        //遍历被点击的值下是否有其他规格已被选
        traceSelect:
        for (SpecMappingModel.SpecModel specModel : specs) {
            for (SpecMappingModel allSpec : mMappingModelList) {
                List<SpecMappingModel.ValueMapping> allSpecValueMappings = allSpec.getValueMappings();
                if (allSpec.getKey().equals(target.getKey())) {
                    continue;
                }
                if (!allSpec.getKey().equals(specModel.getSpecKey())) {
                    continue;
                }
                for (SpecMappingModel.ValueMapping valueMapping : allSpecValueMappings) {
                    if (valueMapping.isSelected()) {
                        lastSelectFlag = true;
                        break traceSelect;
                    }
                }
            }
        }
        // If the tapped key already had a selected value, the tap only switches values within that
        // key. The flag is then reset, so the other keys' usability is recomputed purely from the
        // new value.
        for (SpecMappingModel mapModel : mMappingModelList) {
            List<SpecMappingModel.ValueMapping> valueMappings1 = mapModel.getValueMappings();
            if (mapModel.getKey().equals(target.getKey())) {
                boolean isSelect = false;
                traceSelfLoop:
                for (SpecMappingModel.ValueMapping valueMapping : valueMappings1) {
                    if (valueMapping.isSelected()) {
                        isSelect = true;
                        break traceSelfLoop;
                    }
                }
                if (isSelect) {
                    lastSelectFlag = false;
                    break;
                }
            }
        }
        // Keeps at most one selected value per key: all siblings are cleared first, then the
        // tapped value is marked.
        for (SpecMappingModel.ValueMapping valueMapping : valueMappings) {
            valueMapping.setSelected(false);
        }
        //设置被点击规格值的选着状态
        clickedValue.setSelected(true);
        // For each other key, values in the tapped value's allowed list for that key are
        // compatible, and all others are disabled and deselected. Example: with SKUs (red,M),
        // (red,L) and (blue,M), tapping blue with nothing selected leaves M usable and makes L
        // unusable and unselected.
        for (SpecMappingModel.SpecModel specModel : specs) {
            for (SpecMappingModel allSpec : mMappingModelList) {
                if (allSpec.getKey().equals(target.getKey())) {
                    continue;
                }
                if (allSpec.getKey().equals(specModel.getSpecKey())) {
                    //同步修改其他规格下的值的可用状态和选择状态
                    List<SpecMappingModel.ValueMapping> allSpecValueMappings = allSpec.getValueMappings();
                    List<String> allSpecValues = specModel.getSpecValue();
                    for (SpecMappingModel.ValueMapping valueMapping : allSpecValueMappings) {
                        // The disable branch fires only once the last allowed value has failed to
                        // match. With an empty allowed list the loop never runs, and that value's
                        // flags are left unchanged.
                        for (int i = 0; i < allSpecValues.size(); i++) {
                            if (valueMapping.getValue().equals(allSpecValues.get(i))) {
                                // When narrowing, a compatible value keeps its current usability,
                                // so values ruled out by an earlier selection stay disabled; the
                                // first branch writes back the same true.
                                if (lastSelectFlag){
                                    if (valueMapping.isCanUse()){
                                        valueMapping.setCanUse(true);
                                    }else {
                                        valueMapping.setCanUse(false);
                                        valueMapping.setSelected(false);
                                    }
                                }else {
                                    // With no prior selection on other keys, every compatible
                                    // value is re-enabled.
                                    valueMapping.setCanUse(true);
                                }
                                break;
                            }
                            if ((i + 1) == allSpecValues.size()) {
                                valueMapping.setCanUse(false);
                                valueMapping.setSelected(false);
                            }
                        }
                    }
                }
            }
        }

        Logger.showLongJsonLog("规格点击结果情况", lastSelectFlag ? "true" : "false");

        Logger.showLongJsonLog("规格点击结果", mMappingModelList.toString());
    }

    /**
     * 重新规格类型映射表
     */
    private void handleMappingToInit() {
        for (SpecMappingModel mappingModel : mMappingModelList) {
            List<SpecMappingModel.ValueMapping> valueMappings = mappingModel.getValueMappings();
            for (SpecMappingModel.ValueMapping valueMapping : valueMappings) {
                if (valueMapping.isDirtyData()){
                    valueMapping.setCanUse(false);
                }else {
                    valueMapping.setCanUse(true);
                }
                valueMapping.setSelected(false);
            }
        }
    }

    /**
     * Fills SKUs and co-occurrence lists into a table already supplied by initSpecDataSource,
     * without rebuilding keys or values. A SKU is appended only when its value's list does not
     * already contain it, so repeated calls rely on Sku equality to avoid duplicates.
     */
    public void handleDataToMapping2(GoodsInfoResponse goodsInfoResponse) {


        //规格类型映射表不变  只遍历所有SKU每种规格的值  找到对应映射表这里规格的key
        // 组装改规格值的skus

        // 将剩下的其他规格的值 进行分类 找到该规格下的另外存在的值
        //选择的规格类型做特殊处理如果只有他自己，则选中自己

        mAllSkus = new ArrayList<>();
        List<GoodsInfoResponse.Skus> skus = mAllSkus = goodsInfoResponse.getSkus();
        for (GoodsInfoResponse.Skus sku : skus) {
            List<GoodsInfoResponse.Specs> specs = sku.getSpecs();
            for (GoodsInfoResponse.Specs spec : specs) {
                for (SpecMappingModel model : mMappingModelList) {
                    for (SpecMappingModel.ValueMapping valueMapping : model.getValueMappings()) {
                        // Matching is on the value string alone, across every key, so a SKU is
                        // attached to each value equal to one of its spec values.
                        if (valueMapping.getValue().equals(spec.getSpec_value())) {
                            //将所有这个规格对应的sku分配到映射表中


                            SpecMappingModel.Sku mapSku = new SpecMappingModel.Sku();
                            mapSku.setCover(sku.getCover());
                            mapSku.setId(sku.getId());
                            mapSku.setIs_duplicate(sku.getIs_duplicate());
                            // OtherId marks SKUs flagged as duplicates by appending a fixed suffix
                            // to the id; all other SKUs reuse the plain id.
                            if (sku.getIs_duplicate() == 1) {
                                mapSku.setOtherId(sku.getId() + "888");
                            } else {
                                mapSku.setOtherId(sku.getId());
                            }
                            mapSku.setSpu_id(sku.getSpu_id());
                            mapSku.setPrice(sku.getPrice());
                            mapSku.setInventory(sku.getInventory());
                            mapSku.setIs_free(sku.getIs_free());
                            mapSku.setIs_pre_sale(sku.getIs_pre_sale());
                            mapSku.setIs_spike(sku.getIs_spike());
                            mapSku.setDefaultCount(sku.getDefaultCount());
                            // Each attached Sku carries the full list of its spec name/value
                            // pairs, which the co-occurrence step below reads.
                            List<SpecMappingModel.SkuSpec> skuSpecs = new ArrayList<>();
                            for (GoodsInfoResponse.Specs specs1 : sku.getSpecs()) {
                                SpecMappingModel.SkuSpec skuSpec = new SpecMappingModel.SkuSpec();
                                skuSpec.setSpecName(specs1.getSpec_name());
                                skuSpec.setSpecValue(specs1.getSpec_value());
                                skuSpecs.add(skuSpec);
                            }
                            mapSku.setSpec(skuSpecs);
                            if (!valueMapping.getSkus().contains(mapSku)) {
                                valueMapping.getSkus().add(mapSku);
                            }

                        }
                    }
                }
            }
        }

        //初始分配组合规格的值
        for (SpecMappingModel model : mMappingModelList) {
            for (SpecMappingModel.ValueMapping valueMapping : model.getValueMappings()) {
                for (SpecMappingModel.Sku sku : valueMapping.getSkus()) {
                    for (SpecMappingModel.SkuSpec skuSpec : sku.getSpec()) {
                        // For every other spec name on a SKU attached to this value, adds that
                        // SKU's value to this value's allowed list for that name, once. The
                        // value's specs must already hold an entry for that name; otherwise
                        // indexOf returns -1 and get throws.
                        if (!skuSpec.getSpecName().equals(model.getKey())) {
                            SpecMappingModel.SpecModel specModel = new SpecMappingModel.SpecModel();
                            specModel.setSpecKey(skuSpec.getSpecName());
                            List<String> allowValues = valueMapping.getSpecs().get(valueMapping.getSpecs().indexOf(specModel)).getSpecValue();
                            if (!allowValues.contains(skuSpec.getSpecValue())) {
                                allowValues.add(skuSpec.getSpecValue());
                            }
                        }
                    }
                }
            }
            //当规格的值只有一个且可用时默认选中该规格值
            if (model.getValueMappings().size() == 1 && model.getValueMappings().get(0).isCanUse()) {
                model.getValueMappings().get(0).setSelected(true);
            }
        }
        Logger.showLongJsonLog("规格映射结果4", mMappingModelList.toString());

    }

    /**
     * Rebuilds the whole table from the response in phases. It collects keys and values from the
     * SKUs, then reorders and flags them from the info spec list, and counts default hits per SKU.
     * Finally it creates empty per-key allowed lists, attaches SKUs to values, and fills the
     * allowed lists from those SKUs.
     */
    public void handleDataToMapping(GoodsInfoResponse goodsInfoResponse) {
        mMappingModelList.clear();
        mAllSkus = new ArrayList<>();
        List<GoodsInfoResponse.Skus> skus = mAllSkus = goodsInfoResponse.getSkus();
        List<GoodsInfoResponse.InfoSpecs> infoSpecs = goodsInfoResponse.getInfo().getSpecs();
        for (GoodsInfoResponse.Skus data : skus) {
            for (GoodsInfoResponse.Specs spec : data.getSpecs()) {
                SpecMappingModel newMapping = new SpecMappingModel();
                newMapping.setKey(spec.getSpec_name());
                SpecMappingModel.ValueMapping valueMapping = new SpecMappingModel.ValueMapping();
                valueMapping.setValue(spec.getSpec_value());
                // Keys and values are collected in first-seen SKU order and deduplicated through
                // list contains, that is, through model and value equality.
                if (!(mMappingModelList.contains(newMapping))) {
                    newMapping.getValueMappings().add(valueMapping);
                    mMappingModelList.add(newMapping);
                } else {
                    List<SpecMappingModel.ValueMapping> valueMappings = mMappingModelList.get(mMappingModelList.indexOf(newMapping)).getValueMappings();
                    if (!valueMappings.contains(valueMapping)) {
                        valueMappings.add(valueMapping);
                    }
                }
            }
        }

        for (SpecMappingModel specMappingModel : mMappingModelList) {
            // For a key also described in the info specs, the value list is replaced by the info
            // spec's values in that order; values seen only in SKUs are dropped.
            for (GoodsInfoResponse.InfoSpecs infoSpec : infoSpecs) {
                if (specMappingModel.getKey().equals(infoSpec.getKey())) {
                    List<SpecMappingModel.ValueMapping> valueMappings = new ArrayList<>();
                    //赛选不合法的Spec中包含规格值
                    for (String value : infoSpec.getValue()) {
                        // A value is legal when it equals some SKU value of this key. Legal also
                        // stays true when no comparison is made, because there are no SKU values
                        // or one side is null. Example: SKU values red and blue with info values
                        // red, green and blue give usable red and blue, while green is dirty and
                        // unusable.
                        boolean legal = true;
                        for (SpecMappingModel.ValueMapping valueMapping : specMappingModel.getValueMappings()) {
                            if (valueMapping.getValue() != null && value != null) {
                                legal = valueMapping.getValue().equals(value);
                                if (legal) {
                                    break;
                                }
                            }
                        }
                        if (legal) {
                            SpecMappingModel.ValueMapping valueMapping = new SpecMappingModel.ValueMapping();
                            valueMapping.setValue(value);
                            valueMapping.setDirtyData(false);
                            valueMappings.add(valueMapping);
                        } else {
                            SpecMappingModel.ValueMapping valueMapping = new SpecMappingModel.ValueMapping();
                            valueMapping.setCanUse(false);
                            valueMapping.setDirtyData(true);
                            valueMapping.setValue(value);
                            valueMappings.add(valueMapping);
                        }
                    }
                    specMappingModel.getValueMappings().clear();
                    specMappingModel.setValueMappings(valueMappings);
                }
            }
        }

        //统计每个SKU命中各规格默认值的次数
        for (GoodsInfoResponse.InfoSpecs infoSpec : infoSpecs) {
            for (GoodsInfoResponse.Skus data : skus) {
                for (GoodsInfoResponse.Specs spec : data.getSpecs()) {
                    if (spec.getSpec_name().equals(infoSpec.getKey())) {
                        //当规格值有可能为空时，阻止拥有空值的SKU默认
                        if (spec.getSpec_value() == null) {
                            continue;
                        }
                        if (spec.getSpec_value().equals(infoSpec.getValue().get(infoSpec.getDefault_index()))) {
                            data.setDefaultCount(data.getDefaultCount() + 1);
                            break;
                        }
                    }
                }
            }
        }


        //初始化每组规格值的非本规格（对其他规格规格值的赛选）
        for (SpecMappingModel specMappingModel : mMappingModelList) {
            for (SpecMappingModel.ValueMapping valueMapping : specMappingModel.getValueMappings()) {
                List<SpecMappingModel.SpecModel> specModels = new ArrayList<>();
                for (SpecMappingModel specMappingModel2 : mMappingModelList) {
                    if (!specMappingModel2.getKey().equals(specMappingModel.getKey())) {
                        SpecMappingModel.SpecModel specModel = new SpecMappingModel.SpecModel();
                        specModel.setSpecKey(specMappingModel2.getKey());
                        specModel.setSpecValue(new ArrayList<String>());
                        specModels.add(specModel);
                    }
                }
                valueMapping.setSpecs(specModels);
            }
        }


        //将每一个属于规格值的sku登记相关映射表位数据
        for (GoodsInfoResponse.Skus data : skus) {
            for (GoodsInfoResponse.Specs spec : data.getSpecs()) {
                for (SpecMappingModel model : mMappingModelList) {
                    for (SpecMappingModel.ValueMapping valueMapping : model.getValueMappings()) {
                        if (valueMapping.getValue().equals(spec.getSpec_value())) {
                            //将所有这个规格对应的sku分配到映射表中
                            SpecMappingModel.Sku mapSku = new SpecMappingModel.Sku();
                            mapSku.setCover(data.getCover());
                            mapSku.setId(data.getId());
                            mapSku.setIs_duplicate(data.getIs_duplicate());
                            if (data.getIs_duplicate() == 1) {
                                mapSku.setOtherId(data.getId() + "888");
                            } else {
                                mapSku.setOtherId(data.getId());
                            }
                            mapSku.setSpu_id(data.getSpu_id());
                            mapSku.setPrice(data.getPrice());
                            mapSku.setInventory(data.getInventory());
                            mapSku.setIs_free(data.getIs_free());
                            mapSku.setIs_pre_sale(data.getIs_pre_sale());
                            mapSku.setIs_spike(data.getIs_spike());
                            mapSku.setDefaultCount(data.getDefaultCount());
                            List<SpecMappingModel.SkuSpec> skuSpecs = new ArrayList<>();
                            for (GoodsInfoResponse.Specs specs1 : data.getSpecs()) {
                                SpecMappingModel.SkuSpec skuSpec = new SpecMappingModel.SkuSpec();
                                skuSpec.setSpecName(specs1.getSpec_name());
                                skuSpec.setSpecValue(specs1.getSpec_value());
                                skuSpecs.add(skuSpec);
                            }
                            mapSku.setSpec(skuSpecs);
                            if (!valueMapping.getSkus().contains(mapSku)) {
                                valueMapping.getSkus().add(mapSku);
                            }

                        }
                    }
                }
            }
        }


        //初始分配组合规格的值
        for (SpecMappingModel model : mMappingModelList) {
            for (SpecMappingModel.ValueMapping valueMapping : model.getValueMappings()) {
                for (SpecMappingModel.Sku sku : valueMapping.getSkus()) {
                    for (SpecMappingModel.SkuSpec skuSpec : sku.getSpec()) {
                        if (!skuSpec.getSpecName().equals(model.getKey())) {
                            SpecMappingModel.SpecModel specModel = new SpecMappingModel.SpecModel();
                            specModel.setSpecKey(skuSpec.getSpecName());
                            List<String> allowValues = valueMapping.getSpecs().get(valueMapping.getSpecs().indexOf(specModel)).getSpecValue();
                            if (!allowValues.contains(skuSpec.getSpecValue())) {
                                allowValues.add(skuSpec.getSpecValue());
                            }
                        }
                    }
                }
            }
            //当规格的值只有一个且可用时默认选中该规格值
            if (model.getValueMappings().size() == 1 && model.getValueMappings().get(0).isCanUse()) {
                model.getValueMappings().get(0).setSelected(true);
            }
        }
        Logger.showLongJsonLog("规格映射结果4", mMappingModelList.toString());

    }

    /**
     * Picks the SKU to show for the current selection.
     */
    public SpecMappingModel.Sku findUpdateSku() {
        ArrayList<SpecMappingModel.Sku> candidateSkus = new ArrayList<>();
        ArrayList<SpecMappingModel.Sku> repeatedSkus = new ArrayList<>();
        // Walks keys in table order and takes each key's first selected value. That value's SKUs
        // join the candidates, and any already present are gathered separately; when such overlaps
        // occur, the candidates shrink to only the overlapping SKUs. Example: red gives A(red,M)
        // and B(red,L), and M gives A and C(blue,M); A overlaps, so the candidates become [A].
        for (SpecMappingModel specMappingModel : mMappingModelList) {
            for (SpecMappingModel.ValueMapping valueMapping : specMappingModel.getValueMappings()) {
                if (valueMapping.isSelected()) {
                    for (SpecMappingModel.Sku sku : valueMapping.getSkus()) {
                        if (!candidateSkus.contains(sku)) {
                            candidateSkus.add(sku);
                        } else {
                            //存在SKU-id重复的情况需要额外处理
                            repeatedSkus.add(sku);
                        }
                    }
                    if (repeatedSkus.size() > 0) {
                        candidateSkus.clear();
                        candidateSkus = (ArrayList<SpecMappingModel.Sku>) repeatedSkus.clone();
                    }
                    repeatedSkus.clear();
                    break;
                }
            }
        }
        // When no value is selected, or the selected values have no SKUs, falls back to findRecSku
        // over all SKUs, converted to the mapping Sku type.
        if (candidateSkus.size() == 0 && repeatedSkus.size() == 0) {
            return converSku(findRecSku());
        }
        SpecMappingModel.Sku nowSku = new SpecMappingModel.Sku();
        if (repeatedSkus.size() == 0) {
            int minPrice = candidateSkus.get(0).getPrice();
            int maxPrice = candidateSkus.get(0).getPrice();
            int count = -1;
            // The chosen SKU is the first one with the highest defaultCount, while min and max
            // price span all candidates. Example: prices 100 and 120 give the interval 100 to 120
            // with isShowInterval 1; equal prices give 0.
            for (SpecMappingModel.Sku sku : candidateSkus) {
                if (minPrice > sku.getPrice()) {
                    minPrice = sku.getPrice();
                }
                if (maxPrice < sku.getPrice()) {
                    maxPrice = sku.getPrice();
                }
                if (sku.getDefaultCount() > count) {
                    nowSku = sku;
                    count = sku.getDefaultCount();
                }
            }
            // The interval is written onto the chosen Sku object itself, which is the same
            // instance held in the value mappings.
            nowSku.setIntervalValueMin(minPrice);
            nowSku.setIntervalValueMax(maxPrice);
            if (minPrice == maxPrice) {
                nowSku.setIsShowInterval(0);
            } else {
                nowSku.setIsShowInterval(1);
            }
        } else {
            repeatedSkus.get(0).setIsShowInterval(0);
            nowSku = repeatedSkus.get(0);
        }
        Logger.showLogJson("规格点击结果-推荐SkU",nowSku.toString());
        return nowSku;
    }

    /**
     * Makes the same min/max and highest-defaultCount choice over every raw SKU, modifying the
     * chosen response object in place. With no SKUs it returns a fresh empty Skus.
     */
    public GoodsInfoResponse.Skus findRecSku() {
        GoodsInfoResponse.Skus nowSku = new GoodsInfoResponse.Skus();
        if (mAllSkus != null && mAllSkus.size() > 0) {
            int minPrice = mAllSkus.get(0).getPrice();
            int maxPrice = mAllSkus.get(0).getPrice();
            int count = -1;
            for (GoodsInfoResponse.Skus skus : mAllSkus) {
                if (minPrice > skus.getPrice()) {
                    minPrice = skus.getPrice();
                }
                if (maxPrice < skus.getPrice()) {
                    maxPrice = skus.getPrice();
                }
                if (skus.getDefaultCount() > count) {
                    nowSku = skus;
                    count = skus.getDefaultCount();
                }
            }
            nowSku.setIntervalValueMin(minPrice);
            nowSku.setIntervalValueMax(maxPrice);
            if (minPrice == maxPrice) {
                nowSku.setIsShowInterval(0);
            } else {
                nowSku.setIsShowInterval(1);
            }
        }
        return nowSku;
    }

    /**
     * Copies a response SKU into the mapping Sku type, including the interval fields and spec
     * pairs. Here otherId comes from getUddId, not from the duplicate-flag rule used during the
     * build.
     */
    private SpecMappingModel.Sku converSku(GoodsInfoResponse.Skus skus) {
        SpecMappingModel.Sku sku = new SpecMappingModel.Sku();
        sku.setIsShowInterval(skus.getIsShowInterval());
        sku.setIntervalValueMax(skus.getIntervalValueMax());
        sku.setIntervalValueMin(skus.getIntervalValueMin());
        sku.setDefaultCount(skus.getDefaultCount());
        sku.setIs_duplicate(skus.getIs_duplicate());
        sku.setCover(skus.getCover());
        sku.setId(skus.getId());
        sku.setSpu_id(skus.getSpu_id());
        sku.setPrice(skus.getPrice());
        sku.setInventory(skus.getInventory());
        sku.setIs_free(skus.getIs_free());
        sku.setIs_pre_sale(skus.getIs_pre_sale());
        sku.setIs_spike(skus.getIs_spike());
        List<SpecMappingModel.SkuSpec> skuSpecs = new ArrayList<>();
        for (GoodsInfoResponse.Specs specs1 : skus.getSpecs()) {
            SpecMappingModel.SkuSpec skuSpec = new SpecMappingModel.SkuSpec();
            skuSpec.setSpecName(specs1.getSpec_name());
            skuSpec.setSpecValue(specs1.getSpec_value());
            skuSpecs.add(skuSpec);
        }
        sku.setSpec(skuSpecs);
        sku.setOtherId(skus.getUddId());
        return sku;
    }

    /**
     * Returns, in table order, the keys that have no selected value.
     */
    public List<String> findUnSelectKeys() {
        List<String> result = new ArrayList<>();
        for (SpecMappingModel specMappingModel : mMappingModelList) {
            String key = specMappingModel.getKey();
            boolean hasSelectFlag = false;
            for (SpecMappingModel.ValueMapping valueMapping : specMappingModel.getValueMappings()) {
                if (valueMapping.isSelected()) {
                    hasSelectFlag = true;
                }
            }
            if (!hasSelectFlag) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * Returns the first selected value of each key, in table order. Keys with nothing selected
     * contribute nothing, so list positions need not line up with keys.
     */
    public List<String> findSelectValues() {
        List<String> result = new ArrayList<>();
        for (SpecMappingModel specMappingModel : mMappingModelList) {
            for (SpecMappingModel.ValueMapping valueMapping : specMappingModel.getValueMappings()) {
                if (valueMapping.isSelected()) {
                    result.add(valueMapping.getValue());
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the live list, so callers that change it change the controller's state.
     */
    public List<SpecMappingModel> getMappingModelList() {
        return mMappingModelList;
    }
}

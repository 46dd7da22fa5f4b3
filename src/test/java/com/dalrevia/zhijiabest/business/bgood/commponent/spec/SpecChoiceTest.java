/*
 * Checks SpecModelController's selection rules on the sofa's goods info, fetched from the test
 * backend's goods/info_v3 endpoint and mapped with Gson. Each test builds the mapping with
 * handleDataToMapping before any selection. It then picks values with handleSpecValueSelect and
 * reads the outcome through the controller's finders. The value helper finds the ValueMapping for
 * one key and value, so that a test can read its canUse and selected flags. The three tests cover
 * one full pick of colour and size, the same goods being mapped twice, and a colour being changed
 * after a first pick.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.testutil.Backend;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The spec window's rules (SpecModelController over SpecMappingModel) for the sofa of the shop's seed: colours
 * 浅灰 and 米白, sizes 三人位 and 四人位, with no 米白 四人位 SKU.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecChoiceTest {

    /**
     * handleDataToMapping must come before any selection or lookup, since the key and value
     * mappings are built from the info's specs and SKUs.
     */
    private SpecModelController sofa() throws Exception {
        SpecModelController controller = new SpecModelController();
        controller.handleDataToMapping(sofaInfo());
        return controller;
    }

    private static GoodsInfoResponse sofaInfo() throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                new URL(Backend.start().apiUrl() + "goods/info_v3?id=1").openStream(), StandardCharsets.UTF_8)) {
            Gson gson = new Gson();
            // The response wraps the goods in a "data" member, so it is parsed to a JsonObject
            // first and only that member is mapped to GoodsInfoResponse.
            return gson.fromJson(gson.fromJson(in, JsonObject.class).get("data"), GoodsInfoResponse.class);
        }
    }

    /**
     * Scans every key's mappings for the one pair. A pair that is not found throws an
     * AssertionError naming the key and value, so a wrong name fails the test with that message
     * instead of a NullPointerException.
     */
    private static SpecMappingModel.ValueMapping value(SpecModelController controller, String key, String value) {
        for (SpecMappingModel model : controller.getMappingModelList()) {
            for (SpecMappingModel.ValueMapping mapping : model.getValueMappings()) {
                if (model.getKey().equals(key) && mapping.getValue().equals(value)) {
                    return mapping;
                }
            }
        }
        throw new AssertionError(key + " " + value);
    }

    @Test
    public void aColourLeavesOnlyTheSizesItComesIn() throws Exception {
        SpecModelController controller = sofa();
        // Before any pick, both keys are unselected, and they keep the order colour then size.
        assertEquals(Arrays.asList("颜色", "尺寸"), controller.findUnSelectKeys());

        controller.handleSpecValueSelect(true, "颜色", "米白");
        // No 米白 四人位 SKU exists, so choosing 米白 makes 四人位 unusable while 三人位 stays usable.
        assertFalse(value(controller, "尺寸", "四人位").isCanUse());
        assertTrue(value(controller, "尺寸", "三人位").isCanUse());
        assertEquals(Arrays.asList("尺寸"), controller.findUnSelectKeys());

        controller.handleSpecValueSelect(true, "尺寸", "三人位");
        // With both keys chosen, the pair 米白 and 三人位 resolves to SKU 103, and the selected values
        // keep the key order.
        assertEquals("103", controller.findUpdateSku().getId());
        assertEquals(Arrays.asList("米白", "三人位"), controller.findSelectValues());
    }

    @Test
    public void theSameGoodsSetAgainKeepsItsSkus() throws Exception {
        // as the spec window does when it is given the goods it already holds (setGoodInfoData, then setGoodData)
        GoodsInfoResponse info = sofaInfo();
        SpecModelController controller = new SpecModelController();
        controller.handleDataToMapping(info);
        // The second call gets the same object. The SKU list must still hold its 3 entries, and
        // the selection must still resolve to 103, so the second mapping does not change or double
        // the goods' SKUs.
        controller.handleDataToMapping(info);
        assertEquals(3, info.getSkus().size());

        controller.handleSpecValueSelect(true, "颜色", "米白");
        controller.handleSpecValueSelect(true, "尺寸", "三人位");
        assertEquals("103", controller.findUpdateSku().getId());
    }

    @Test
    public void changingTheColourAgainFreesTheSizesAndPicksAnotherSku() throws Exception {
        SpecModelController controller = sofa();
        controller.handleSpecValueSelect(true, "颜色", "米白");
        // A second value for the same key replaces the first, so 米白's limit on 四人位 is lifted.
        controller.handleSpecValueSelect(true, "颜色", "浅灰");
        assertTrue(value(controller, "尺寸", "四人位").isCanUse());
        assertTrue(value(controller, "颜色", "浅灰").isSelected());
        assertFalse(value(controller, "颜色", "米白").isSelected());

        controller.handleSpecValueSelect(true, "尺寸", "四人位");
        // 浅灰 with 四人位 resolves to SKU 102.
        assertEquals("102", controller.findUpdateSku().getId());
    }
}

/*
 * Parses the city.xml asset with CitySaxParseHandler and checks the first city and its first
 * district code. It also checks that every city has districts and that
 * SystemCommonTool.getCityFromXml finds the same number of cities.
 */
package com.ice.shebaoapp_android.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.uitls.xml.CitySaxParseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The shipped city.xml: cities with their districts, under the codes the back end uses.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySaxParseHandlerTest {

    @Test
    public void parsesCitiesWithTheirDistricts() throws Exception {
        // Runs under Robolectric so that SheBaoApp.getContext() can open the asset.
        ArrayList<CityBean> cities = CitySaxParseHandler.getProvicenModel(
                ResourceUtil.getAssert(SheBaoApp.getContext(), "city.xml"));
        CityBean wuhan = cities.get(0);
        assertEquals("420100", wuhan.getCityId());
        assertEquals("武汉市", wuhan.getCityName());
        assertEquals("420102", wuhan.getAreaList().get(0).getAreaId());
        for (CityBean city : cities) {
            // The city name is the failure message, so a failure names the city that has no
            // districts.
            assertFalse(city.getCityName(), city.getAreaList().isEmpty());
        }
        assertEquals(cities.size(), SystemCommonTool.getCityFromXml().size());
    }
}

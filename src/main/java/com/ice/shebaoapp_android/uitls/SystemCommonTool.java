/*
 * Loads the city list from the city XML asset: it opens the asset through ResourceUtil and parses
 * it with CitySaxParseHandler. A missing asset or a parse failure yields an empty list, and the
 * stream is closed in every case.
 */
package com.ice.shebaoapp_android.uitls;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.config.Const;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.uitls.xml.CitySaxParseHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SystemCommonTool {

    /**
     * 解析 assets/city.xml 中的城市及其区县，失败时返回空列表（不会返回 null）
     */
    public static ArrayList<CityBean> getCityFromXml() {
        InputStream inputStream = ResourceUtil.getAssert(SheBaoApp.getContext(), Const.FILE_CITY_NAME);
        if (inputStream != null) {
            try {
                // The finally block still closes the stream before this return hands back the
                // parsed list.
                return CitySaxParseHandler.getProvicenModel(inputStream);
            } catch (Exception e) {
                // A parse failure is only printed, and control falls through to the empty list
                // below.
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new ArrayList<>();
    }
}

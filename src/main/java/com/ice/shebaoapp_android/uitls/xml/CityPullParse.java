/*
 * Parses a city XML stream into CityBean objects with a pull parser, walking events until the
 * document end. A "city" start tag creates the result list, each "country" start tag creates a
 * bean from its id and name attributes, and the matching end tag adds it to the list.
 */
package com.ice.shebaoapp_android.uitls.xml;

import android.util.Xml;

import com.ice.shebaoapp_android.model.CityBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class CityPullParse {

    public List<CityBean> parseXml(InputStream is) throws Exception {
        List<CityBean> cityBeenList = null;
        CityBean city = null;

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(is, "UTF-8");
        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType){
                case XmlPullParser.START_DOCUMENT:
                    // DO NOTHING
                    break;
                case XmlPullParser.START_TAG:
                    if("city".equalsIgnoreCase(parser.getName())){
                        // A new list is made at every "city" tag, so with several of them only the
                        // last one's entries are returned; with none the result is null.
                        cityBeenList = new ArrayList<>();
                    }else if("country".equalsIgnoreCase(parser.getName())){
                        city = new CityBean();
                        city.setCityId(parser.getAttributeValue(null, "id"));
                        city.setCityName(parser.getAttributeValue(null, "name"));
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if("city".equalsIgnoreCase(parser.getName())){
                        // DO NOTHING
                    }else if("country".equalsIgnoreCase(parser.getName())){
                        // Needs a "country" element to sit inside a "city" element, since the list
                        // is created only there.
                        cityBeenList.add(city);
                        city = null;
                    }
                    break;
                default:
                    break;
            }
            // 触发下一个事件
            eventType = parser.next();
        }

        return cityBeenList;
    }

}

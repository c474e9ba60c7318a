/*
 * Streams a city XML document through SAX and builds the list of cities, each with its areas. The
 * parser calls startElement and endElement in document order. A city element opens a CityBean in
 * mCity, which collects the country elements inside it, and the bean joins mCityList only when its
 * closing tag arrives. Exceptions from the parser reach the caller.
 */
package com.ice.shebaoapp_android.uitls.xml;

import com.ice.shebaoapp_android.model.CityBean;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * SAX 解析 assets/city.xml：每个 <city id name> 是一个 CityBean，
 * 其中的 <country id name/> 是它的区县 CityBean.Area。
 */
public class CitySaxParseHandler extends DefaultHandler {

    /**
     * Cities that have been fully read, in document order; it is returned as is once parsing ends.
     */
    private ArrayList<CityBean> mCityList = new ArrayList<>();
    /**
     * The city whose element is still open, or null between city elements.
     */
    private CityBean mCity;

    /**
     * Each call builds a new handler, so no state is carried from one parse to the next.
     */
    public static ArrayList<CityBean> getProvicenModel(InputStream inputStream) throws Exception {
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        CitySaxParseHandler handler = new CitySaxParseHandler();
        parser.parse(inputStream, handler);
        return handler.mCityList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // The default factory is not namespace-aware, so localName can arrive empty and the
        // qualified name is used instead.
        String name = localName == null || localName.length() == 0 ? qName : localName;
        if ("city".equals(name)) {
            mCity = new CityBean();
            mCity.setCityId(attributes.getValue("id"));
            mCity.setCityName(attributes.getValue("name"));
        } else if ("country".equals(name) && mCity != null) {
            CityBean.Area area = new CityBean.Area();
            area.setAreaId(attributes.getValue("id"));
            area.setAreaName(attributes.getValue("name"));
            mCity.getAreaList().add(area);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String name = localName == null || localName.length() == 0 ? qName : localName;
        // A closing city tag stores the city and resets mCity, so any country elements that follow
        // it are ignored until the next city opens.
        if ("city".equals(name) && mCity != null) {
            mCityList.add(mCity);
            mCity = null;
        }
    }
}

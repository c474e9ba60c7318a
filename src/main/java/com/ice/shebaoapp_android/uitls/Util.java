/*
 * Collects static helpers for display formatting of dates, months and money, normalization of ID
 * and card numbers, building and sorting month lists, and persistence of the logged-in user,
 * banner links and pushed messages. Each persistence helper opens the same ACache store named
 * "sbkapp" and shares the keys "userbean", "banner" and "messageMQ", plus one bitmap key per user
 * photo. saveUserBean must run before getUserBean, updateUserBean or getBitmap can find the user
 * data, while the login flag is read from SharedPrefUtil instead.
 */
package com.ice.shebaoapp_android.uitls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.BannerImageBean;
import com.ice.shebaoapp_android.model.MessageMQBean;
import com.ice.shebaoapp_android.model.UpdateCityBean;
import com.ice.shebaoapp_android.model.UserBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Util {

    //获取当前时间
    public static String getCurrentDate() {
        StringBuffer sb = new StringBuffer();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added; nothing is zero-padded, giving for
        // example "2015-4-6".
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DATE);
        return sb.append(year).append("-").append(month).append("-")
                .append(date).toString();
    }

    /**
     * @return 201504 to 2015年4月
     */
    public static String trasformDataFromString(String dataStr) {
        // null and the 暂无数据 placeholder are returned unchanged, so callers can pass cached server
        // values straight through.
        if (dataStr != null && !"暂无数据".equals(dataStr)) {
            StringBuffer sb = new StringBuffer();
            sb.append(dataStr.substring(0, 4));
            sb.append("年");
            // Drops a leading zero from the month, so "201504" yields "2015年4月" while "201511"
            // keeps "11".
            if (dataStr.substring(4, 5).equals("0")) {
                sb.append(dataStr.substring(5, 6));
            } else {
                sb.append(dataStr.substring(4, 6));
            }
            sb.append("月");
            dataStr = sb.toString();
        }
        return dataStr;
    }

    /**
     * @return 20150416 to 2015年4月16日
     */
    public static String trasformDataFromString1(String dataStr) {
        if (dataStr != null && !"暂无数据".equals(dataStr)) {
            StringBuffer sb = new StringBuffer();
            sb.append(dataStr.substring(0, 4));
            sb.append("年");
            if (dataStr.substring(4, 5).equals("0")) {
                sb.append(dataStr.substring(5, 6));
            } else {
                sb.append(dataStr.substring(4, 6));
            }
            sb.append("月");
            // Characters 6 and 7 hold the day, handled like the month: "20150406" becomes
            // "2015年4月6日".
            if (dataStr.substring(6, 7).equals("0")) {
                sb.append(dataStr.substring(7, 8));
            } else {
                sb.append(dataStr.substring(6, 8));
            }
            sb.append("日");
            dataStr = sb.toString();
        }
        return dataStr;
    }

    /**
     * 含小数点时保留两位小数
     */
    public static String formatDouble(String string) {
        // Strings without a dot are returned as is, so "12" stays "12" while "12.5" becomes
        // "12.50".
        if (string.contains(".")) {
            DecimalFormat df = new DecimalFormat("#.00");
            Double value = new Double(string);
            string = df.format(value);
        }
        return string;
    }

    /**
     * @param data(2015-04) to 201504
     */
    public static String splitString(String data, String split) {
        // split treats the separator as a regular expression, so a separator such as "." would
        // need escaping.
        String[] split1 = data.split(split);
        return split1[0] + split1[1];
    }
    /**
     * @param data(2015-4) to 2015年4月
     */
    public static String splitString1(String data, String split) {
        String[] split1 = data.split(split);
        return split1[0] + "年" + split1[1] + "月";
    }
    /**
     * @param data(2015-04-16) to 2015年04月16日
     */
    public static String splitString2(String data, String split) {
        String[] split1 = data.split(split);
        return split1[0] + "年" + split1[1] + "月" + split1[2] + "日";
    }
    /**
     * Like splitString2, but returns the input unchanged when the separator is absent.
     */
    public static String splitString3(String data, String split) {
        if (data.contains(split)) {
            String[] split1 = data.split(split);
            String str = split1[0] + "年" + split1[1] + "月";
            String day;
            // Keeps only the first two characters of the day part, so "2015-04-16 10:20" with "-"
            // gives "2015年04月16日".
            if(split1[2].length() > 2){
                day = split1[2].substring(0,2);
            }else{
                day = split1[2];
            }
            return str + day + "日";
        }
        return data;
    }

    public static String splitStringTransformData(String data, String split) {
        // Both the literal text "null" and the placeholder map to the placeholder, so a missing
        // server value never reaches split.
        if("null".equals(data) || "暂无数据".equals(data)){
            return "暂无数据";
        }
        String[] split1 = data.split(split);
        StringBuffer sb = new StringBuffer();
        sb.append(split1[0]).append("年");
        // Removes one leading zero from month and day: "2015-04-06" becomes "2015年4月6日", while
        // "2015-11-20" keeps both parts whole.
        if(split1[1].substring(0, 1).equals("0")){
            sb.append(split1[1].substring(1, 2));
        }else{
            sb.append(split1[1]);
        }
        sb.append("月");
        if(split1[2].substring(0, 1).equals("0")){
            sb.append(split1[2].substring(1, 2));
        }else{
            sb.append(split1[2]);
        }
        sb.append("日");
        return sb.toString();
    }


    /**
     * 根据身份证号倒数第二位判断性别
     */
    public static String judgeSex(String identity) {
        if(identity != null){
            // Reads the second-to-last character as a digit, so "…123X" tests 2 and returns 女; a
            // non-digit there makes parseInt throw.
            String str = identity.substring(identity.length() - 2,identity.length() - 1);
            int sex = Integer.parseInt(str);
            if(sex % 2 == 1){
                return  "男";
            }else{
                return "女";
            }
        }
        return "";
    }

    /**
     * Returns a new list sorted in descending order; for fixed-width yyyyMM strings this is newest
     * first, e.g. ["201501","201503","201502"] becomes ["201503","201502","201501"].
     */
    public static List<String> sortMonths(List<String> months){
        String[] str = new String[months.size()];
        for (int i = 0; i < months.size(); i++) {
            str[i] = months.get(i);
        }
        quickSort(str,0,str.length - 1);
        return new ArrayList<>(Arrays.asList(str));
    }

    private static void quickSort(String[] month,int low,int high){
        if (low < high) {
            int pivot = partition(month,low, high);
            quickSort(month, low, pivot - 1);
            quickSort(month, pivot + 1, high);
        }
    }
    /**
     * Takes the first element as pivot and fills holes from both ends: larger-or-equal values end
     * up left of the returned index and smaller ones right, which gives the descending order.
     */
    private static int partition(String[] month,int left,int right){
        String temp = month[left];
        while (left < right) {
            while (left < right && month[right].compareTo(temp) < 0)
                right--;
            month[left] = month[right];
            while (left < right && month[left].compareTo(temp) >= 0)
                left++;
            month[right] = month[left];
        }
        month[left] = temp;
        return left;
    }

    public static String stringSex(String sex){
        // Maps "0" to 男 and any other value except "null" to 女.
        if("null".equals(sex)){
            return "暂无数据";
        }
        if("0".equals(sex)){
            return "男";
        }
        return "女";
    }

    public static String judgeStringNull(String str) {
        if ("null".equals(str) || "".equals(str)) {
            // The text comes from the app context's string resources, so the app instance must
            // already exist.
            return SheBaoApp.getContext().getString(R.string.nodata);
        }
        return str;
    }

    public static String judgeMoneyNull(String money){
        if ("null".equals(money) || "".equals(money)) {
            return  SheBaoApp.getContext().getString(R.string.nodata);
        }
        // Appends the yuan unit after formatDouble, e.g. "12.5" becomes "12.50元".
        return formatDouble(money) + "元";
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        // Returns the decoded image, or whatever BitmapFactory gives for bytes it cannot decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String toUpper(String s){
        if(!Character.isUpperCase(s.charAt(0))){
            return Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }
        return s;
    }

    /**
     * Stores the photo as a bitmap under a key built from AAC002 plus AAE005 and replaces PHOTO
     * with that key, so later reads use getBitmap(user.getPHOTO()).
     */
    public static void saveUserBean(UserBean.DataListBean user){
        ACache aCache = ACache.get(SheBaoApp.getContext(), "sbkapp");
        UserBean.DataListBean userbean = (UserBean.DataListBean)aCache.getAsObject("userbean");
        String path;
        Bitmap bitmap;
        if(userbean != null){
            String cachedPath = userbean.getAAC002() + userbean.getAAE005();
            String userPath = user.getAAC002() + user.getAAE005();
            // Same key as the cached user: the bitmap stored earlier is reused and the base64
            // photo is not decoded again.
            if(cachedPath.equals(userPath)){
                user.setPHOTO(cachedPath);
            }else{
                path = user.getAAC002() + user.getAAE005();
                bitmap = base64ToBitmap(user.getPHOTO());
                user.setPHOTO(path);
                aCache.put(path,bitmap);
            }
        }else{
            path = user.getAAC002() + user.getAAE005();
            bitmap = base64ToBitmap(user.getPHOTO());
            user.setPHOTO(path);
            aCache.put(path,bitmap);
        }
        // The user is written after PHOTO has been replaced, so the cached bean holds the key
        // rather than the image data.
        aCache.put("userbean", user);
    }
    public static UserBean.DataListBean getUserBean(){
        ACache aCache = ACache.get(SheBaoApp.getContext(), "sbkapp");
        return (UserBean.DataListBean)aCache.getAsObject("userbean");
    }


    /**
     * 修改城市，单位等信息
     * @param updateCityBean
     */
    public static void updateUserBean(UpdateCityBean.DataListBean updateCityBean){
        // Expects a user bean already saved by saveUserBean; only these five fields are
        // overwritten and the rest are kept.
        UserBean.DataListBean userBean = getUserBean();
        userBean.setCBAREA(updateCityBean.getCBAREA());
        userBean.setDWMC(updateCityBean.getDWMC());
        userBean.setGRBH(updateCityBean.getGRBH());
        userBean.setMOBILE(updateCityBean.getMOBILE());
        userBean.setPRIMARYKEY(updateCityBean.getPRIMARYKEY());
        ACache aCache = ACache.get(SheBaoApp.getContext(), "sbkapp");
        aCache.put("userbean", userBean);
    }

    /**
     * 保存服务器图片链接
     * @param bannerImageBean
     */
    public static void saveBannerImage(BannerImageBean bannerImageBean){
        ACache aCache = ACache.get(SheBaoApp.getContext(), "sbkapp");
        aCache.put("banner",bannerImageBean);
    }

    public static void saveMessageMQ(MessageMQBean messageMQBean){
        ACache aCache = ACache.get(SheBaoApp.getContext(), "sbkapp");
        MessageMQBean cacheMessageMQ = (MessageMQBean)aCache.getAsObject("messageMQ");
        // The first batch is stored as given; later batches are merged into the cached bean.
        if(cacheMessageMQ == null){
            aCache.put("messageMQ",messageMQBean);
        }else{
            List<MessageMQBean.DataListBean> list = new ArrayList<>();
            // New messages are placed ahead of cached ones, so the list stays newest batch first.
            list.addAll(messageMQBean.getDataList());
            list.addAll(cacheMessageMQ.getDataList());
            cacheMessageMQ.setDataList(list);
            aCache.put("messageMQ",cacheMessageMQ);
        }
    }

    public static List<MessageMQBean.DataListBean> getMessageMQList(){
        ACache aCache = ACache.get(SheBaoApp.getContext(), "sbkapp");
        MessageMQBean cacheMessageMQ = (MessageMQBean)aCache.getAsObject("messageMQ");
        // Returns null, not an empty list, when no messages have been cached.
        return cacheMessageMQ == null ? null : cacheMessageMQ.getDataList();
    }

    /**
     * Always returns a list, empty when no banner data is cached, holding each entry's ANDROID
     * value in cache order.
     */
    public static List<String> getBannerImage(){
        ACache aCache = ACache.get(SheBaoApp.getContext(), "sbkapp");
        BannerImageBean bannerImageBean = (BannerImageBean)aCache.getAsObject("banner");
        List<String> list = new ArrayList<>();
        if(bannerImageBean != null){
            List<BannerImageBean.DataListBean> dataListBeen = bannerImageBean.getDataList();
            if(dataListBeen != null && !dataListBeen.isEmpty()){
                for (int i = 0; i < dataListBeen.size(); i++) {
                    list.add(dataListBeen.get(i).getANDROID());
                }
            }
        }
        return list;
    }

    public static Bitmap getBitmap(String key){
        ACache aCache = ACache.get(SheBaoApp.getContext(), "sbkapp");
        return aCache.getAsBitmap(key);
    }

    public static boolean isLogin(){
        return SharedPrefUtil.getBoolean("islogin",false);
    }

    /**
     * 18位证件号末位小写x转大写X
     */
    public static String transform(String loginname) {
        StringBuffer str = new StringBuffer();
        // Only an 18-character value ending in lowercase x is changed, e.g. "…123x" becomes
        // "…123X"; any other input is returned as is.
        if(loginname.length() == 18 && loginname.substring(17, 18).equals("x")){
            str.append(loginname.substring(0, 17));
            str.append("X");
            return str.toString();
        }else{
            return loginname;
        }
    }

    /**
     * @param shebaoCard
     * @return 小写转大写
     */
    public static String transformFirst(String shebaoCard){
        StringBuffer sb = new StringBuffer();
        char first = 0;
        if (shebaoCard.length() > 0) {
            first = shebaoCard.charAt(0);
            // Subtracting 32 turns an ASCII lowercase letter into its uppercase form, e.g. 'a'
            // (97) to 'A' (65); other characters are kept.
            if (first >= 'a' && first <= 'z') {
                first = (char) (first - 32);
            }
        }
        sb.append(first).append(shebaoCard.substring(1, shebaoCard.length()));
        return sb.toString();
    }

    /**
     * Returns the twelve months ending with the current one, newest first and zero-padded, e.g. in
     * March 2015: 201503, 201502, 201501, 201412 … 201404.
     */
    public static List<String> getMonths() {
        List<String> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        for (int i = 0; i < 12; i++) {
            if (month < 10) {
                months.add(year + "0" + month);
            } else {
                months.add(year + "" + month);
            }

            // Stepping back from January wraps to December of the previous year.
            if (month - 1 <= 0) {
                month = 12;
                year--;
            } else {
                month--;
            }
        }
        return months;
    }

    /**
     * Same as getMonths() but starts from the given year and month instead of today.
     */
    public static List<String> getMonths(int year, int month) {
        List<String> months = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            if (month < 10) {
                months.add(year + "0" + month);
            } else {
                months.add(year + "" + month);
            }

            if (month - 1 <= 0) {
                month = 12;
                year--;
            } else {
                month--;
            }
        }
        return months;
    }
}

package stubserver;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for the business side of the app's back end and for its SMS service: accounts,
 * verification codes, the records of each insured person per area, and the public lists. It works
 * on the data file (data.json) loaded at start; changes (registrations, passwords, chosen cities,
 * read messages, feedback) last for the server's run only.
 * Every answer is a Reply: state "0" with rows on success, otherwise the state the app tells apart.
 */
class Backend {

    /** 验证码有效期：十分钟 */
    static final long CODE_MILLIS = 10 * 60 * 1000L;
    /** 指南、法规每页条数 */
    static final int PAGE_SIZE = 10;

    /** The data file as Gson reads it (see its "_about"). */
    static class Data {
        /** the month (yyyyMM) the records' dates were written for; see followCalendar */
        String asOf;
        List<Map<String, String>> cities;
        List<User> users;
        /** serial (PRIMARYKEY) → area number → table → rows */
        Map<String, Map<String, Map<String, List<Map<String, String>>>>> records;
        /** area number → Base64 images */
        Map<String, List<String>> banners;
        List<String> notices;
        /** phone → messages not yet fetched */
        Map<String, List<Map<String, String>>> messages;
        List<Map<String, String>> guides;
        List<Map<String, String>> institutions;
        List<Map<String, String>> hospitals;
        /** area number → newest version (versionCode, versionName, file) */
        Map<String, Map<String, String>> versions;
    }

    /** One insured person; MOBILE and password stay "" until the person registers. */
    static class User {
        String AAC002;
        String AAC003;
        String AAC004;
        String AAC006;
        String AAZ500;
        String AAE008;
        String MOBILE;
        String password;
        String PRIMARYKEY;
        String PHOTO;
        /** the insured area the user has chosen */
        String area;
        /** area number → CBAREA, DWMC, GRBH there */
        Map<String, Map<String, String>> areas;
    }

    /** A reply: state, message and rows (null rows = no dataList). */
    static class Reply {
        final String state;
        final String message;
        final List<Map<String, String>> rows;

        Reply(String state, String message, List<Map<String, String>> rows) {
            this.state = state;
            this.message = message;
            this.rows = rows;
        }
    }

    private static class Code {
        final String code;
        final long expires;

        Code(String code) {
            this.code = code;
            this.expires = System.currentTimeMillis() + CODE_MILLIS;
        }
    }

    private static final Map<String, String> CODE_MESSAGES = new LinkedHashMap<>();

    static {
        CODE_MESSAGES.put("2", "手机号不匹配");
        CODE_MESSAGES.put("3", "验证码错误");
        CODE_MESSAGES.put("5", "验证码已过期");
    }

    private final Data data;
    private final Random random = new Random();
    private final Map<String, Code> registerCodes = new LinkedHashMap<>();
    private final Map<String, Code> resetCodes = new LinkedHashMap<>();
    private final Map<String, String> lastCodes = new LinkedHashMap<>();
    /** identities checked by bindcard, waiting for step 2 of the registration */
    private final List<String> checkedIdentities = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();

    Backend(Data data) {
        this.data = data;
        followCalendar(data);
    }

    static Reply ok(String message, List<Map<String, String>> rows) {
        return new Reply("0", message, rows);
    }

    static Reply fail(String state, String message) {
        return new Reply(state, message, null);
    }

    /** A query answer: its rows, or "1" with a message when there are none. */
    static Reply rows(String what, List<Map<String, String>> rows) {
        if (rows.isEmpty()) {
            return fail("1", "未查询到" + what);
        }
        return ok(what + "查询成功！", rows);
    }

    // ---------------------------------------------------------------- accounts

    synchronized Reply login(String phone, String identity, String password) {
        User user = "null".equals(phone) ? userByIdentity(identity) : userByPhone(phone);
        if (user == null || user.password.isEmpty()) {
            return fail("1", "账号未注册");
        }
        if (!user.password.equals(password)) {
            return fail("1", "用户名或密码错误");
        }
        Map<String, String> row = new LinkedHashMap<>();
        Map<String, String> there = user.areas.get(user.area);
        row.put("AAC002", user.AAC002);
        row.put("AAC003", user.AAC003);
        row.put("AAC004", user.AAC004);
        row.put("AAC006", user.AAC006);
        row.put("AAE005", user.MOBILE);
        row.put("AAE008", user.AAE008);
        row.put("AAZ500", user.AAZ500);
        row.put("CBAREA", there.get("CBAREA"));
        row.put("DWMC", there.get("DWMC"));
        row.put("GRBH", there.get("GRBH"));
        row.put("MOBILE", user.MOBILE);
        row.put("PHOTO", user.PHOTO);
        row.put("PRIMARYKEY", user.PRIMARYKEY);
        return ok("登录成功", single(row));
    }

    synchronized Reply bindcard(String name, String cardNo, String identity) {
        User user = userByIdentity(identity);
        if (user == null) {
            return fail("2", "身份证号不正确");
        }
        if (!user.AAC003.equals(name)) {
            return fail("1", "姓名不正确");
        }
        if (!user.AAZ500.equals(cardNo)) {
            return fail("3", "社保卡号不正确");
        }
        if (!user.MOBILE.isEmpty()) {
            return fail("5", "身份证号已绑定");
        }
        if (!checkedIdentities.contains(user.AAC002)) {
            checkedIdentities.add(user.AAC002);
        }
        return ok("信息正确", null);
    }

    synchronized Reply registerCode(String phone) {
        if (userByPhone(phone) != null) {
            return fail("1", "手机号已注册");
        }
        registerCodes.put(phone, send(phone));
        return ok("验证码已发送", null);
    }

    synchronized Reply register(String phone, String code, String agreed, String password, String identity) {
        if (!"1".equals(agreed)) {
            return fail("1", "没有勾选注册协议");
        }
        String checked = checkCode(registerCodes, phone, code);
        if (checked != null) {
            return fail(checked, CODE_MESSAGES.get(checked));
        }
        User user = userByIdentity(identity);
        if (user == null || !checkedIdentities.contains(user.AAC002) || !user.MOBILE.isEmpty()
                || userByPhone(phone) != null) {
            return fail("4", "系统内部错误");
        }
        registerCodes.remove(phone);
        checkedIdentities.remove(user.AAC002);
        user.MOBILE = phone;
        user.password = password;
        return ok("注册成功", null);
    }

    synchronized Reply validateIdentity(String name, String identity) {
        User user = userByIdentity(identity);
        if (user == null || !user.AAC003.equals(name) || user.MOBILE.isEmpty()) {
            return fail("1", "证件不存在");
        }
        return ok(user.MOBILE, null);
    }

    synchronized Reply resetCode(String phone) {
        if (userByPhone(phone) == null) {
            return fail("1", "手机号未注册");
        }
        resetCodes.put(phone, send(phone));
        return ok("验证码已发送", null);
    }

    synchronized Reply checkResetCode(String phone, String code) {
        String checked = checkCode(resetCodes, phone, code);
        if (checked != null) {
            return fail(checked, CODE_MESSAGES.get(checked));
        }
        resetCodes.remove(phone);
        return ok("验证码验证成功", null);
    }

    synchronized Reply updatePassword(String phone, String password) {
        User user = userByPhone(phone);
        if (user == null) {
            return fail("1", "手机号未注册");
        }
        user.password = password;
        return ok("修改密码成功", null);
    }

    synchronized Reply updateArea(String area, String phone) {
        User user = userByPhone(phone);
        if (user == null) {
            return fail("3", "该手机号未注册");
        }
        Map<String, String> there = user.areas.get(area);
        if (there == null) {
            return fail("1", "您在该地区没有参保信息");
        }
        user.area = area;
        Map<String, String> row = new LinkedHashMap<>();
        row.put("CBAREA", there.get("CBAREA"));
        row.put("DWMC", there.get("DWMC"));
        row.put("GRBH", there.get("GRBH"));
        row.put("MOBILE", user.MOBILE);
        row.put("PRIMARYKEY", user.PRIMARYKEY);
        return ok("设置参保地成功", single(row));
    }

    synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** 短信服务的替身：生成验证码并打印在控制台 */
    private Code send(String phone) {
        Code code = new Code(String.format("%06d", random.nextInt(1000000)));
        lastCodes.put(phone, code.code);
        System.out.println("[短信] " + phone + " 的验证码是 " + code.code + "，十分钟内有效");
        return code;
    }

    /** null when the code is right; else "2" no code for this phone, "3" wrong, "5" expired */
    private static String checkCode(Map<String, Code> codes, String phone, String code) {
        Code sent = codes.get(phone);
        if (sent == null) {
            return "2";
        }
        if (!sent.code.equals(code)) {
            return "3";
        }
        if (System.currentTimeMillis() > sent.expires) {
            return "5";
        }
        return null;
    }

    private User userByPhone(String phone) {
        for (User user : data.users) {
            if (!user.MOBILE.isEmpty() && user.MOBILE.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private User userByIdentity(String identity) {
        for (User user : data.users) {
            // 证件号原样比对：末位小写 x 不认，应用先转成大写 X
            if (user.AAC002.equals(identity)) {
                return user;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- records

    /**
     * The date fields of the records that the app asks for by period (the last year up to now), and
     * those it shows as the record's month or date, per table.
     */
    private static final Map<String, String[]> DATED = new LinkedHashMap<>();

    static {
        DATED.put("pensionPayments", new String[]{"ISSUE_TIME"});
        DATED.put("personalPayments", new String[]{"PAY_TIME", "SHNY", "ACCOUNT_TIME"});
        DATED.put("maternity", new String[]{"TIME_MON"});
        DATED.put("injuryPayments", new String[]{"TIME_MON"});
        DATED.put("accountFlow", new String[]{"OCCURTIME"});
        DATED.put("finalStatements", new String[]{"INHS_TIME", "OUTHS_TIME", "JSHS_TIME"});
    }

    /** Moves the DATED fields forward by the whole months from data.asOf to this month. */
    private static void followCalendar(Data data) {
        long months = YearMonth.parse(data.asOf, DateTimeFormatter.ofPattern("uuuuMM"))
                .until(YearMonth.now(), ChronoUnit.MONTHS);
        for (Map<String, Map<String, List<Map<String, String>>>> areas : data.records.values()) {
            for (Map<String, List<Map<String, String>>> tables : areas.values()) {
                for (Map.Entry<String, String[]> dated : DATED.entrySet()) {
                    for (Map<String, String> row : tables.getOrDefault(dated.getKey(), new ArrayList<>())) {
                        for (String field : dated.getValue()) {
                            row.put(field, plusMonths(row.get(field), months));
                        }
                    }
                }
            }
        }
    }

    /** The date (yyyyMM or yyyy-MM-dd) that many months later, in the same format. */
    private static String plusMonths(String date, long months) {
        if (date.length() == 6) {
            DateTimeFormatter format = DateTimeFormatter.ofPattern("uuuuMM");
            return YearMonth.parse(date, format).plusMonths(months).format(format);
        }
        return LocalDate.parse(date).plusMonths(months).toString();
    }

    /** The rows of one table for that person in that area (empty when there are none). */
    synchronized List<Map<String, String>> records(String serial, String area, String table) {
        List<Map<String, String>> rows = new ArrayList<>();
        Map<String, Map<String, List<Map<String, String>>>> areas = data.records.get(serial);
        if (areas != null && areas.get(area) != null && areas.get(area).get(table) != null) {
            rows.addAll(areas.get(area).get(table));
        }
        return rows;
    }

    /** The rows whose date field lies in [start, end]; see inWindow. */
    synchronized List<Map<String, String>> records(String serial, String area, String table,
                                                   String dateField, String start, String end) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : records(serial, area, table)) {
            if (inWindow(row.get(dateField), start, end)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** 医疗账户划入 (mark 1) 或消费 (mark 2) 记录 */
    synchronized List<Map<String, String>> accountFlow(String serial, String area, String mark,
                                                       String start, String end) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : records(serial, area, "accountFlow", "OCCURTIME", start, end)) {
            if (mark.equals(row.get("MARK"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Dates are compared by their digits, so "2026-05-03", "20260503" and "202605" all compare;
     * only as many digits as both sides have count, which makes a month bound take in the whole
     * month. An empty bound does not limit.
     */
    static boolean inWindow(String value, String start, String end) {
        String v = digits(value);
        return compare(v, digits(start)) >= 0 && compare(v, digits(end)) <= 0;
    }

    private static int compare(String value, String bound) {
        int n = Math.min(value.length(), bound.length());
        return value.substring(0, n).compareTo(bound.substring(0, n));
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    // ---------------------------------------------------------------- lists

    synchronized Reply cities() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> city : data.cities) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("areaNo", city.get("areaNo"));
            rows.add(row);
        }
        return rows("开通城市", rows);
    }

    synchronized Reply banners(String area) {
        List<Map<String, String>> rows = new ArrayList<>();
        List<String> images = data.banners.get(area);
        if (images != null) {
            for (String image : images) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("ANDROID", image);
                rows.add(row);
            }
        }
        return rows("轮播图", rows);
    }

    synchronized Reply notices() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String title : data.notices) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("TITLE", title);
            rows.add(row);
        }
        return rows("通知", rows);
    }

    /** The messages waiting for that phone; each is handed out once. */
    synchronized Reply messages(String phone) {
        List<Map<String, String>> waiting = data.messages.remove(phone);
        return rows("新消息", waiting == null ? new ArrayList<Map<String, String>>() : waiting);
    }

    /**
     * Guides (category 1) or laws (category 2), PAGE_SIZE a page, pages counted from 1. An empty
     * first page is "0" with no rows (the app shows its no-data view); a later one is "1".
     */
    synchronized Reply guides(String category, String pageNo) {
        int page;
        try {
            page = Integer.parseInt(pageNo);
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<Map<String, String>> all = new ArrayList<>();
        for (Map<String, String> guide : data.guides) {
            if (guide.get("category").equals(category)) {
                all.add(guide);
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < all.size() && i < page * PAGE_SIZE; i++) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("IID", all.get(i).get("IID"));
            row.put("TITLE", all.get(i).get("TITLE"));
            row.put("PUBDATE", all.get(i).get("PUBDATE"));
            rows.add(row);
        }
        if (rows.isEmpty() && page > 1) {
            return fail("1", "没有更多内容");
        }
        return ok("查询成功", rows);
    }

    synchronized Reply guide(String id) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> guide : data.guides) {
            if (guide.get("IID").equals(id)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("CONTENT", guide.get("CONTENT"));
                rows.add(row);
            }
        }
        return rows("指南内容", rows);
    }

    /** 经办机构：按机构编号（前缀）或名称、地址中的关键字查找 */
    synchronized Reply institutions(String area, String query) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> dept : data.institutions) {
            if (dept.get("area").equals(area)
                    && (isBlank(query) || dept.get("code").startsWith(query)
                    || dept.get("MAIM_GRADE").contains(query) || dept.get("ADDRESS").contains(query))) {
                rows.add(publicFields(dept));
            }
        }
        return rows("经办机构", rows);
    }

    /** 定点医疗机构：按城市、区县（空则全市）和名称关键字（空则全部）查找 */
    synchronized Reply hospitals(String area, String district, String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> hospital : data.hospitals) {
            if (hospital.get("area").equals(area)
                    && (isBlank(district) || hospital.get("DISTRICTID").equals(district))
                    && (isBlank(name) || hospital.get("HOSPITALDESCR").contains(name))) {
                rows.add(publicFields(hospital));
            }
        }
        return rows("定点医疗机构", rows);
    }

    /**
     * The newest version for the area when it is newer than versionCode: a row with its versionCode,
     * versionName and the file name (the caller turns the file into APKURL).
     */
    synchronized Reply newestVersion(String versionCode, String area) {
        Map<String, String> newest = data.versions.get(area);
        int asked;
        try {
            asked = Integer.parseInt(versionCode);
        } catch (NumberFormatException e) {
            asked = 0;
        }
        if (newest == null || Integer.parseInt(newest.get("versionCode")) <= asked) {
            return fail("1", "已是最新版本");
        }
        return ok("发现新版本 " + newest.get("versionName"), single(new LinkedHashMap<>(newest)));
    }

    /** Whether a file name is one that a version points at (only those are served). */
    synchronized boolean isVersionFile(String file) {
        for (Map<String, String> version : data.versions.values()) {
            if (version.get("file").equals(file)) {
                return true;
            }
        }
        return false;
    }

    synchronized Reply feedback(String title, String content, String publisher, String pubdate,
                                String pbName, String areaNo) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("title", title);
        item.put("content", content);
        item.put("publisher", publisher);
        item.put("pubdate", pubdate);
        item.put("pbName", pbName);
        item.put("areaNo", areaNo);
        feedback.add(item);
        System.out.println("[反馈] " + item);
        return ok("提交成功，感谢您的反馈！", null);
    }

    synchronized List<Map<String, String>> storedFeedback() {
        return new ArrayList<>(feedback);
    }

    private static boolean isBlank(String s) {
        return s.trim().isEmpty() || "null".equals(s);
    }

    /** The row without the stand-in's own keys (those starting with a lower-case letter). */
    private static Map<String, String> publicFields(Map<String, String> row) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : row.entrySet()) {
            if (!Character.isLowerCase(e.getKey().charAt(0))) {
                out.put(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private static List<Map<String, String>> single(Map<String, String> row) {
        List<Map<String, String>> rows = new ArrayList<>();
        rows.add(row);
        return rows;
    }
}

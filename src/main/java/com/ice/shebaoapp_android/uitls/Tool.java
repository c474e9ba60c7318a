/*
 * Validates phone numbers and passwords with whole-string regular expressions, returning false for
 * null.
 */
package com.ice.shebaoapp_android.uitls;

public class Tool {

    /**
     * 手机号：11 位，1 开头，第二位 3~9
     */
    public static boolean isPhone(String phone) {
        // matches requires the entire string to fit, so "13807100001" passes while "12807100001"
        // or a 12-digit number fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 密码只能由字母和数字组成（长度由调用方检查）
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]+");
    }
}

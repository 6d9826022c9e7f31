/*
 * Converts between hex text, byte arrays, 4- or 8-digit bit strings and string bytes, and also
 * builds a one-byte hex checksum, zero-pads hex and reverses hex byte order. All methods are
 * static and keep no state; hexString is a shared lookup table for decode and encode. Some methods
 * build on others: getDecodeData runs byte2hex and then decode, and strToAsciiHex pads each
 * character with patchHexString. Bad input is handled differently by each method: some throw, some
 * return null, 0 or "", and reverseHex returns its input unchanged.
 */
package no.nordicsemi.android.mesh.utils.ext;

import android.text.TextUtils;

import app.core.Logger;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 十六进制转换工具
 *
 */
public class HexUtils {
    /**
     * Used only as the log tag in reverseHex.
     */
    private final static String TAG = HexUtils.class.getCanonicalName();

    /**
     * hex字符串转byte
     *
     * @param inHex 待转换的Hex字符串
     * @return 转换后的byte
     */

    public static byte[] hex2byte(String inHex) throws IllegalArgumentException {
        // An odd length throws before any parsing, and a non-hex pair makes Integer.parseInt throw
        // NumberFormatException.
        if (inHex.length() % 2 != 0) {
            throw new IllegalArgumentException();
        }
        char[] cs = inHex.toCharArray();
        byte[] bs = new byte[inHex.length() / 2];
        int k = 0; // result index
        for (int i = 0; i < inHex.length(); i += 2) {
            char c = cs[i];
            String hexStr = "" + c + cs[i + 1];
            int int_char = Integer.parseInt(hexStr, 16);
            // Two hex digits are at most 0xFF, and byteValue maps 128..255 to negative bytes, so
            // "FF" gives 255 and then -1.
            int_char = int_char & 0xFF;//byte最大值 0XFF = 255
            bs[k] = new Integer(int_char).byteValue();
            k++;
        }

        return bs;
    }


    /**
     * 十六进制字符表
     */
    private static String hexString = "0123456789abcdef";

    /**
     * bit字符串转byte
     */
    public static byte BitToByte(String byteStr) {
        // Null, or any length other than 4 or 8, returns 0, which looks the same as a parsed
        // "00000000".
        if (byteStr == null)
            return 0;
        int re, len;
        len = byteStr.length();
        //长度不是4位或8位时不处理
        if ((len != 4) && (len != 8))
            return 0;
        if (len == 8) {// 8 bit处理
            //最高位为0时，因为要声明的为负值的话涉及到3种状态（符号位，大小，补码），因此分开处理
            if (byteStr.charAt(0) == '0') {// 正数
                re = Integer.parseInt(byteStr, 2);
            } else {// 负数
                re = Integer.parseInt(byteStr, 2);
                // A leading 1 is read as two's complement, so "11111111" parses to 255, and 255 -
                // 256 gives -1.
                re = re - 256;
            }
        } else {//4 bit处理
            // Four bits only cover 0..15, so "1010" gives 10.
            re = Integer.parseInt(byteStr, 2);
        }
        return (byte) re;
    }

    /**
     * 字节转bit
     */
    public static String byteToBit(byte b) {
        // The leading "" makes the + operators join strings instead of adding numbers. The most
        // significant bit comes first, so -1 gives "11111111" and 5 gives "00000101".
        return     ""  + (byte) ((b >> 7) & 1) +
                (byte) ((b >> 6) & 1) +
                (byte) ((b >> 5) & 1) +
                (byte) ((b >> 4) & 1) +
                (byte) ((b >> 3) & 1) +
                (byte) ((b >> 2) & 1) +
                (byte) ((b >> 1) & 1) +
                (byte) ((b >> 0) & 1);
    }

    /**
     * Byte数组转换为String
     */
    public static String byte2hex(byte[] bytes, boolean isAddSpace) {
        if (bytes == null)
            return "";
        StringBuilder sb = new StringBuilder();
        String tmp = "";
        for (int n = 0; n < bytes.length; n++) {
            //整数转成十六进制表示
            tmp = (Integer.toHexString(bytes[n] & 0XFF));
            if (isAddSpace) {
                // A space goes only between bytes, so {0x0A, -1} with spaces gives "0A FF".
                if (n != 0) {
                    sb.append(" ");
                }
            }
            if (tmp.length() == 1) {
                sb.append("0").append(tmp);
            } else {
                sb.append(tmp);
            }
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Byte数组转换为String
     */
    public static String byte2hex(byte[] bytes) {
        return byte2hex(bytes, false);
    }

    public static String decode(String bytes) {
        // Each pair of lowercase digits becomes one byte, with the high digit shifted left 4 bits,
        // and the result is read as UTF-8.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes.length() / 2);
        // 将每2位16进制整数组装成一个字节
        for (int i = 0; i < bytes.length(); i += 2)
            baos.write((hexString.indexOf(bytes.charAt(i)) << 4 | hexString.indexOf(bytes.charAt(i + 1))));

        return (new String(baos.toByteArray(), StandardCharsets.UTF_8));//UTF格式保存
    }

    public static String encode(String bytes) {
        // 根据默认编码获取字节数组
        byte[] bytess = bytes.getBytes();
        StringBuilder sb = new StringBuilder(bytess.length * 2);
        // 将字节数组中的每个字节拆解成2位16进制整数
        for (int i = 0; i < bytess.length; i++) {
            sb.append(hexString.charAt((bytess[i] & 0xf0) >> 4));
            sb.append(hexString.charAt((bytess[i] & 0x0f) >> 0));
        }
        return sb.toString();
    }

    public static String getDecodeData(byte[] data) {
        String hexStr = byte2hex(data);
        String data2 = decode(hexStr.toLowerCase());//获取后把前面的0去掉
        // trim also strips NUL bytes at both ends, so "414200" decodes to "AB".
        return data2.trim();
    }

    public static byte[] hex2Bytes(String str) {// 字符串转二进制
        str = str.replaceAll(" ", "");
        // Spaces are removed first, so "0A 1B" is accepted; an odd length or a non-hex pair returns null.
        if ((str.length() % 2) != 0)
            return null;
        byte[] b = new byte[0];
        try {
            b = new byte[str.length() / 2];
            char[] str2 = str.toCharArray();
            int index = 0;
            for (int n = 0; n < str2.length; n += 2) {
                String item = new String(str2, n, 2);
                // 两位一组，表示一个字节,把这样表示的16进制字符串，还原成一个字节
                b[index] = (byte) Integer.parseInt(item, 16);
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return b;
    }

    /**
     * 16进制字符串转int
     */
    public static int hexToInt(String hex) {
        // Every "0x" is removed, not just a leading one. Unparsable input, or a value above
        // 7FFFFFFF, prints a stack trace and returns 0.
        hex = hex.replace("0x", "");
        int number = 0;
        try {
            number = Integer.parseInt(hex, 16);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * 计算校验码
     */
    public static String makeCheckSum(String data) {
        if (data == null || data.equals("")) {
            return "";
        }
        int total = 0;
        // Byte values are summed and reduced mod 256, giving two lowercase digits: "01 02 FF" sums
        // to 258, which gives "02".
        data = data.replaceAll(" ", "");
        int len = data.length();
        int num = 0;
        while (num < len) {
            String s = data.substring(num, num + 2);
            total += Integer.parseInt(s, 16);
            num = num + 2;
        }
        /**
         * 用256求余
         */
        int mod = total % 256;
        String hexStr = Integer.toHexString(mod);
        len = hexStr.length();
        if (len < 2) {
            hexStr = "0" + hexStr;
        }
        return hexStr;
    }


    /**
     * 将hexStr补齐为length位
     */
    public static String patchHexString(String hexStr, int length) {
        String pre = "";
        // Zeros are prepended up to length, then the substring keeps the last length characters,
        // so ("a", 2) gives "0a" and ("abc", 2) gives "bc".
        for (int i = 0; i < length - hexStr.length(); i++) {
            pre = "0" + pre;
        }
        return (pre + hexStr).substring((pre + hexStr).length() - length);
    }

    /**
     * 将hex字符串逆序
     */
    public static String reverseHex(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return hex;
        }
        // Pairs are reversed as whole bytes, so "0x1234" gives "3412". An odd length is logged and
        // returned as is.
        hex = hex.replace("0x", "");
        if (TextUtils.isEmpty(hex)) {
            return hex;
        }
        if (hex.length() % 2 != 0) {
            Logger.INSTANCE.log(TAG, "reverseHex的长度不为2的倍数！ " + hex);
            return hex;
        }
        List<String> temp = new ArrayList();
        for (int i = 0; i < hex.length(); i += 2) {
            temp.add(hex.substring(i, i + 2));
        }
        Collections.reverse(temp);
        return TextUtils.join("", temp);
    }


    /**
     * String的字符串转换成十六进制字符串
     *
     * @param str      待转换的ASCII字符串
     * @param addSpace 是否生成的字符串按字节添加空格
     * @param upset    是否先将字符串倒序
     * @return String 添加空格时每个Byte之间空格分隔，如: [61 6C 6B]
     */
    public static String strToAsciiHex(String str, Boolean addSpace, Boolean upset) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (upset) {
            // Characters are reversed before conversion, so "ab" with upset gives "6261".
            str = new StringBuffer(str).reverse().toString(); // 倒序
        }
        StringBuffer sb = new StringBuffer();
        String strHex = "";
        int ch = 0;

        for (int i = 0; i < str.length(); i++) {
            ch = str.charAt(i);

            if (i != 0) {
                if (addSpace) {
                    sb.append(" ");
                }
            }
            strHex = Integer.toHexString(ch);
            // The character code is padded to exactly two digits, so 'a' (97) gives "61".
            sb.append(patchHexString(strHex, 2));
        }
        return sb.toString().trim().toUpperCase();
    }

    /**
     * String的字符串转换成十六进制字符串
     *
     * @param str 待转换的ASCII字符串
     * @return String 每个Byte之间不分隔，如: [616C6B]
     */
    public static String strToAsciiHex(String str) {
        // Uses no spaces and no reversal, so "alk" gives "616C6B".
        return strToAsciiHex(str, false, false);
    }

}

/*
 * Maps bank codes to a display name and drawable ids through parallel arrays. The position of a
 * code in codes selects the entry at the same position in bankName and in each image array. Every
 * lookup scans codes with a case-sensitive equals and falls back to a fixed default when nothing
 * matches.
 */
package dravizo.powerpay.util;

import android.text.TextUtils;

import dravizo.powerpay.R;

public class BankCode {
    /**
     * All six arrays hold 19 entries in the same order. Adding or reordering a bank means changing
     * every array at the same index, or lookups return another bank's data.
     */
    public static String[] codes = {"ICBC","ABC","BOC","CCB","CMBCHINA","POST","ECITIC","CEB","BOCO"
            ,"CIB","CMBC","PINGAN","CGB","BCCB","HXB","SPDB","SHB","CBHB","JSB"};
    public static String[] bankName = {"工商银行","农业银行","中国银行","建设银行","招商银行","邮政储蓄","中信银行","光大银行",
            "交通银行","兴业银行","民生银行","平安银行","广发银行","北京银行","华夏银行","浦发银行","上海银行","渤海银行"
            ,"江苏银行"};
    private static int[] bgBank = {R.mipmap.bank_bg_hong,R.mipmap.bank_bg_lv,R.mipmap.bank_bg_hong,
            R.mipmap.bank_bg_lan,R.mipmap.bank_bg_hong,R.mipmap.bank_bg_lv,R.mipmap.bank_bg_hong,
            R.mipmap.bank_bg_huang,R.mipmap.bank_bg_lan,R.mipmap.bank_bg_lan,R.mipmap.bank_bg_lan,
            R.mipmap.bank_bg_cheng,R.mipmap.bank_bg_hong,R.mipmap.bank_bg_hong,R.mipmap.bank_bg_hong,
            R.mipmap.bank_bg_lan,R.mipmap.bank_bg_lan,R.mipmap.bank_bg_lan,R.mipmap.bank_bg_lan};

    private static int[] iconBgBank = {R.mipmap.bank_bg_gongshang,R.mipmap.bank_bg_nongye,R.mipmap.bank_bg_zhongguo,
            R.mipmap.bank_bg_jianshe,R.mipmap.bank_bg_zhaoshang,R.mipmap.bank_bg_youchu,R.mipmap.bank_bg_zhongxin,
            R.mipmap.bank_bg_guangda,R.mipmap.bank_bg_jiaotong,R.mipmap.bank_bg_xingye,R.mipmap.bank_bg_minsheng,
            R.mipmap.bank_bg_pingan,R.mipmap.bank_bg_guangfa,R.mipmap.bank_bg_qita,R.mipmap.bank_bg_huaxia,R.mipmap.bank_bg_pufa
            ,R.mipmap.bank_bg_shanghai,R.mipmap.bank_bg_bohai,R.mipmap.bank_bg_jiangsu};

    private static int[] iconBank = {R.mipmap.kh_gs,R.mipmap.kh_ny,R.mipmap.kh_zg,R.mipmap.kh_js,R.mipmap.kh_zs,
            R.mipmap.kh_yz,R.mipmap.kh_zx,R.mipmap.kh_gd,R.mipmap.kh_jt,R.mipmap.kh_xy,R.mipmap.kh_ms,R.mipmap.kh_pa,
            R.mipmap.kh_gf,R.mipmap.kh_bj,R.mipmap.kh_hx,R.mipmap.kh_pf,R.mipmap.kh_sh,R.mipmap.kh_bh,R.mipmap.kh_js};

    private static int[] iconBankWhite = {R.mipmap.yhk_icon_gs,R.mipmap.yhk_icon_nh,R.mipmap.yhk_icon_zh,
            R.mipmap.yhk_icon_jh,R.mipmap.yhk_icon_zs,R.mipmap.yhk_icon_yc,R.mipmap.yhk_icon_zx,
            R.mipmap.yhk_icon_gd,R.mipmap.yhk_icon_jt,R.mipmap.yhk_icon_xy,R.mipmap.kh_ms,R.mipmap.kh_pa,
            R.mipmap.yhk_icon_gf,R.mipmap.yhk_icon_bj,R.mipmap.yhk_icon_hx,R.mipmap.yhk_icon_pf
            ,R.mipmap.kh_sh,R.mipmap.kh_bh,R.mipmap.kh_js};
    public static String getBankName(String code){
        // Example: "CCB" sits at index 3, so the result is bankName[3], "建设银行". "ccb" or "XYZ"
        // match nothing and keep the default "还款银行", as do null and empty codes.
        String bankName = "还款银行";
        if(TextUtils.isEmpty(code)) return bankName;
        // The loop does not stop at a match; since the codes are distinct, at most one index ever
        // matches.
        for (int i=0;i<codes.length;i++){
            if(code.equals(codes[i])){
                bankName = BankCode.bankName[i];
            }
        }
        return bankName;
    }
    //返回银行的图标
    public static int getBankIcon(String code){
        // Example: "ICBC" at index 0 gives kh_gs; anything unmatched gives yhk_icon_qt.
        if(TextUtils.isEmpty(code)) return R.mipmap.yhk_icon_qt;
        int bankIcon = R.mipmap.yhk_icon_qt;
        for (int i=0;i<codes.length;i++){
            if(code.equals(codes[i])){
                bankIcon = iconBank[i];
            }
        }
        return bankIcon;
    }

    /**
     * Unknown codes fall back to yhk_icon_qt, the same default as getBankIcon.
     */
    public static int getBankIconWhite(String code){
        int bankIcon = R.mipmap.yhk_icon_qt;
        for (int i=0;i<codes.length;i++){
            if(code.equals(codes[i])){
                bankIcon = iconBankWhite[i];
            }
        }
        return bankIcon;
    }

    public static int bankBg(String code){
        // Null or empty codes get bank_bg_hong; for "CCB" the result is bgBank[3], bank_bg_lan.
        if(TextUtils.isEmpty(code)) return R.mipmap.bank_bg_hong;
        int bgId = R.mipmap.bank_bg_hong;
        for (int i=0;i<codes.length;i++){
            if(code.equals(codes[i])){
                bgId = bgBank[i];
            }
        }
        return bgId;
    }

    //返回银行的logo
    public static int getBgBankIcon(String code){
        // Null, empty or unknown codes get bank_bg_qita.
        if(TextUtils.isEmpty(code)) return R.mipmap.bank_bg_qita;
        int bankIcon = R.mipmap.bank_bg_qita;
        for (int i=0;i<codes.length;i++){
            if(code.equals(codes[i])){
                bankIcon = iconBgBank[i];
            }
        }
        return bankIcon;
    }
}

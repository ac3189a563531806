/*
 * Plain data holder with a String field for each value and a getter and setter for each, with no
 * validation or derived values. Besides code, bankPhone and creditPhone, the fields come in
 * numbered pairs: bill, lines, integral, their message_ counterparts, and sms. Each setter stores
 * the given reference as is, null included, and each getter returns it unchanged.
 */
package dravizo.powerpay.data;

public class BankingService {
    /**
     * There is no constructor, so every field stays null until its setter is called.
     */
    private String code;
    private String bankPhone;
    private String creditPhone;
    /**
     * Each base name has a 1 and a 2 variant, and each variant has its own getter and setter
     * below.
     */
    private String bill1,bill2,lines1,lines2,integral1,integral2;
    /**
     * Each message_ field matches a field on the previous line by suffix, for example
     * message_bill1 with bill1, but the class never links or checks their values.
     */
    private String message_bill1,message_bill2,message_lines1,message_lines2,message_integral1,message_integral2;
    private String sms1,sms2;

    /**
     * The message_ and sms accessors come first, followed by those for code, the phones and the
     * base bill, lines and integral fields.
     */
    public String getMessage_bill1() {
        return message_bill1;
    }

    public void setMessage_bill1(String message_bill1) {
        this.message_bill1 = message_bill1;
    }

    public String getMessage_bill2() {
        return message_bill2;
    }

    public void setMessage_bill2(String message_bill2) {
        this.message_bill2 = message_bill2;
    }

    public String getMessage_lines1() {
        return message_lines1;
    }

    public void setMessage_lines1(String message_lines1) {
        this.message_lines1 = message_lines1;
    }

    public String getMessage_lines2() {
        return message_lines2;
    }

    public void setMessage_lines2(String message_lines2) {
        this.message_lines2 = message_lines2;
    }

    public String getMessage_integral1() {
        return message_integral1;
    }

    public void setMessage_integral1(String message_integral1) {
        this.message_integral1 = message_integral1;
    }

    public String getMessage_integral2() {
        return message_integral2;
    }

    public void setMessage_integral2(String message_integral2) {
        this.message_integral2 = message_integral2;
    }

    public String getSms1() {
        return sms1;
    }

    public void setSms1(String sms1) {
        this.sms1 = sms1;
    }

    public String getSms2() {
        return sms2;
    }

    public void setSms2(String sms2) {
        this.sms2 = sms2;
    }

    public String getCode() {
        return code;
    }

    /**
     * Stored as a String like every other field here, so no numeric format is enforced.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public String getCreditPhone() {
        return creditPhone;
    }

    public void setCreditPhone(String creditPhone) {
        this.creditPhone = creditPhone;
    }

    public String getBill1() {
        return bill1;
    }

    public void setBill1(String bill1) {
        this.bill1 = bill1;
    }

    public String getBill2() {
        return bill2;
    }

    public void setBill2(String bill2) {
        this.bill2 = bill2;
    }

    public String getLines1() {
        return lines1;
    }

    public void setLines1(String lines1) {
        this.lines1 = lines1;
    }

    public String getLines2() {
        return lines2;
    }

    public void setLines2(String lines2) {
        this.lines2 = lines2;
    }

    public String getIntegral1() {
        return integral1;
    }

    public void setIntegral1(String integral1) {
        this.integral1 = integral1;
    }

    public String getIntegral2() {
        return integral2;
    }

    public void setIntegral2(String integral2) {
        this.integral2 = integral2;
    }
}

/*
 * Read-only response holder with a code, a message and a string payload; with no setters or
 * constructor, the fields stay null unless filled directly.
 */
package dravizo.powerpay.data;

public class GetUrlData {
    private String responseCode;
    private String responseMsg;
    private String data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getData() {
        return data;
    }
}

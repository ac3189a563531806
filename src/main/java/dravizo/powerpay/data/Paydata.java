/*
 * Nested response holder: a code and a message at the top level, and dataJson carrying a form
 * string plus attachData, whose only value is a numeric orderId. Like GetUrlData it has getters
 * only, so parts that are never filled stay null and orderId stays 0.
 */
package dravizo.powerpay.data;

public class Paydata {
    private String responseCode;
    private String responseMsg;
    private DataJson dataJson;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public DataJson getDataJson() {
        return dataJson;
    }

    public static class DataJson {
        private String form;
        private AttachData attachData;

        public String getForm() {
            return form;
        }

        public AttachData getAttachData() {
            return attachData;
        }
    }

    public static class AttachData {
        private long orderId;

        public long getOrderId() {
            return orderId;
        }
    }
}

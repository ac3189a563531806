package dravizo.powerpay.base;

/**
 * Server endpoint addresses
 **/

public class Api {
    public static final String baseUrl = System.getProperty("powerpay.baseUrl", "https://power.backend.example/electric-api/");

    public static final String LOGIN = baseUrl + "aisle/login";//login
    public static final String APPLY = baseUrl + "ctl/merchant/agentApply";//apply
    public static final String GETSHAREURL = baseUrl + "ctl/aisle/pollRegisterUrl";//Obtain share address
    public static final String GETPAY = baseUrl+ "ctl/order/preOrder";//get order details
}

/* Stand-in for the PayU SDK's PaymentParams (not served by any registry): the details of one payment.
 * Serializable so it can travel in the intent to PayUBaseActivity. */
package com.payu.india.Model;

import java.io.Serializable;

public class PaymentParams implements Serializable {

    private String key;
    private String amount;
    private String productInfo;
    private String firstName;
    private String email;
    private String txnId;
    private String surl;
    private String furl;
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;
    private String phone;
    private String offerKey;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    /**
     * The success URL can be set but not read back here; the PayU class also has a getter for it.
     */
    public void setSurl(String surl) {
        this.surl = surl;
    }

    /**
     * The failure URL can be set but not read back here, unlike the PayU class.
     */
    public void setFurl(String furl) {
        this.furl = furl;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    /**
     * The phone can be set but not read back here, unlike the PayU class.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Always null here, since this stub has no setOfferKey, which the PayU class has.
     */
    public String getOfferKey() {
        return offerKey;
    }
}

/* Stand-in for the PayU SDK's PayuHashes (not served by any registry): the hashes the school's server signs
 * for one payment. Serializable so it can travel in the intent to PayUBaseActivity. */
package com.payu.india.Model;

import java.io.Serializable;

public class PayuHashes implements Serializable {

    private String paymentHash;
    private String merchantIbiboCodesHash;
    private String vasForMobileSdkHash;
    private String paymentRelatedDetailsForMobileSdkHash;
    private String deleteCardHash;
    private String storedCardsHash;
    private String editCardHash;
    private String saveCardHash;
    private String checkOfferStatusHash;
    private String checkIsDomesticHash;

    public void setPaymentHash(String hash) {
        paymentHash = hash;
    }

    public void setMerchantIbiboCodesHash(String hash) {
        merchantIbiboCodesHash = hash;
    }

    public void setVasForMobileSdkHash(String hash) {
        vasForMobileSdkHash = hash;
    }

    public void setPaymentRelatedDetailsForMobileSdkHash(String hash) {
        paymentRelatedDetailsForMobileSdkHash = hash;
    }

    public void setDeleteCardHash(String hash) {
        deleteCardHash = hash;
    }

    public void setStoredCardsHash(String hash) {
        storedCardsHash = hash;
    }

    public void setEditCardHash(String hash) {
        editCardHash = hash;
    }

    public void setSaveCardHash(String hash) {
        saveCardHash = hash;
    }

    public void setCheckOfferStatusHash(String hash) {
        checkOfferStatusHash = hash;
    }

    public void setCheckIsDomesticHash(String hash) {
        checkIsDomesticHash = hash;
    }
}

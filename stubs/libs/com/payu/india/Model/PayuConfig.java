/* Stand-in for the PayU SDK's PayuConfig (not served by any registry): which PayU environment a payment is
 * meant for. Serializable so it can travel in the intent to PayUBaseActivity. */
package com.payu.india.Model;

import java.io.Serializable;

public class PayuConfig implements Serializable {

    private int environment;

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public int getEnvironment() {
        return environment;
    }
}

/* Stand-in for the PayU UI's PayUBaseActivity (not served by any registry; a billing service that cannot be
 * had here). It contacts no server and takes no payment: it answers at once with a failed transaction in
 * the "payu_response" JSON extra (status, id, amount, Error_Message) and RESULT_CANCELED, then closes. */
package com.payu.payuui.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payu.india.Model.PaymentParams;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentParams params = (PaymentParams) getIntent().getSerializableExtra("payment_params");
        JSONObject response = new JSONObject();
        try {
            response.put("status", "failure");
            response.put("id", params == null || params.getTxnId() == null ? "" : params.getTxnId());
            response.put("amount", params == null || params.getAmount() == null ? "" : params.getAmount());
            response.put("Error_Message", "Payment not completed: the PayU gateway is not available.");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("payu_response", response.toString()));
        finish();
    }
}

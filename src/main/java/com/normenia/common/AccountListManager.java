package com.normenia.common;

import com.normenia.api.response.ValidOtpResponse;

import retrofit2.Response;

/**
 * Told the outcome of an OTP validation that may return several accounts.
 */
public interface AccountListManager {

    void onSuccess(Response<ValidOtpResponse> response);

    void onFailure(Throwable t);
}

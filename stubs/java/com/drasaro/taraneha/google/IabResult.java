// Stand-in for the in-app billing helper's result class (the store's billing service can't be had here).
package com.drasaro.taraneha.google;

public class IabResult {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;

	int mResponse;
	String mMessage;

	/**
	 * The message is kept as given; the real class appends the response description.
	 */
	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isSuccess() {
		return mResponse == BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}
}

// Stand-in for the in-app billing helper's purchase record (the store's billing service can't be had here).
package com.drasaro.taraneha.google;

public class Purchase {
	String mSku;

	/**
	 * Takes only the SKU; the real constructor parses the purchase JSON.
	 */
	public Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}

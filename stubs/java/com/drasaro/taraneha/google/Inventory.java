// Stand-in for the in-app billing helper's inventory (the store's billing service can't be had here).
package com.drasaro.taraneha.google;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {
		return mPurchaseMap.containsKey(sku);
	}
}

// Part of the billing stand-in (see IabHelper): what the store says the user owns.
package sgb.library.Utils;

import java.util.Map;

public class Inventory {

	Map<String, Purchase> purchases;

	Inventory(Map<String, Purchase> purchases) {
		this.purchases = purchases;
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}

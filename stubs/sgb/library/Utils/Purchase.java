// Part of the billing stand-in (see IabHelper): one bought item and the payload sent with it.
package sgb.library.Utils;

public class Purchase {

	String sku;
	String developerPayload;

	Purchase(String sku, String developerPayload) {
		this.sku = sku;
		this.developerPayload = developerPayload;
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}

// Stand-in for the app store's billing service, which is not here. It answers unpaid: setup
// succeeds, the inventory owns nothing and a purchase flow ends in a failure result. Only a
// test's own call may set paid, so that a purchase succeeds and is owned from then on.
package sgb.library.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {

	public static boolean paid = false;
	static Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	Handler handler = new Handler(Looper.getMainLooper());

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
			}
		});
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
		handler.post(new Runnable() {
			public void run() {
				Map<String, Purchase> owned = new HashMap<String, Purchase>();
				if (paid) owned.putAll(purchases);
				listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), new Inventory(owned));
			}
		});
	}

	public void launchPurchaseFlow(Activity act, final String sku, int requestCode, final OnIabPurchaseFinishedListener listener, final String extraData) throws IabAsyncInProgressException {
		handler.post(new Runnable() {
			public void run() {
				if (!paid) {
					listener.onIabPurchaseFinished(new IabResult(3, "Billing unavailable."), null);
					return;
				}
				Purchase purchase = new Purchase(sku, extraData);
				purchases.put(sku, purchase);
				listener.onIabPurchaseFinished(new IabResult(0, "Success"), purchase);
			}
		});
	}

	/** No store screen is ever started, so no result is ours to handle. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void disposeWhenFinished() {
		handler.removeCallbacksAndMessages(null);
	}

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public static class IabAsyncInProgressException extends Exception {
	}
}

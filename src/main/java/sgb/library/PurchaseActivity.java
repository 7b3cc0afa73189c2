/*
 * Runs a one-item in-app upgrade screen: on creation it sets the result to canceled, loads a light
 * or dark layout from a stored preference, and starts billing setup. Once setup succeeds it
 * queries owned items. When the upgrade is already owned with the expected payload, or a purchase
 * flow ends with it, the activity sets RESULT_OK and closes through onBackPressed. Both listeners
 * first check mHelper against null, because onDestroy clears it and callbacks may arrive later.
 * While a purchase runs, a progress bar replaces the main layout.
 */
package sgb.library;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import sgb.library.Utils.IabBroadcastReceiver;
import sgb.library.Utils.IabHelper;
import sgb.library.Utils.IabResult;
import sgb.library.Utils.Inventory;
import sgb.library.Utils.Purchase;

public class PurchaseActivity extends Activity implements IabBroadcastReceiver.IabBroadcastListener {
    // The helper object
    IabHelper mHelper;
    // Provides purchase notification while this app is running
    IabBroadcastReceiver mBroadcastReceiver;

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;
            // Is it a failure?
            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }
            // Ownership needs both a recorded purchase of the upgrade item and the same payload
            // string that purchaseButtonClicked sends; a null purchase leaves the result canceled.
            Purchase upgradePurchase = inventory.getPurchase("sgb.lyricssaver.upgrade");
            boolean upgradePurchased = upgradePurchase != null && verifyDeveloperPayload(upgradePurchase);
            if(upgradePurchased) {
                // RESULT_OK replaces the RESULT_CANCELED set in onCreate, so the caller sees
                // success only once the upgrade is confirmed.
                setResult(android.app.Activity.RESULT_OK);
                onBackPressed();
            }
        }
    };
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // if we were disposed of in the meantime, quit.
            if (mHelper == null) {
                // Every early exit hides the wait screen, so the purchase layout comes back after
                // disposal, a failure or a payload mismatch.
                setWaitScreen(false);
                return;
            }
            if(result.isFailure()) {
                setWaitScreen(false);
                return;
            }
            if(!verifyDeveloperPayload(purchase)){
                setWaitScreen(false);
                return;
            }
            // A finished purchase of any other item neither hides the wait screen nor closes the
            // activity.
            if (purchase.getSku().equals("sgb.lyricssaver.upgrade")) {
                // bought the lyrics saver projects upgrade!
                setWaitScreen(false);
                setResult(android.app.Activity.RESULT_OK);
                onBackPressed();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setTheme();
        // This default result is what the caller gets if the user simply backs out.
        setResult(android.app.Activity.RESULT_CANCELED);
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.enableDebugLogging(false);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                // On setup failure the user sees an alert and no inventory query runs.
                if (!result.isSuccess()) {
                    complain("Problem setting up in-app billing: " + result);
                    return;
                }
                if(mHelper == null) return;
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                PurchaseActivity.this.registerReceiver(mBroadcastReceiver, broadcastFilter);
                try {
                    // queryInventoryAsync throws while another async operation is running; the
                    // error is shown to the user instead of retrying.
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    complain("Error querying inventory. Another async operation in progress.");
                }
            }
        });
    }

    public void setTheme() {
        SharedPreferences settings = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        boolean whiteTheme = settings.getBoolean("whiteTheme", true);
        // "whiteTheme" defaults to true, so the light layout is used until the preference is
        // stored as false.
        setContentView(whiteTheme? R.layout.iab_purchase_layout_light : R.layout.iab_purchase_layout);
    }

    /**
     * Runs on a purchases-updated broadcast and repeats the same inventory query, so an upgrade
     * bought elsewhere also closes this screen with RESULT_OK.
     */
    @Override
    public void receivedBroadcast() {
        try {
            mHelper.queryInventoryAsync(mGotInventoryListener);
        } catch(IabHelper.IabAsyncInProgressException e) {
            complain("Error querying inventory. Another async operation in progress.");
        }
    }

    // User clicked the "Purchase" button.
    public void purchaseButtonClicked(View view) {
        setWaitScreen(true);
        try {
            // Request code 10001 ties the later onActivityResult call back to this flow; the last
            // argument is the payload that verifyDeveloperPayload checks afterwards.
            mHelper.launchPurchaseFlow(this, "sgb.lyricssaver.upgrade", 10001, mPurchaseFinishedListener, "sgblyricswriter");
        } catch(IabHelper.IabAsyncInProgressException e){
            // If another operation is in progress, the wait screen is dropped and nothing else
            // happens.
            setWaitScreen(false);
        }
    }

    /**
     * The helper sees each result first, so purchase flow results reach mPurchaseFinishedListener;
     * only results it does not claim go to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (mHelper != null && !mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to in-app
            // billing...
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom animation pair runs on every exit, including the automatic close after a
        // confirmed upgrade.
        overridePendingTransition(R.anim.main_in, R.anim.main_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        if (mHelper != null) {
           mHelper.disposeWhenFinished();
           // Clearing the field after disposal lets late billing callbacks detect destruction and
           // return early.
           mHelper = null;
        }
    }

    /** Verifies the developer payload of a purchase. */
    boolean verifyDeveloperPayload(Purchase p) {
        String payload = p.getDeveloperPayload();
        // Compares against the same literal passed to launchPurchaseFlow.
        return payload.equals("sgblyricswriter");
    }

    void setWaitScreen(boolean set) {
        ProgressBar pBar = (ProgressBar)findViewById(R.id.progressBar1);
        // The two views swap visibility: true hides the layout and shows the spinner, false does
        // the reverse.
        findViewById(R.id.layout).setVisibility(set ? View.GONE : View.VISIBLE);
        pBar.setVisibility(set ? View.VISIBLE : View.GONE);
    }

    void complain(String message) {
        // Adds the "Error: " prefix and delegates to alert, whose dialog has a single OK button
        // that only dismisses it.
        alert("Error: " + message);
    }

    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        bld.create().show();
    }
}

/*
 * Opens the upgrade screen from the title menu and checks both answers of the billing helper. When
 * unpaid, a purchase shows progress and then falls back to the form, and Back returns
 * RESULT_CANCELED with the app's transitions. When paid, a purchase finishes with RESULT_OK, and a
 * later visit finishes at once because the inventory now owns the item. The screen also follows
 * the list's theme.
 */
package sgb.lyricssaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import sgb.library.PurchaseActivity;
import sgb.library.Utils.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

	@After
	public void unpaid() {
		// paid is static, so it is reset after each test to keep a paid run from carrying into the
		// next one.
		IabHelper.paid = false;
	}

	PurchaseActivity openUpgrade(ActivityController<TitleActivity> title) {
		Screens.select(title.get(), R.id.menu_more);
		PurchaseActivity purchase = Screens.open(title.get(), PurchaseActivity.class).get();
		// The helper posts its setup and query results to the main looper, so idle(0) delivers
		// them before the checks.
		Screens.idle(0);
		return purchase;
	}

	@Test
	public void unpaidUpgradeFailsAndBackReturnsToTheList() {
		ActivityController<TitleActivity> title = Screens.start();
		// Switching to the dark theme first shows that the upgrade screen reads the same setting.
		Screens.select(title.get(), R.id.menu_theme);
		PurchaseActivity purchase = openUpgrade(title);
		assertFalse(purchase.isFinishing());
		assertEquals(Color.BLACK, TitleActivityTest.background(purchase.findViewById(android.R.id.content)));

		purchase.findViewById(R.id.purchaseButton).performClick();
		assertEquals(View.VISIBLE, purchase.findViewById(R.id.progressBar1).getVisibility());
		assertEquals(View.GONE, purchase.findViewById(R.id.layout).getVisibility());
		// Running the posted failure result hides the progress bar and brings the form back.
		Screens.idle(0);
		assertEquals(View.GONE, purchase.findViewById(R.id.progressBar1).getVisibility());
		assertEquals(View.VISIBLE, purchase.findViewById(R.id.purchaseButton).getVisibility());
		assertFalse(purchase.isFinishing());

		purchase.onBackPressed();
		ShadowActivity shadow = shadowOf(purchase);
		assertTrue(purchase.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
		assertEquals(R.anim.main_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.main_out, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void paidUpgradeReturnsOkAfterPurchaseAndOnOpen() {
		IabHelper.paid = true;
		ActivityController<TitleActivity> title = Screens.start();
		PurchaseActivity purchase = openUpgrade(title);
		assertFalse(purchase.isFinishing());
		assertEquals(Color.WHITE, TitleActivityTest.background(purchase.findViewById(android.R.id.content)));
		purchase.findViewById(R.id.purchaseButton).performClick();
		Screens.idle(0);
		assertTrue(purchase.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());

		// The earlier purchase stays recorded while paid is set, so the query on open finds it and
		// the screen closes.
		PurchaseActivity again = openUpgrade(title);
		assertTrue(again.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
	}
}

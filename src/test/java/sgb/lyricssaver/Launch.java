/*
 * Runs the app's start-up under Robolectric and records each screen. It builds the splash from the
 * package's launch intent, advances the looper past the hand-over, and then builds whichever
 * activity the splash started from that intent. show prints every visible text and writes a PNG of
 * the window; native graphics mode is what makes the drawing produce real pixels.
 */
package sgb.lyricssaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on the Robolectric host (not a test): launches the app as the launcher does,
 * lets the splash hand over, and prints and saves each screen under target/screens/.
 * Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("sgb.lyricssaver");
		Activity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		show("splash", splash);
		// 1500 ms of simulated time lets the splash's delayed start run; getNextStartedActivity
		// would be null before it has.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The next screen is resolved from the intent's class name rather than fixed, so it
		// follows whatever the splash starts.
		Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		show("title", Robolectric.buildActivity(screen, next).setup().get());
	}

	static void show(String name, Activity activity) throws Exception {
		// Runs pending main-looper work so layout is done before the view is measured;
		// createBitmap rejects a zero width or height.
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
		printTexts(root);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   saved " + file);
	}

	static void printTexts(View view) {
		// An invisible view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView)view).getText().length() > 0)
			System.out.println("   " + ((TextView)view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
				printTexts(((ViewGroup)view).getChildAt(i));
	}
}

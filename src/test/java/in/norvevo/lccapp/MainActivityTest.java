/*
 * Clicks every home screen entry in turn and checks where each leads. Each of the six category
 * entries must store its index as text under "name" in "val" and start CustomCourse. The other
 * three entries must open About us, Corporate training and the payment form.
 * getNextStartedActivity removes the Intent it returns, so each check sees only the click just
 * made.
 */
package in.norvevo.lccapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the home screen, the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Must keep the same order as MainActivity's categories, since position i is expected to store
	 * String.valueOf(i).
	 */
	private static final int[] CATEGORIES = {R.id.accounting, R.id.multimedia, R.id.career,
			R.id.networking, R.id.programming, R.id.project};

	@Test
	public void eachEntryOpensItsScreen() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		for (int i = 0; i < CATEGORIES.length; i++) {
			Button entry = activity.findViewById(CATEGORIES[i]);
			System.out.println("entry: " + entry.getText());
			entry.performClick();
			// For example, the programming entry is at index 4, so its click must leave "4"
			// stored.
			assertEquals(String.valueOf(i), activity.getSharedPreferences("val", Context.MODE_PRIVATE).getString("name", null));
			assertEquals(CustomCourse.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		int[] entries = {R.id.about_us, R.id.corporate_training, R.id.pay_fees};
		Class<?>[] screens = {ViewAboutus.class, ViewCorporateTraining.class, OnlinePayment.class};
		for (int i = 0; i < entries.length; i++) {
			Button entry = activity.findViewById(entries[i]);
			System.out.println("entry: " + entry.getText());
			entry.performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}
}

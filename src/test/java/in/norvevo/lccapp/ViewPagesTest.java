/*
 * Checks the two text pages. page reads the HTML last handed to loadDataWithBaseURL on the webView
 * view of the given activity. backGoesHome presses back and expects MainActivity to start. The
 * corporate training test checks the start, a middle sentence and the end of the page, so it fails
 * if any paragraph is dropped.
 */
package in.norvevo.lccapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 and 6: About us and Corporate training show their whole text; back goes home. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagesTest {

	private String page(Activity activity) {
		// The id here is webView, with a capital V, and differs from the payment screen's webview.
		return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
	}

	private void backGoesHome(Activity activity) {
		activity.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutUsShowsItsText() {
		ViewAboutus activity = Robolectric.setupActivity(ViewAboutus.class);
		String page = page(activity);
		assertTrue(page.contains("Founded in Cochin back in the year 1992"));
		assertTrue(page.contains("tomorrow we might get a chance to teach your invention!"));
		backGoesHome(activity);
	}

	@Test
	public void corporateTrainingShowsEveryParagraph() {
		ViewCorporateTraining activity = Robolectric.setupActivity(ViewCorporateTraining.class);
		String page = page(activity);
		assertTrue(page.startsWith("<html><body><p align=\"justify\"> Technology evolves on a daily basis."));
		assertTrue(page.contains("We understand these requirements"));
		assertTrue(page.endsWith("with extensive hands-on and instructor-led sessions.</p></body></html>"));
		backGoesHome(activity);
	}
}

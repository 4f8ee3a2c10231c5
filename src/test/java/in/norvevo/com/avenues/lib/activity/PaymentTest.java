/*
 * Drives a fee payment from the form through the gateway's answer to the status screen. A shadow
 * WebView records what postUrl sends, so the posted order can be checked. answer plays the
 * gateway's last page by calling the WebViewClient and the HTMLOUT bridge by hand. status fills
 * the "pay" preferences and opens StatusActivity with the AsyncTask executor paused. Tests can
 * therefore change its URL to a local MailRelay before any mail is posted.
 */
package in.norvevo.com.avenues.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import in.norvevo.com.avenues.lib.utility.Constants;
import in.norvevo.lccapp.MainActivity;
import in.norvevo.lccapp.OnlinePayment;
import in.norvevo.lccapp.R;
import in.norvevo.stubs.MailRelay;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 7 and 8: the fee payment form, the gateway's answer, and the payment status and mail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaymentTest.PostRecordingWebView.class)
public class PaymentTest {

	/** Robolectric's WebView records no postUrl; this one does. */
	@Implements(WebView.class)
	public static class PostRecordingWebView extends ShadowWebView {
		/**
		 * The URL and the body decoded as UTF-8 from the last postUrl call, both null until one
		 * happens.
		 */
		String postedUrl;
		String postedData;

		@Implementation
		protected void postUrl(String url, byte[] postData) {
			postedUrl = url;
			postedData = new String(postData, StandardCharsets.UTF_8);
		}
	}

	// The gateway's answer pages: an unpaid (failed) order unless a test hands in another
	private static final String UNPAID_PAGE = "<head><body>order_status=Failure</body></head>";
	/**
	 * These pages give the Aborted branch and the Success branch; the unpaid page above has
	 * neither word and gives Declined.
	 */
	private static final String CANCELLED_PAGE = "<head><body>order_status=Aborted</body></head>";
	private static final String PAID_PAGE = "<head><body>order_status=Success</body></head>";

	/**
	 * Fills the seven payment fields, clicks Pay, checks that the form opens WebViewActivity and
	 * builds that activity from the same Intent. Its onCreate reads the just-saved "pay" values
	 * and posts them.
	 */
	private WebViewActivity payFromTheForm() {
		OnlinePayment form = Robolectric.setupActivity(OnlinePayment.class);
		String[] typed = {"Asha Menon", "21", "MG Road, Kochi", "9800000000", "asha@mail.example", "Java", "1500.00"};
		int[] fields = {R.id.name, R.id.age, R.id.address, R.id.mobile, R.id.email, R.id.course, R.id.amount};
		for (int i = 0; i < fields.length; i++) {
			((EditText) form.findViewById(fields[i])).setText(typed[i]);
		}
		form.findViewById(R.id.pay).performClick();
		Intent started = shadowOf(form).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
	}

	// Hands the activity the gateway's answer page, as its WebView would once the page has loaded
	private String answer(WebViewActivity activity, int pageUrl, String page) {
		WebView webView = activity.findViewById(R.id.webview);
		// Calling onPageFinished with the redirect or cancel URL should make the client inject the
		// HTMLOUT script, which the next line checks.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, activity.getString(pageUrl));
		assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.processHTML("));
		((WebViewActivity.MyJavaScriptInterface) shadowOf(webView).getJavascriptInterface("HTMLOUT")).processHTML(page);
		// processHTML starts StatusActivity, and the status string it chose travels in the
		// "transStatus" extra.
		return shadowOf(activity).getNextStartedActivity().getStringExtra("transStatus");
	}

	@Test
	public void formPostsTheOrderAndTheAnswerGivesTheStatus() {
		WebViewActivity activity = payFromTheForm();
		SharedPreferences pay = activity.getSharedPreferences("pay", Context.MODE_PRIVATE);
		assertEquals("Asha Menon", pay.getString("name", null));
		assertEquals("asha@mail.example", pay.getString("mail", null));
		assertEquals("1500.00", pay.getString("amount", null));

		PostRecordingWebView webView = Shadow.extract(activity.findViewById(R.id.webview));
		assertEquals(Constants.TRANS_URL, webView.postedUrl);
		// The amount is neither the first nor the last pair, so it sits between separators. Digits
		// and "." pass form encoding unchanged, so "1500.00" appears as typed.
		assertTrue(webView.postedData.contains("&amount=1500.00&"));
		assertTrue(webView.postedData.contains("&redirect_url=https%3A%2F%2F"));
		for (String key : new String[] {"command=", "merchant_id=", "order_id=", "currency=", "cancel_url=", "access_code="}) {
			assertTrue(key, webView.postedData.contains(key));
		}

		assertEquals("Transaction Declined!", answer(activity, R.string.redirect_url, UNPAID_PAGE));
		// processHTML finishes its activity, so the cancel and success cases each start from a
		// fresh payment.
		assertEquals("Transaction Cancelled!", answer(payFromTheForm(), R.string.cancel_url, CANCELLED_PAGE));
		assertEquals("Transaction Successful!", answer(payFromTheForm(), R.string.redirect_url, PAID_PAGE));
	}

	private StatusActivity status(String transStatus, MailRelay relay) {
		SharedPreferences.Editor pay = RuntimeEnvironment.getApplication().getSharedPreferences("pay", Context.MODE_PRIVATE).edit();
		pay.putString("name", "Asha Menon").putString("age", "21").putString("address", "MG Road, Kochi")
				.putString("mobile", "9800000000").putString("mail", "asha@mail.example")
				.putString("course", "Java").putString("amount", "1500.00").commit();
		// AsyncTask work queued on this executor waits until runAll. idle then runs onPostExecute
		// on the main looper.
		PausedExecutorService exec = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(exec);
		StatusActivity activity = Robolectric.buildActivity(StatusActivity.class,
				new Intent().putExtra("transStatus", transStatus)).setup().get();
		// The URL is swapped after setup but before runAll, so the queued mail task posts to the
		// local relay.
		activity.URL = relay.url();
		exec.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(transStatus, ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		return activity;
	}

	@Test
	public void successfulPaymentIsMailedOthersAreNot() throws Exception {
		MailRelay relay = new MailRelay(0);
		try {
			StatusActivity paid = status("Transaction Successful!", relay);
			// Exactly one mail was kept, and its message carries the payer's name, amount and
			// course from the "pay" preferences.
			assertEquals(1, relay.outbox.size());
			Map<String, String> mail = relay.outbox.get(0);
			assertTrue(mail.get("message").contains("Asha Menon"));
			assertTrue(mail.get("message").contains("1500.00"));
			assertTrue(mail.get("message").contains("Java"));
			assertEquals(MainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());

			StatusActivity declined = status("Transaction Declined!", relay);
			// The same relay still holds one mail, so a declined payment posted nothing. It also
			// stays on the status screen until back is pressed.
			assertEquals(1, relay.outbox.size());
			assertNull(shadowOf(declined).getNextStartedActivity());
			declined.onBackPressed();
			assertEquals(WebViewActivity.class.getName(), shadowOf(declined).getNextStartedActivity().getComponent().getClassName());
		} finally {
			relay.stop();
		}
	}

	@Test
	public void unsentPaymentMailIsReported() throws Exception {
		MailRelay relay = new MailRelay(0);
		// The relay is stopped before use, so the post fails to connect. StatusActivity should
		// stay put and toast that the payment could not be mailed.
		relay.stop();
		StatusActivity paid = status("Transaction Successful!", relay);
		assertNull(shadowOf(paid).getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("could not be mailed"));
	}
}

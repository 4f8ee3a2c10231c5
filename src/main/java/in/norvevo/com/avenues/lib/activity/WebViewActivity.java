/*
 * Builds a urlencoded order from the "pay" preferences and string resources, posts it to the
 * payment gateway inside a WebView, and watches every page that finishes loading. The
 * WebViewClient and the "HTMLOUT" bridge are set up before postUrl, so the gateway's first pages
 * are already watched. When a page under the redirect or cancel URL finishes, injected JavaScript
 * hands the page's HTML to MyJavaScriptInterface.processHTML. That method picks a status by
 * searching the text, starts StatusActivity with it and finishes this activity.
 */
package in.norvevo.com.avenues.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.norvevo.com.avenues.lib.utility.AvenuesParams;
import in.norvevo.com.avenues.lib.utility.Constants;
import in.norvevo.lccapp.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Posts the order stored in the "pay" preferences to the payment gateway and shows its pages.
 * When the gateway has sent the payer back to the redirect or cancel page, that page's text is
 * read and StatusActivity is started with the transaction's status as "transStatus".
 */
public class WebViewActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);

		// OnlinePayment's Pay button writes "amount" here before opening this screen; if it is
		// absent, an empty amount is posted.
		SharedPreferences sp = getSharedPreferences("pay", Context.MODE_PRIVATE);
		final String redirectUrl = getString(R.string.redirect_url);
		final String cancelUrl = getString(R.string.cancel_url);

		final WebView webview = findViewById(R.id.webview);
		// JavaScript must be on, or neither the injected javascript: URL nor the HTMLOUT bridge
		// can run.
		webview.getSettings().setJavaScriptEnabled(true);
		// The name "HTMLOUT" must match window.HTMLOUT in the script injected by onPageFinished.
		webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The check uses a prefix, so a gateway answer that adds a query string to the
				// redirect or cancel URL still matches; every other gateway page is ignored.
				if (url.startsWith(redirectUrl) || url.startsWith(cancelUrl)) {
					// processHTML only searches the text, so the added head tags around the inner
					// HTML do not change which status is chosen.
					view.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
				}
			}
		});

		StringBuilder params = new StringBuilder();
		addToPostParams(params, AvenuesParams.COMMAND, "initiateTransaction");
		addToPostParams(params, AvenuesParams.MERCHANT_ID, getString(R.string.merchant_id));
		// The order id is the clock in milliseconds, so payments started at different milliseconds
		// get different ids.
		addToPostParams(params, AvenuesParams.ORDER_ID, String.valueOf(System.currentTimeMillis()));
		addToPostParams(params, AvenuesParams.AMOUNT, sp.getString("amount", ""));
		addToPostParams(params, AvenuesParams.CURRENCY, getString(R.string.currency));
		addToPostParams(params, AvenuesParams.REDIRECT_URL, redirectUrl);
		addToPostParams(params, AvenuesParams.CANCEL_URL, cancelUrl);
		addToPostParams(params, AvenuesParams.ACCESS_CODE, getString(R.string.access_code));
		// Java requires every platform to support UTF-8, so this catch only logs.
		try {
			webview.postUrl(Constants.TRANS_URL, params.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Appends one key=value pair, with the separator in front of every pair but the first. For
	 * example, the first call gives COMMAND=initiateTransaction, and the next call adds the
	 * separator and MERCHANT_ID=<id>. Values are form-encoded, so "a b/c" is sent as "a+b%2Fc".
	 * All callers pass non-null values: getString results, or a preference with a "" default.
	 */
	private void addToPostParams(StringBuilder params, String paramKey, String paramValue) {
		if (params.length() > 0) {
			params.append(Constants.PARAMETER_SEP);
		}
		try {
			params.append(paramKey).append(Constants.PARAMETER_EQUALS).append(URLEncoder.encode(paramValue, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	// Receives the text of the gateway's answer page from the WebView's JavaScript
	class MyJavaScriptInterface {
		@JavascriptInterface
		public void processHTML(String html) {
			String status;
			// "Success" is tested first, so a page that holds both words counts as successful. The
			// search is case-sensitive. Any page with neither word, such as a Failure answer,
			// falls through to Declined.
			if (html.indexOf("Success") != -1) {
				status = "Transaction Successful!";
			} else if (html.indexOf("Aborted") != -1) {
				status = "Transaction Cancelled!";
			} else {
				status = "Transaction Declined!";
			}
			Intent intent = new Intent(getApplicationContext(), StatusActivity.class);
			intent.putExtra("transStatus", status);
			startActivity(intent);
			// Finishing removes the gateway page from the back stack under StatusActivity.
			finish();
		}
	}
}

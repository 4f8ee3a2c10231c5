/*
 * Checks that an enquiry is mailed to a local MailRelay. Before each test, a new relay starts on a
 * free port and AsyncTask work is held on a paused executor, so the test decides when the mail is
 * posted. send saves the course label as the course dialog would, opens the form, points URL at
 * the relay, fills the fields and clicks Send. It then runs the background post and the main
 * looper's onPostExecute.
 */
package in.norvevo.lccapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import in.norvevo.stubs.MailRelay;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Job 4: the course enquiry is mailed through the mail script (the relay stand-in). */
@RunWith(RobolectricTestRunner.class)
public class EnquiryMailingTest {

	private MailRelay relay;
	/**
	 * A field initializer, so each test gets its own executor along with its own relay.
	 */
	private final PausedExecutorService exec = new PausedExecutorService();

	@Before
	public void startRelay() throws Exception {
		relay = new MailRelay(0);
		ShadowPausedAsyncTask.overrideExecutor(exec);
	}

	@After
	public void stopRelay() {
		relay.stop();
	}

	// Stores the course as the course dialog does, fills the form and sends it
	private EnquiryMailing send(String email) {
		// This must be saved before setupActivity, because onCreate reads the course label only
		// once.
		RuntimeEnvironment.getApplication().getSharedPreferences("mail", Context.MODE_PRIVATE).edit().putString("name", "CCNA").commit();
		EnquiryMailing activity = Robolectric.setupActivity(EnquiryMailing.class);
		// The URL is changed before the click, so the task created by Send posts to the relay.
		activity.URL = relay.url();
		assertEquals("CCNA", ((TextView) activity.findViewById(R.id.course)).getText().toString());
		((EditText) activity.findViewById(R.id.name)).setText("Asha Menon");
		((EditText) activity.findViewById(R.id.mobile)).setText("9800000000");
		((EditText) activity.findViewById(R.id.email)).setText(email);
		activity.findViewById(R.id.send).performClick();
		exec.runAll();
		// runAll performs the HTTP post on the test thread. idle then runs onPostExecute, which
		// toasts and may start MainActivity.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void sendMailsTheEnquiryAndGoesHome() {
		EnquiryMailing activity = send("asha@mail.example");
		assertEquals(1, relay.outbox.size());
		Map<String, String> mail = relay.outbox.get(0);
		assertEquals("asha@mail.example", mail.get("email"));
		assertTrue(mail.get("message").contains("CCNA"));
		assertTrue(mail.get("message").contains("Asha Menon"));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void refusedMailStaysOnTheForm() {
		// An empty email makes the relay keep nothing and answer "Mail Refused" with a 200. That
		// answer lacks "Mail Send", so the form toasts a failure and starts no activity.
		EnquiryMailing activity = send("");
		assertEquals(0, relay.outbox.size());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("could not be sent"));
	}
}

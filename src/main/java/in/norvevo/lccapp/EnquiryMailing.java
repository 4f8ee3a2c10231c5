/*
 * A course enquiry form. onCreate shows the course label saved by the course dialog. Send builds
 * an HTML message from the course and the typed name, mobile and email. It then runs RequestMail,
 * which posts message, email, subject and header to URL off the main thread. On success it toasts
 * and returns to MainActivity; otherwise it toasts a failure and leaves the form open so the user
 * can send again.
 */
package in.norvevo.lccapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Enquiry about the course whose label the course dialog stored as "name" in the "mail"
 * preferences: the enquirer's name, mobile and email are mailed through the mail script.
 */
public class EnquiryMailing extends AppCompatActivity {
	/**
	 * This field is written on the main thread at each click and read by
	 * RequestMail.doInBackground. The click always fills it before the task starts.
	 */
	private String enquiry_details="";
	/**
	 * URL is package-visible and not final, so code in this package can point it elsewhere before
	 * Send is clicked.
	 */
	String URL="https://mail-relay.example/email/mail.php";

	String course = "";
	String email = "";
	EditText name, mobile, mail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enquiry_mailing);

		// Read once in onCreate; if the dialog stored nothing, the course is empty.
		course = getSharedPreferences("mail", Context.MODE_PRIVATE).getString("name", "");
		((TextView) findViewById(R.id.course)).setText(course);
		name = findViewById(R.id.name);
		mobile = findViewById(R.id.mobile);
		mail = findViewById(R.id.email);

		findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The email is kept in a field because doInBackground posts it separately from the
				// message.
				email = mail.getText().toString();
				enquiry_details = "<br/><br/><h3  style=\"color:#F00\">LCC App Course Enquiry</h3>"
						+ "<br/><h4 style=\"color:#00008B\">Course   : "+course+"</h4>"
						+ "<h4 style=\"color:#00008B\">Name     : "+name.getText()+"</h4>"
						+ "<h4 style=\"color:#00008B\">Mobile   : "+mobile.getText()+"</h4>"
						+ "<h4 style=\"color:#00008B\">email    : "+email+"</h4>"
						+ "<br/><br/><br/>*************END*************";
				// An AsyncTask can run only once, so each click creates a new task.
				new RequestMail().execute();
			}
		});
	}

	// Posts the enquiry to the mail script and returns home once it is sent
	public class RequestMail extends AsyncTask<String,String,String>{

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is indeterminate and can't be cancelled, so it blocks the form until
			// onPostExecute dismisses it.
			pd=ProgressDialog.show(EnquiryMailing.this, "Mailing Data", "Please wait..", true, false);
		}

		@Override
		protected String doInBackground(String... params) {
			List<NameValuePair> postData = new ArrayList<NameValuePair>(4);
			postData.add(new BasicNameValuePair("message", enquiry_details));
			postData.add(new BasicNameValuePair("email", email));
			postData.add(new BasicNameValuePair("subject", "Course Enquiry"));
			postData.add(new BasicNameValuePair("header","Enquiry"));
			HttpPost httpPost = new HttpPost(URL);
			try {
				httpPost.setEntity(new UrlEncodedFormEntity(postData));
				HttpResponse re=new DefaultHttpClient().execute(httpPost);
				// The body is read whatever the status. Only a 200 returns it. Any other status or
				// an IOException yields null, which onPostExecute treats as a failure.
				String responseBody = EntityUtils.toString(re.getEntity());
				if (re.getStatusLine().getStatusCode() == 200) {
					return responseBody;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.dismiss();
			// A 200 alone is not enough: the reply must also contain "Mail Send". A reply such as
			// "Mail Refused" counts as failed and keeps the user on the form.
			if(result != null && result.trim().contains("Mail Send")){
				Toast.makeText(getApplicationContext(),"Your enquiry has been sent.",Toast.LENGTH_LONG).show();
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				finish();
			} else {
				Toast.makeText(getApplicationContext(),"Your enquiry could not be sent.",Toast.LENGTH_LONG).show();
			}
		}
	}
}

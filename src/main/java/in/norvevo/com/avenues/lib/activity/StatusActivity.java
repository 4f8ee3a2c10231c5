/*
 * Shows the transaction status passed in the launching Intent and, only when it equals the exact
 * success text, mails a payment summary before returning home. The payer fields come from the
 * "pay" preferences file and are joined into an HTML body held in booking_details. RequestMail
 * then posts that body as a form in the background, showing a blocking progress dialog meanwhile.
 * A reply containing "Mail Send" opens MainActivity and closes this screen; any other outcome
 * leaves the user here with an error toast. Back and up both go to WebViewActivity.
 */
package in.norvevo.com.avenues.lib.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import in.norvevo.lccapp.MainActivity;
import in.norvevo.lccapp.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class StatusActivity extends AppCompatActivity {
	/**
	 * HTML message body; stays empty unless the status is the success text, and is read by
	 * RequestMail on its worker thread.
	 */
	private String booking_details="";
	private String bookdt="";
	String URL="https://mail-relay.example/email/mail.php";

	String name ="";
	String mobile ="";
	String email = "";
	String amount = "";
	String course = "";
	String age    = "";
	String address = "";
	SQLiteDatabase db;
	TextView tv4;
	SharedPreferences sp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_status);

		// Payer details are read from the private "pay" preferences file; each value is expected
		// to be present.
		sp = getApplicationContext().getSharedPreferences("pay", Context.MODE_PRIVATE);


		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		name = sp.getString("name", null).toString();
		mobile = sp.getString("mobile", null).toString();
		email = sp.getString("mail", null).toString();
		amount = sp.getString("amount", null).toString();
		course = sp.getString("course", null).toString();
		// age and address keep a null return as is, so a missing value is concatenated into the
		// HTML as the text "null".
		age = sp.getString("age", null);
		address = sp.getString("address", null);
		Intent mainIntent = getIntent();
		String transStatus=mainIntent.getStringExtra("transStatus");
		TextView tv4=findViewById(R.id.textView1);
		tv4.setText(transStatus);

		// The match is exact and case-sensitive, so any other status text shows on screen but
		// sends no mail.
		if(tv4.getText().toString().equals("Transaction Successful!")){

			booking_details = "<br/><br/><h3  style=\"color:#F00\">LCC App Payment Details</h3>"
					+ "<br/><h4 style=\"color:#00008B\">Name     : "+name+"</h4>"
					+ "<h4 style=\"color:#00008B\">Age     \t: "+age+"</h4>"
					+ "<h4 style=\"color:#00008B\">Address  : "+address+"</h4>"
					+ "<h4 style=\"color:#00008B\">Mobile   : "+mobile+"</h4>"
					+ "<h4 style=\"color:#00008B\">email    : "+email+"</h4>"
					+ "<h4 style=\"color:#00008B\">amount   : "+amount+"</h4>"
					+ "<h4 style=\"color:#00008B\">course   : "+course+"</h4>"
					+ "<br/><br/><br/>*************END*************";



			// Started only after booking_details is assigned, so the background post always sees
			// the finished body.
			new RequestMail().execute();
		}

	}

	public void showToast(String msg) {
		Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
	}


	@Override
	public boolean onSupportNavigateUp()
	{
		onBackPressed();
		return true;
	}
	@Override
	public void onBackPressed()
	{
		// Finishing after the start keeps this status screen off the back stack.
		Intent i=new Intent(getApplicationContext(), WebViewActivity.class);
		startActivity(i);
		finish();
	}

	// Posts the payment summary to the mail script and returns home once it is sent
	public class RequestMail extends AsyncTask<String,String,String>{

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd=new ProgressDialog(StatusActivity.this);
			// Non-cancelable so the user cannot dismiss the dialog while the post runs;
			// onPostExecute dismisses it.
			pd.setCancelable(false);
			pd.setMessage("Please wait..");
			pd.setTitle("Mailing Data");
			pd.show();
		}

		@Override
		protected String doInBackground(String... params) {
			List<NameValuePair> postData = new ArrayList<NameValuePair>(6);
			// Four form fields are sent: the HTML body, the recipient address, the subject and a
			// header label, all URL-form-encoded.
			postData.add(new BasicNameValuePair("message", booking_details));
			postData.add(new BasicNameValuePair("email", "payments@training.example"));
			postData.add(new BasicNameValuePair("subject", "Payment Details"));
			postData.add(new BasicNameValuePair("header","Payment"));
			HttpClient client = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(URL);

			try {
				httpPost.setEntity(new UrlEncodedFormEntity(postData));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			try {

				HttpResponse re=client.execute(httpPost);


				HttpEntity entity = re.getEntity();
				String responseBody = EntityUtils.toString(entity);
				// Only HTTP 200 yields the body; any other status, or a protocol or I/O error,
				// falls through to the null return.
				if (re.getStatusLine().getStatusCode() == 200) {

					return responseBody;
				}

			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}


			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.dismiss();
			// Success needs a non-null reply containing "Mail Send" after trimming; a null from
			// doInBackground shows the failure toast.
			if(result != null && result.trim().contains("Mail Send")){
				Toast.makeText(getApplicationContext(),"Your Payment has been  successfully Completed.",Toast.LENGTH_LONG).show();
				Intent toHome = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(toHome);
				finish();
			} else {
				Toast.makeText(getApplicationContext(),"Your payment details could not be mailed.",Toast.LENGTH_LONG).show();
			}
		}
	}
}

/*
 * A fee payment form. Pay copies the seven text fields into the "pay" preferences and opens
 * WebViewActivity, which posts "amount" to the gateway.
 */
package in.norvevo.lccapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import in.norvevo.com.avenues.lib.activity.WebViewActivity;

/**
 * Fee payment form. Pay stores the payer's details in the "pay" preferences, under the keys that
 * WebViewActivity and StatusActivity read, and opens the payment gateway.
 */
public class OnlinePayment extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_payment);

		findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor ed = getSharedPreferences("pay", Context.MODE_PRIVATE).edit();
				ed.putString("name", field(R.id.name));
				ed.putString("age", field(R.id.age));
				ed.putString("address", field(R.id.address));
				ed.putString("mobile", field(R.id.mobile));
				ed.putString("mail", field(R.id.email));
				ed.putString("course", field(R.id.course));
				ed.putString("amount", field(R.id.amount));
				// commit writes synchronously, so the values are saved before WebViewActivity's
				// onCreate reads "amount".
				ed.commit();
				startActivity(new Intent(getApplicationContext(), WebViewActivity.class));
			}
		});
	}

	/**
	 * Returns the typed text of the view with this id. The view must be an EditText, or the cast
	 * throws ClassCastException.
	 */
	private String field(int id) {
		return ((EditText) findViewById(id)).getText().toString();
	}
}

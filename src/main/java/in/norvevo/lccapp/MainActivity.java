package in.norvevo.lccapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen. A course category entry stores its index as "name" in the "val" preferences, the
 * value CustomCourse reads, and opens CustomCourse; the other entries open their screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

	// In the order of CustomCourse's "0" to "5"
	private static final int[] CATEGORIES = {R.id.accounting, R.id.multimedia, R.id.career,
			R.id.networking, R.id.programming, R.id.project};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// All six categories share this listener; onClick tells them apart by their index in
		// CATEGORIES.
		for (int id : CATEGORIES) {
			findViewById(id).setOnClickListener(this);
		}
		findViewById(R.id.about_us).setOnClickListener(this);
		findViewById(R.id.corporate_training).setOnClickListener(this);
		findViewById(R.id.pay_fees).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Class<?> screen;
		switch (v.getId()) {
			case R.id.about_us:
				screen = ViewAboutus.class;
				break;
			case R.id.corporate_training:
				screen = ViewCorporateTraining.class;
				break;
			case R.id.pay_fees:
				screen = OnlinePayment.class;
				break;
			// Any id not matched above opens CustomCourse. An id missing from CATEGORIES leaves
			// "val" as it was.
			default:
				for (int i = 0; i < CATEGORIES.length; i++) {
					if (CATEGORIES[i] == v.getId()) {
						SharedPreferences.Editor ed = getSharedPreferences("val", Context.MODE_PRIVATE).edit();
						// The index is stored as a string, e.g. programming at index 4 gives "4".
						ed.putString("name", String.valueOf(i));
						// commit writes before it returns, so CustomCourse reads the new value
						// when it starts.
						ed.commit();
					}
				}
				screen = CustomCourse.class;
		}
		startActivity(new Intent(getApplicationContext(), screen));
	}
}

/*
 * Shows a fixed about-us text as justified HTML paragraphs inside a WebView under a custom
 * toolbar. The text is built once in onCreate and loaded straight from the string, with no network
 * request. Both the toolbar's up arrow and the back button start MainActivity and close this
 * screen.
 */
package in.norvevo.lccapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

public class ViewAboutus extends AppCompatActivity {
WebView view;
	String text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_aboutus);

		// The layout's toolbar must be installed as the support action bar before
		// getSupportActionBar is called, so the up-arrow settings apply to it.
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		this.view=findViewById(R.id.webView);

		text = "<html><body><p align=\"justify\">"
				+ "\tFounded in Cochin back in the year 1992, LCC started its journey as a premier computer coaching centre and later advanced into one of the most reputedbrand for computer learning throughout India. "
				+"<p align=\"justify\">"
				+ "LCC has surpassed victory in finding and refining those hidden talents in our pupils, to deliver thousands of IT prosto the evergreen IT Industry every year.Whether you are a novice, a mediocre or a professional in computer technologies, we have the right course for you to advance and follow anambitious career path."
				+"<p align=\"justify\">"
				+ "Technology as you can imagine, advances every second. It feeds upon itself i.e., technology makes more technology possible. LCC\u2019s expert academicians and certified faculties interact with our leading computer technology company allies like(include LCCs alliances here for eg.Java, Red Hat, Microsoft and Oracle)to come up with relevantcertification courses (short term, long term, professional, and career courses) after thorough market research and study.LCC is also the training partner to World famous MNC TOTAL SOLUTIONS INC, CHICAGO, USA, and its allied Company EZMRX Bangalore."
				+"<p align=\"justify\">"
				+"Our curriculum features the largest offering of computer course varieties to keep you updated with cutting edge technology through expert and experienced training faculties. This will help the students pursue a job of their dreams with better career prospects and industry best salaries.That is not all to it."

				+"<p align=\"justify\">"
				+" we also mould students into professional characters for interviews through job fairs, placement workshops, seminars, presentations and various other personality development programs. To sum it up, in spite of being the right platform to build your sharp IT knowledge, LCC also supports your first step to career by introducing you to the complex technology job sector through placement opportunities to reputed companies.Come join us and innovate to multiply world\u2019s Technology by your skill, who knows, tomorrow we might get a chance to teach your invention!"
				+ "</p>"+"</p></body></html>";

		// Unlike loadData, loadDataWithBaseURL takes the markup as a plain string, so characters
		// such as '#' or '%' need no escaping; a null base URL leaves the page with no origin for
		// relative links.
		this.view.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);



	}



	@Override
	public boolean onSupportNavigateUp()
	{
		// Routes the toolbar's up arrow through the same path as the back button.
		onBackPressed();
		return true;
	}
	@Override
	public void onBackPressed()
	{
		// A new MainActivity is started and this screen finished, so it is not left on the back
		// stack.
		Intent i=new Intent(getApplicationContext(), MainActivity.class);
		startActivity(i);
		finish();
	}
}

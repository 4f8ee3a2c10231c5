/*
 * Shows a fixed corporate-training description as justified HTML in a WebView under a toolbar with
 * an up arrow. onCreate builds the markup by appending paragraphs to one string and loads it once.
 * The up arrow goes through the back handler, which opens MainActivity and closes this screen.
 */
package in.norvevo.lccapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

public class ViewCorporateTraining extends AppCompatActivity {

    WebView view;
    /**
     * Markup for the WebView, rebuilt from scratch on each onCreate, so a recreated activity shows
     * the same content.
     */
    String text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_corporate_training);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls rely on setSupportActionBar having run just above, which makes the layout's
        // toolbar the action bar these methods configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        this.view = findViewById(R.id.webView);

        // Every paragraph is opened with align=justify so the WebView spreads each line to both
        // margins.
        text = "<html><body><p align=\"justify\">";
        text += " Technology evolves on a daily basis. Sometimes it becomes necessary to train even the smartest developer on the latest IT developments, market trends and challenges to keep up your company’s staff intellect.";
        text += "<p align=\"justify\">";
        text += "We understand these requirements and have a dedicated team to identify the cream of the crop solutions relevant for your staff to excel and grow beyond horizons. Our corporate training sessions have helped start-ups to global enterprises to remain ahead of the technology curve.";
        text += "<p align=\"justify\">";
        text += "Our corporate training program covers a lot areas that are closely connected with employee's professional as well as personal life,aiming at injecting positive energy in their endeavours.This has helped employees to be more productive which has in turn resulted in better ROIs for the company.";
        text += "</p>";
        text +="<p align=\"justify\">";
        text += "Over 98% of our clients testify that they have utilized the tips and tricks we provided during sessions.And over 50% of employees performance improvance noticed in companies was directly attributted to our brainstorming session for the keen learners.";
        text += "<p align=\"justify\">";
        text += "Training programs are conducted either at clients’ place or at the LCC headquarters in Cochin. We carefully evealuate the clients’ requirements and advice programs and packages relevant to their needs. Training programs encompass almost everything from the very basic to the latest and most advanced techniques and practices, with extensive hands-on and instructor-led sessions.";
        text+="</p></body></html>";

        // The text contains percent signs and non-ASCII apostrophes, so it is loaded as plain
        // utf-8 text rather than as percent-escaped data.
        this.view.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);

    }
    @Override
    public boolean onSupportNavigateUp() {
        // Routing through onBackPressed makes the toolbar arrow and the system back key end the
        // same way; returning true marks the up navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly instead of returning to the previous screen, then
        // finish() removes this activity so backing out of MainActivity does not reopen it.
        Intent i=new Intent(getApplicationContext(),MainActivity.class);
        startActivity(i);
        finish();

    }
}

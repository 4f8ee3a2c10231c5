/*
 * Checks the course grid and the course dialog. The grid is opened the way the app opens it: a
 * home screen category click stores the category index, and its Intent then starts CustomCourse.
 * The grid is measured and laid out by hand so that view holders exist for lookup. Tapping a cell
 * should show the course's details, store the course label in the "mail" preferences, and lead on
 * to EnquiryMailing.
 */
package in.norvevo.lccapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import in.norvevo.support.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 and 3: a category's course grid, and a course's details dialog. */
@RunWith(RobolectricTestRunner.class)
public class CustomCourseTest {

	// Opened from the home screen's category entry, as the app does
	private CustomCourse open(int entry) {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.findViewById(entry).performClick();
		// The Intent from the click is reused, so CustomCourse sees the index the click just saved
		// under "val".
		return Robolectric.buildActivity(CustomCourse.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private RecyclerView grid(CustomCourse activity) {
		RecyclerView grid = activity.findViewById(R.id.net_recycler);
		// Without a measure and a layout, the RecyclerView creates no holders, and
		// findViewHolderForAdapterPosition returns null. The 4000-pixel height leaves room for
		// position 1 to be laid out.
		grid.measure(0, 0);
		grid.layout(0, 0, 480, 4000);
		return grid;
	}

	@Test
	public void showsTheCategorysCourses() {
		CustomCourse activity = open(R.id.programming);
		RecyclerView grid = grid(activity);
		assertEquals("program", pattern.arrayname);
		// The programming category is expected to hold 16 courses, with "Java" at position 1.
		assertEquals(16, grid.getAdapter().getItemCount());
		TextView label = (TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.country_name);
		assertEquals("Java", label.getText().toString());
		// The grid should sit above a HomeFragment in content_frame, and navigating up should
		// start MainActivity.
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);

		activity.onSupportNavigateUp();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noCategoryShowsNoGrid() {
		// Started without a home screen click, no category index is stored, so no adapter is set
		// on the grid.
		CustomCourse activity = Robolectric.setupActivity(CustomCourse.class);
		assertNull(((RecyclerView) activity.findViewById(R.id.net_recycler)).getAdapter());
	}

	@Test
	public void tapShowsTheCoursesDetailsAndEnquiryStartsMailing() {
		CustomCourse activity = open(R.id.programming);
		grid(activity).findViewHolderForAdapterPosition(1).itemView.performClick();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.java), ((TextView) dialog.findViewById(R.id.t1)).getText().toString());
		// The stored enquiry label is "JAVA", not the cell text "Java". EnquiryMailing shows this
		// stored value.
		assertEquals("JAVA", activity.getSharedPreferences("mail", Context.MODE_PRIVATE).getString("name", null));

		dialog.findViewById(R.id.button1).performClick();
		assertEquals(EnquiryMailing.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}

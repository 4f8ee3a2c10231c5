/*
 * Shows one course category as a three-column grid, chosen by the "name" value in the "val"
 * preferences file. Each digit from "0" to "5" stores a category key in pattern.arrayname and
 * builds a fixed list of title-and-icon items, which CommonAdapter binds to the RecyclerView.
 * After the grid, HomeFragment is placed in the content frame, either reused by tag after
 * recreation or created fresh through switchContent. Any exception during this setup is printed
 * and swallowed. Back and up both return to MainActivity.
 */
package in.norvevo.lccapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import in.norvevo.support.adapter.CommonAdapter;
import in.norvevo.support.bean.ItemObject;
import in.norvevo.support.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomCourse extends AppCompatActivity{

	private Fragment contentFragment;
	/**
	 * Holds the last fragment placed by switchContent or restored in onCreate.
	 */
	String category;
	String name;
	HomeFragment homeFragment;
	private GridLayoutManager lLayout;


	@Override

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_course);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		SharedPreferences sharedPreferences = this.getSharedPreferences("val", Context.MODE_PRIVATE);
		// The "no value" default matches no branch, so the grid gets no adapter, while the
		// fragment setup below still runs.
		name = sharedPreferences.getString("name","no value");

		// Catches anything thrown during setup; it is printed to standard output and the activity
		// stays partly built.
		try{


			// The six branches differ only in the key and the list; each key is stored exactly as
			// written here, spelling and case included.
			if(name.equals("0")){
				pattern.arrayname="accounting";
				List<ItemObject> rowListItem = getAccountingCourses();

				// Three columns fill row by row; for example the 19 multimedia items make 6 full
				// rows and a 7th row with one item.
				lLayout = new GridLayoutManager(CustomCourse.this, 3);

				RecyclerView rView = findViewById(R.id.net_recycler);
				// Declares that the list's contents do not change the RecyclerView's own size, so
				// item changes need no full relayout.
				rView.setHasFixedSize(true);
				rView.setLayoutManager(lLayout);
				CommonAdapter rcAdapter = new CommonAdapter(CustomCourse.this, rowListItem);
				rView.setAdapter(rcAdapter);}
				else if(name.equals("1")){
				pattern.arrayname="multimedia";
					List<ItemObject> rowListItem = getMultimediaCourses();

					lLayout = new GridLayoutManager(CustomCourse.this, 3);

					RecyclerView rView = findViewById(R.id.net_recycler);
					rView.setHasFixedSize(true);
					rView.setLayoutManager(lLayout);
					CommonAdapter rcAdapter = new CommonAdapter(CustomCourse.this, rowListItem);
					rView.setAdapter(rcAdapter);}
				else if(name.equals("2")){
				pattern.arrayname="carrer";
					List<ItemObject> rowListItem = getCareerCourses();
					lLayout = new GridLayoutManager(CustomCourse.this, 3);

					RecyclerView rView = findViewById(R.id.net_recycler);
					rView.setHasFixedSize(true);
					rView.setLayoutManager(lLayout);
					CommonAdapter rcAdapter = new CommonAdapter(CustomCourse.this, rowListItem);
					rView.setAdapter(rcAdapter);
				}
				else if(name.equals("3")){
				pattern.arrayname="Networking";
					List<ItemObject> rowListItem = getNetworkingCourses();

					lLayout = new GridLayoutManager(CustomCourse.this, 3);

					RecyclerView rView = findViewById(R.id.net_recycler);
					rView.setHasFixedSize(true);
					rView.setLayoutManager(lLayout);
					CommonAdapter rcAdapter = new CommonAdapter(CustomCourse.this, rowListItem);
					rView.setAdapter(rcAdapter);
				}
				else if(name.equals("4")){
				pattern.arrayname="program";
					List<ItemObject> rowListItem = getProgrammingCourses();

					lLayout = new GridLayoutManager(CustomCourse.this, 3);

					RecyclerView rView = findViewById(R.id.net_recycler);
					rView.setHasFixedSize(true);
					rView.setLayoutManager(lLayout);
					CommonAdapter rcAdapter = new CommonAdapter(CustomCourse.this, rowListItem);
					rView.setAdapter(rcAdapter);
				}
				else if(name.equals("5")){
				pattern.arrayname="project";
					List<ItemObject> rowListItem = getProjectCourses();

					lLayout = new GridLayoutManager(CustomCourse.this, 3);

					RecyclerView rView = findViewById(R.id.net_recycler);
					rView.setHasFixedSize(true);
					rView.setLayoutManager(lLayout);
					CommonAdapter rcAdapter = new CommonAdapter(CustomCourse.this, rowListItem);
					rView.setAdapter(rcAdapter);
				}



				FragmentManager fragmentManager = getSupportFragmentManager();
				// On recreation the FragmentManager has already restored its fragments, so the
				// existing one is reused by tag instead of adding a second copy; if the tag is
				// absent, homeFragment stays null.
				if (savedInstanceState != null) {
					// restore the existing home fragment
					if (fragmentManager.findFragmentByTag("home_fragment") != null) {
						homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home_fragment");
						contentFragment = homeFragment;
					}

				} else {
					// show the home fragment first
					homeFragment = new HomeFragment();
					// First launch only: the back stack is empty, so this simply places
					// HomeFragment as the root.
					switchContent(homeFragment, "home_fragment");
				}
			}
			catch (Exception e)

			{
				System.out.println(e);
			}



		}

	/**
	 * Clears the whole back stack, then replaces the content frame with the given fragment under
	 * the given tag. HomeFragment is never added to the back stack, so it acts as the root that a
	 * later pop returns to; any other fragment is pushed under its tag.
	 */
	public void switchContent(Fragment fragment, String tag) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		while (fragmentManager.popBackStackImmediate());
		// With a null fragment the stack is still cleared, but the displayed content and
		// contentFragment stay unchanged.
		if (fragment != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.content_frame, fragment, tag);
			if (!(fragment instanceof HomeFragment)) {
				transaction.addToBackStack(tag);
			}
			transaction.commit();
			contentFragment = fragment;
		}
	}

	/**
	 * Each entry pairs a display title with a drawable; list order is grid order, and spaces
	 * inside titles are shown as written.
	 */
	private List<ItemObject> getNetworkingCourses(){

		List<ItemObject> allItems = new ArrayList<>();
		allItems.add(new ItemObject("LapTop Repairing", R.drawable.lap));
		allItems.add(new ItemObject("Hardware & Networking", R.drawable.hw));
		allItems.add(new ItemObject("CCNA", R.drawable.ccna));

		return allItems;
	}
	/**
	 * 19 entries, the longest list, giving 7 grid rows.
	 */
	private List<ItemObject> getMultimediaCourses(){

		List<ItemObject> allItems = new ArrayList<>();
		allItems.add(new ItemObject("2D Animation", R.drawable.animation2d));
		allItems.add(new ItemObject("3D Animation", R.drawable.animation3d));
		allItems.add(new ItemObject("Illustrator", R.drawable.adobilllustrator));
		allItems.add(new ItemObject("Adobe Maya", R.drawable.adobmaya));
		allItems.add(new ItemObject("ADWD ", R.drawable.advancedw));
		allItems.add(new ItemObject(" Animation", R.drawable.animation));
		allItems.add(new ItemObject("Auto Cad", R.drawable.auto));
		allItems.add(new ItemObject("Video Editing", R.drawable.digitalvideoediting));
		allItems.add(new ItemObject("Fashion Designing", R.drawable.fashiondesign));
		allItems.add(new ItemObject("FCP", R.drawable.fcp));
		allItems.add(new ItemObject("Graphics Designing ", R.drawable.graphicsdesign));
		allItems.add(new ItemObject(" Interior Designing", R.drawable.interior));
		allItems.add(new ItemObject("Mac Editing", R.drawable.mac));
		allItems.add(new ItemObject("3dx MAX ", R.drawable.max3dx));
		allItems.add(new ItemObject(" PhotoShop", R.drawable.photo));
		allItems.add(new ItemObject(" Revit", R.drawable.rev));
		allItems.add(new ItemObject("Visual Effects ", R.drawable.visualeffect));
		allItems.add(new ItemObject(" V-Ray", R.drawable.vray));
		allItems.add(new ItemObject(" Web Designing", R.drawable.webdesigning));

		return allItems;
	}
	/**
	 * 12 entries, exactly 4 full rows of three.
	 */
	private List<ItemObject> getCareerCourses(){

		List<ItemObject> allItems = new ArrayList<>();
		allItems.add(new ItemObject("Data Entry", R.drawable.data));
		allItems.add(new ItemObject("DCA", R.drawable.dca));
		allItems.add(new ItemObject("Excel", R.drawable.excel));
		allItems.add(new ItemObject("HTML", R.drawable.html));
		allItems.add(new ItemObject("M S Project ", R.drawable.msproject));
		allItems.add(new ItemObject(" M S Office", R.drawable.office));
		allItems.add(new ItemObject("PGDCA", R.drawable.pg));
		allItems.add(new ItemObject("Primevera", R.drawable.prime));
		allItems.add(new ItemObject("JQuery", R.drawable.query));
		allItems.add(new ItemObject("Java Script", R.drawable.script));
		allItems.add(new ItemObject("SE", R.drawable.se));
		allItems.add(new ItemObject(" SEO", R.drawable.seo));

		return allItems;
	}
	/**
	 * 9 entries, exactly 3 full rows.
	 */
	private List<ItemObject> getAccountingCourses(){

		List<ItemObject> allItems = new ArrayList<>();
		allItems.add(new ItemObject("Tally", R.drawable.tally));
		allItems.add(new ItemObject("CFA", R.drawable.cfa));
		allItems.add(new ItemObject("DFA", R.drawable.dfa));
		allItems.add(new ItemObject("DFFA", R.drawable.dffa));
		allItems.add(new ItemObject("Finance", R.drawable.finance));
		allItems.add(new ItemObject("MYOB ", R.drawable.myob));
		allItems.add(new ItemObject("Quick Book", R.drawable.quick));
		allItems.add(new ItemObject("SAP B1", R.drawable.sapb1));
		allItems.add(new ItemObject("SAP FICO ", R.drawable.sapfico));

		return allItems;
	}
	/**
	 * 16 entries, so the 6th row holds a single item.
	 */
	private List<ItemObject> getProgrammingCourses(){

		List<ItemObject> allItems = new ArrayList<>();
		allItems.add(new ItemObject("Android", R.drawable.android));
		allItems.add(new ItemObject("Java", R.drawable.java));
		allItems.add(new ItemObject("Asp.Net", R.drawable.asp));
		allItems.add(new ItemObject("Php", R.drawable.php));
		allItems.add(new ItemObject("Cake Php ", R.drawable.cake));
		allItems.add(new ItemObject("Python", R.drawable.python));
		allItems.add(new ItemObject("Xamarine", R.drawable.xam));
		allItems.add(new ItemObject("Angular JS ", R.drawable.anjs));
		allItems.add(new ItemObject("Node JS ", R.drawable.nodejs));
		allItems.add(new ItemObject("Visual Basic", R.drawable.vb));
		allItems.add(new ItemObject("Oracle ", R.drawable.oracle));
		allItems.add(new ItemObject("SQL ", R.drawable.aql));
		allItems.add(new ItemObject("C Programming", R.drawable.c));
		allItems.add(new ItemObject("Cpp ", R.drawable.cpp));
		allItems.add(new ItemObject("Code Ignitor ", R.drawable.ignitor));
		allItems.add(new ItemObject("Joomla ", R.drawable.joomla));

		return allItems;
	}
	/**
	 * Reuses drawables from the programming list; 6 entries make 2 full rows.
	 */
	private List<ItemObject> getProjectCourses(){

		List<ItemObject> allItems = new ArrayList<>();
		allItems.add(new ItemObject("Java", R.drawable.java));
		allItems.add(new ItemObject("Android", R.drawable.android));
		allItems.add(new ItemObject("Php", R.drawable.php));
		allItems.add(new ItemObject("Asp.Net", R.drawable.asp));
		allItems.add(new ItemObject("Phython", R.drawable.python));
		allItems.add(new ItemObject("Visual Basic", R.drawable.vb));

		return allItems;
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
		// Back and up start MainActivity and finish this screen instead of popping fragments.
		Intent i=new Intent(getApplicationContext(), MainActivity.class);
		startActivity(i);
		finish();
	}
}

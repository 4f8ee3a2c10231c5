/*
 * Binds one course card in a RecyclerView and, on tap, opens a title-less dialog with that
 * course's description, saving the course label under the key name in the private mail
 * preferences. The course is picked in two steps: the static pattern.arrayname chooses the group,
 * and the holder's position chooses the entry within it. The dialog's button then starts
 * EnquiryMailing and closes the dialog, by which time the label is already committed. A new dialog
 * is built on every tap; nothing is kept between taps.
 */
package in.norvevo.support.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.codesgood.views.JustifiedTextView;

import in.norvevo.lccapp.EnquiryMailing;
import in.norvevo.lccapp.R;
import in.norvevo.lccapp.pattern;

public class RecyclerViewHoldersCommon extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView courseName;
    public ImageView coursePhoto;

    SharedPreferences sp;
    public WebView view;
    JustifiedTextView tv1;

    public TextView acname;
    public ImageView acc_course_photo;
        /**
         * The whole cell is the click target. Only courseName and coursePhoto are bound here, so
         * the other public fields stay null unless set elsewhere.
         */
        public RecyclerViewHoldersCommon(View itemView) {
            super(itemView);
            // The holder itself is the listener, so onClick can ask getPosition() which row it
            // currently shows; a recycled holder answers with its new row.
            itemView.setOnClickListener(this);
            // The card's title and image views, looked up once here so the adapter can fill them
            // per row without repeated lookups.
            courseName = itemView.findViewById(R.id.country_name);
            coursePhoto = itemView.findViewById(R.id.country_photo);
        }

    /**
     * Each tap inflates a fresh dialog, wires its button, shows it, then fills the text and stores
     * the label for the chosen group and row. A group or row outside the cases below leaves the
     * layout's own text in the dialog and the stored name unchanged from any earlier tap.
     */
    @Override
    public void onClick(View view) {
        // The label is written here before the dialog's button can open EnquiryMailing.
        SharedPreferences sp=view.getContext().getSharedPreferences("mail", Context.MODE_PRIVATE);

        // Built from the tapped view's context, so the dialog belongs to the screen hosting the
        // list.
        final Dialog dialog = new Dialog(view.getContext());
        // Must come before setContentView: Android rejects window feature requests once content
        // has been added, and throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customdialog);
        // Lookups in the dialog's own layout; this local tv1 and the local sp hide the fields of
        // the same names. If customdialog lacked t1, the setText calls below would fail on null.
        JustifiedTextView tv1 = dialog.findViewById(R.id.t1);
        Button dialogButton = dialog.findViewById(R.id.button1);
        // The listener captures the final dialog so it can close it after starting the enquiry
        // screen.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Since the button can only be pressed after this onClick has returned, the label
                // committed below is already stored when EnquiryMailing opens.
                Intent i=new Intent(v.getContext(),EnquiryMailing.class);
                v.getContext().startActivity(i);
                dialog.dismiss();
            }
        });
        // Shown before its text is set; the switch below fills tv1 within this same call.
        dialog.show();
        // String switch on a static value: matching is exact and case-sensitive, so the stored
        // value must equal a case label as written, such as Networking with a capital N. A null
        // value would throw a NullPointerException here; the initial empty string matches no case.
        switch (pattern.arrayname)
        {
            // Six rows, 0 to 5. Row 0 shows R.string.java and stores JAVA; row 5 shows R.string.vb
            // and stores Visual Basic.
            case "project":
                // Every branch follows the same steps: set the dialog text from a string resource,
                // then write the course label under name through an editor. commit() writes
                // synchronously, so the value is stored before this handler returns.
                if(getPosition()==0)
                {
                    tv1.setText(R.string.java);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","JAVA");
                    ed.commit();
                }
                else
                if(getPosition()==1)
                {
                    tv1.setText(R.string.android);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","ANDROID");
                    ed.commit();
                }
                else
                if(getPosition()==2)
                {
                    tv1.setText(R.string.pp);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","PHP");
                    ed.commit();
                }
                else
                if(getPosition()==3)
                {
                    tv1.setText(R.string.asp);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","ASP.NET");
                    ed.commit();
                }
                else
                if(getPosition()==4)
                {
                    tv1.setText(R.string.python);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","Python");
                    ed.commit();
                }
                else
                if(getPosition()==5)
                {
                    // Row 5 is the last project entry; positions 6 and above fail every test here
                    // and change nothing.
                    tv1.setText(R.string.vb);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","Visual Basic");
                    ed.commit();

                }
                // Each break stops the case falling through: without it, project row 2 would go on
                // into the multimedia chain and overwrite PHP with ADOBE ILLUSTRATOR and its text.
                break;

            // Largest group, nineteen rows 0 to 18, from 2D ANIMATION at row 0 to WEB DESIGNING at
            // row 18.
            case "multimedia":
                if(getPosition()==0)
                {
                    tv1.setText(R.string.two);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","2D ANIMATION");
                    ed.commit();

                }
                else
                if(getPosition()==1)
                {
                    tv1.setText(R.string.three);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","3D ANIMATION");
                    ed.commit();

                }
                else
                if(getPosition()==2)
                {
                    tv1.setText(R.string.illustrator);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","ADOBE ILLUSTRATOR");
                    ed.commit();

                }
                else
                if(getPosition()==3)
                {
                    tv1.setText(R.string.maya);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","ADOBE MAYA");
                    ed.commit();
                }
                else
                if(getPosition()==4)
                {
                    tv1.setText(R.string.advanced);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","ADVANCED DIPLOMA IN WEB DESIGNING");
                    ed.commit();
                }
                else
                if(getPosition()==5)
                {
                    tv1.setText(R.string.animation);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","DIPLOMA IN ANIMATION");
                    ed.commit();
                }
                else
                if(getPosition()==6)
                {
                    // Each test calls getPosition() again, so AUTO CAD at row 6 is reached after
                    // six failed comparisons; being an else-if chain, at most one branch runs.
                    tv1.setText(R.string.cad);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","AUTO CAD");
                    ed.commit();
                }
                else
                if(getPosition()==7)
                {
                    tv1.setText(R.string.videoedit);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","VIDEO EDITING");
                    ed.commit();
                }
                else
                    if(getPosition()==8)
                {
                    // Rows 8 and 9 are indented differently but stay in the same flat else-if
                    // chain; indentation does not change which branch matches.
                    tv1.setText(R.string.fd);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","FASHION DESIGNING");
                    ed.commit();
                }
                else
                    if(getPosition()==9)
                {
                    tv1.setText(R.string.cutpro);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","FCP");
                    ed.commit();
                }
                else
                if(getPosition()==10)
                {
                    tv1.setText(R.string.gd);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","GRAPHICS DESIGNING");
                    ed.commit();
                }
                else
                if(getPosition()==11)
                {
                    tv1.setText(R.string.interior);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","INTERIOR DESIGNING");
                    ed.commit();
                }
                else
                if(getPosition()==12)
                {
                    tv1.setText(R.string.mac);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","MAC EDITING");
                    ed.commit();
                }
                else
                if(getPosition()==13)
                {
                    tv1.setText(R.string.max);
                    SharedPreferences.Editor ed=sp.edit();
                    // The stored label 3DX MAX and the resource name max differ; labels and
                    // resource names need not match.
                    ed.putString("name","3DX MAX");
                    ed.commit();
                }
                else
                if(getPosition()==14)
                {
                    tv1.setText(R.string.photoshop);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","PHOTOSHOP");
                    ed.commit();
                }
                else
                if(getPosition()==15)
                {
                    tv1.setText(R.string.rev);
                    SharedPreferences.Editor ed=sp.edit();
                    // Labels keep their own capitalisation, such as Revit beside VFX, and are
                    // stored exactly as written.
                    ed.putString("name","Revit");
                    ed.commit();
                }
                else
                if(getPosition()==16)
                {
                    tv1.setText(R.string.vfx);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","VFX");
                    ed.commit();
                }
                else
                if(getPosition()==17)
                {
                    tv1.setText(R.string.vray);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","VRAY");
                    ed.commit();
                }
                else
                if(getPosition()==18)
                {
                    // Row 18 ends the chain; a twentieth multimedia card would match nothing.
                    tv1.setText(R.string.webd);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","WEB DESIGNING");
                    ed.commit();

                }
                break;
            // Three rows: 0 stores LapTop Servicing and wifi networks, 1 stores H/W and N/W, 2
            // stores CCNA. Example: tapping the third card with arrayname Networking shows
            // R.string.ccna and sets name to CCNA.
            case "Networking":
                if(getPosition()==0)
                {
                    tv1.setText(R.string.lap);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","LapTop Servicing and wifi networks");
                    ed.commit();
                }
                else
                    if(getPosition()==1)
                    {
                        // Deeper indentation again, but rows 1 and 2 are still plain else-if
                        // branches following the row 0 test.
                        tv1.setText(R.string.network);
                        SharedPreferences.Editor ed=sp.edit();
                        ed.putString("name","H/W and N/W");
                        ed.commit();
                    }

                    else
                        if(getPosition()==2)
                        {
                            tv1.setText(R.string.ccna);
                            SharedPreferences.Editor ed=sp.edit();
                            ed.putString("name","CCNA");
                            ed.commit();

                        }
                // Ends the Networking case before the program chain can run.
                break;
            // Sixteen rows, 0 to 15, reusing several resources from the project group in a
            // different order: row 0 is ANDROID here but JAVA under project, so the same row index
            // means a different course depending on arrayname.
            case "program":
                if(getPosition()==0)
                {
                    tv1.setText(R.string.android);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","ANDROID");
                    ed.commit();
                }
                else
                if(getPosition()==1)
                {
                    tv1.setText(R.string.java);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","JAVA");
                    ed.commit();
                }
                else
                if(getPosition()==2)
                {
                    // Rows 2 and 3 swap the project order: ASP.NET comes before PHP here.
                    tv1.setText(R.string.asp);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","ASP.NET");
                    ed.commit();
                }
                else
                if(getPosition()==3)
                {
                    tv1.setText(R.string.pp);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","PHP");
                    ed.commit();
                }
                else
                if(getPosition()==4)
                {
                    tv1.setText(R.string.cake);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","CAKE PHP");
                    ed.commit();
                }
                else
                if(getPosition()==5)
                {
                    tv1.setText(R.string.python);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","Python");
                    ed.commit();

                }
                else
                if(getPosition()==6)
                {
                    tv1.setText(R.string.xmarine);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","XAMARINE");
                    ed.commit();
                }
                else
                    if(getPosition()==7)
                    {

                        // Rows 7 and 8 look nested, but each else pairs with the nearest if, so
                        // they belong to the same flat chain.
                        tv1.setText(R.string.angjs);
                        SharedPreferences.Editor ed=sp.edit();
                        ed.putString("name","ANJULAR JS");
                        ed.commit();
                    }
                else
                    if(getPosition()==8)
                    {
                        tv1.setText(R.string.node);
                        SharedPreferences.Editor ed=sp.edit();
                        ed.putString("name","NODE JS");
                        ed.commit();
                    }
                else
                if(getPosition()==9)
                {
                    tv1.setText(R.string.vb);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","Visual Basic");
                    ed.commit();
                }
                else
                if(getPosition()==10)
                {
                    tv1.setText(R.string.oracle);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","ORACLE");
                    ed.commit();
                }
                else
                if(getPosition()==11)
                {
                    tv1.setText(R.string.sql);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","SQL");
                    ed.commit();

                }
                else
                if(getPosition()==12)
                {
                    tv1.setText(R.string.c);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","C PROGRAMMING");
                    ed.commit();
                }
                else
                if(getPosition()==13)
                {
                    tv1.setText(R.string.cpp);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","CPP");
                    ed.commit();
                }
                else
                if(getPosition()==14)
                {
                    tv1.setText(R.string.ignitor);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","CODE IGNITOR");
                    ed.commit();
                }
                else
                if(getPosition()==15)
                {
                    tv1.setText(R.string.joomla);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","JOOMLA");
                    ed.commit();
                }
                break;
            // Nine rows, 0 to 8, from Tally at row 0 to Sap Fico at row 8.
            case "accounting":
                if(getPosition()==0)
                {
                    tv1.setText(R.string.tally);
                    SharedPreferences.Editor ed=sp.edit();
                    // Example: tapping accounting row 0 stores Tally, replacing whatever label an
                    // earlier tap in any group had left under name.
                    ed.putString("name","Tally");
                    ed.commit();
                }
                else
                if(getPosition()==1)
                {
                    tv1.setText(R.string.cfa);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","CFA");
                    ed.commit();
                }
                else
                if(getPosition()==2)
                {
                    tv1.setText(R.string.dfa);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","DFA");
                    ed.commit();
                }
                else
                if(getPosition()==3)
                {
                    tv1.setText(R.string.dffa);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","DFFA");
                    ed.commit();
                }
                else
                if(getPosition()==4)
                {
                    tv1.setText(R.string.finance);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","FINANCE");
                    ed.commit();
                }
                else
                if(getPosition()==5)
                {
                    tv1.setText(R.string.myob);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","MYOB");
                    ed.commit();
                }
                else
                if(getPosition()==6)
                {
                    tv1.setText(R.string.quick);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","Quick Book");
                    ed.commit();

                }
                else
                if(getPosition()==7)
                {
                    // Mixed-case labels such as Sap B1 and Quick Book are stored exactly as
                    // written, so anything comparing them must match that case.
                    tv1.setText(R.string.sapb1);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","Sap B1");
                    ed.commit();
                }
                else
                if(getPosition()==8)
                {
                    tv1.setText(R.string.sapfico);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","Sap Fico");
                    ed.commit();
                }
                break;

            // Twelve rows, 0 to 11, from DATA ENTRY at row 0 to SEO at row 11; a thirteenth card
            // in this group would open the dialog with no course text and no label change.
            case "carrer":
                if(getPosition()==0)
                {
                    tv1.setText(R.string.data);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","DATA ENTRY");
                    ed.commit();
                }
                else
                if(getPosition()==1)
                {
                    tv1.setText(R.string.dca);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","DCA");
                    ed.commit();
                }
                else
                if(getPosition()==2)
                {
                    tv1.setText(R.string.excel);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","EXCEL");
                    ed.commit();
                }
                else
                if(getPosition()==3)
                {
                    tv1.setText(R.string.html);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","HTML 5");
                    ed.commit();
                }
                else
                if(getPosition()==4)
                {
                    tv1.setText(R.string.msprj);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","MS PROJECT");
                    ed.commit();
                }
                else
                if(getPosition()==5)
                {
                    tv1.setText(R.string.office);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","MS OFFICE");
                    ed.commit();
                }
                else
                if(getPosition()==6)
                {
                    tv1.setText(R.string.pgdca);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","PGDCA");
                    ed.commit();

                }
                else
                if(getPosition()==7)
                {
                    tv1.setText(R.string.prim);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","PRIMEVERA");
                    ed.commit();
                }
                else
                if(getPosition()==8)
                {
                    tv1.setText(R.string.jquery);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","JQUERY");
                    ed.commit();

                }
                else
                if(getPosition()==9)
                {
                    tv1.setText(R.string.script);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","JAVASCRIPT");
                    ed.commit();
                }
                else
                if(getPosition()==10)
                {
                    tv1.setText(R.string.se);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","SOFTWARE ENGINEERING");
                    ed.commit();
                }
                else
                if(getPosition()==11)
                {
                    tv1.setText(R.string.seo);
                    SharedPreferences.Editor ed=sp.edit();
                    ed.putString("name","SEO");
                    ed.commit();
                }
                // Reached after any case; the dialog stays open until its button dismisses it or
                // the back key cancels it.
                break;


        }

    }
}

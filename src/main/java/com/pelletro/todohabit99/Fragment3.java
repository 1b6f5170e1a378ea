/*
 * Shows one habit as an editable target text, a start-date label filled from a date picker, and a
 * grid of 66 checkboxes, and keeps this state in two SharedPreferences files. The "third3" file
 * holds booleans "check1" to "check66", where key n belongs to box n; the "second3" file holds the
 * strings "target3" and "startday3". onCreateView binds the views and restores both files, and
 * readPreferences fills the two text views. Options-menu items open confirmation dialogs: save
 * writes every box and both texts, and reset unchecks every box, writes them back and empties
 * "second3". Nothing is written until the user confirms a dialog, so edits made without saving are
 * not kept when the view is rebuilt.
 */
package com.pelletro.todohabit99;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * Relies on setHasOptionsMenu in onCreateView so that the host's menu item selections reach
 * onOptionsItemSelected here; the menu ids reset_checkbox and save_checkbox decide which dialog
 * opens.
 */
public class Fragment3 extends Fragment {

    /**
     * Box n is tied to preference key "check" + n in "third3", and this pairing is repeated in
     * four places (lookup, restore, reset, save); adding or removing a box means changing each of
     * those places in step, or a box will restore from, or save to, the wrong key.
     */
    private CheckBox cBox1, cBox2, cBox3, cBox4, cBox5, cBox6, cBox7, cBox8, cBox9, cBox10, cBox11, cBox12, cBox13, cBox14, cBox15, cBox16, cBox17, cBox18, cBox19, cBox20, cBox21, cBox22, cBox23, cBox24, cBox25, cBox26, cBox27, cBox28, cBox29, cBox30, cBox31, cBox32, cBox33, cBox34, cBox35, cBox36, cBox37, cBox38, cBox39, cBox40, cBox41, cBox42, cBox43, cBox44, cBox45, cBox46, cBox47, cBox48, cBox49, cBox50, cBox51, cBox52, cBox53, cBox54, cBox55, cBox56, cBox57, cBox58, cBox59, cBox60, cBox61, cBox62, cBox63, cBox64, cBox65, cBox66;
    /**
     * Free text typed by the user, saved under "target3" in "second3" and put back by
     * readPreferences.
     */
    private EditText habit3;
    /**
     * Holds the chosen start date as "year/month/day" text; the text itself is what gets saved
     * under "startday3", so no separate date value is kept.
     */
    private TextView habitday3;
    /**
     * Handle to the "third3" file of checkbox states; the dialog handlers fetch the same file
     * again before writing to it.
     */
    private SharedPreferences cboxpre;
    /**
     * Handle to the "second3" file that stores the habit text and start-day string.
     */
    private SharedPreferences myprefs;

    /**
     * A new dialog is built on every tap of the date label, so this only ever refers to the most
     * recently shown picker.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Seed values for the picker, read from the current date on each tap; month follows Calendar's
     * zero-based numbering.
     */
    int year;
    int month;
    int dayOfMonth;
    Calendar calendar;
    Context context;
    ViewGroup myFragment;

    /**
     * Order matters here: the two preference files are opened first, the views are bound next, the
     * stored check states are applied, and only then does readPreferences fill the texts, because
     * it reads myprefs and writes into habit3 and habitday3. The activity is expected to be
     * attached at this point, since getActivity() is dereferenced directly.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_3, container, false);

        // Without this call the fragment would not take part in the options menu, and neither the
        // reset nor the save dialog could be reached.
        setHasOptionsMenu(true);

        // MODE_PRIVATE keeps the file private to this app; asking for the same name again returns
        // the same stored data, which is why the dialog handlers can re-fetch it later.
        myprefs = getActivity().getSharedPreferences("second3", Context.MODE_PRIVATE);
        cboxpre = getActivity().getSharedPreferences("third3", Context.MODE_PRIVATE);

        habit3 = rootView.findViewById(R.id.habit3);
        habitday3 = rootView.findViewById(R.id.habitday3);
        // Tapping the date label opens a date picker; the choice is only shown in the label and is
        // stored later, when the save dialog is confirmed.
        habitday3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar each time means the picker always opens on today's date, not on
                // the date currently shown in the label.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                // The listener's parameters shadow the fields of the same names, so picking a date
                // changes only the label text and leaves year, month and dayOfMonth as they were.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months count from 0, so 1 is added for display: choosing the
                        // fifth day of the third month arrives as month 2 and dayOfMonth 5 and is
                        // written as year + "/3/5"; there is no zero padding, so single-digit
                        // months and days stay one character.
                        habitday3.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                    }
                }, year, month, dayOfMonth);
                // The dialog is modeless to this code; the result comes back only through the
                // listener above.
                datePickerDialog.show();
            }
        });

        // Each id must exist in the fragment_3 layout; a missing id makes findViewById return
        // null, and the later setChecked on that box would throw a NullPointerException.
        cBox1 = rootView.findViewById(R.id.cBox1);
        cBox2 = rootView.findViewById(R.id.cBox2);
        cBox3 = rootView.findViewById(R.id.cBox3);
        cBox4 = rootView.findViewById(R.id.cBox4);
        cBox5 = rootView.findViewById(R.id.cBox5);
        cBox6 = rootView.findViewById(R.id.cBox6);
        cBox7 = rootView.findViewById(R.id.cBox7);
        cBox8 = rootView.findViewById(R.id.cBox8);
        cBox9 = rootView.findViewById(R.id.cBox9);
        cBox10 = rootView.findViewById(R.id.cBox10);
        cBox11 = rootView.findViewById(R.id.cBox11);
        cBox12 = rootView.findViewById(R.id.cBox12);
        cBox13 = rootView.findViewById(R.id.cBox13);
        cBox14 = rootView.findViewById(R.id.cBox14);
        cBox15 = rootView.findViewById(R.id.cBox15);
        cBox16 = rootView.findViewById(R.id.cBox16);
        cBox17 = rootView.findViewById(R.id.cBox17);
        cBox18 = rootView.findViewById(R.id.cBox18);
        cBox19 = rootView.findViewById(R.id.cBox19);
        cBox20 = rootView.findViewById(R.id.cBox20);
        cBox21 = rootView.findViewById(R.id.cBox21);
        cBox22 = rootView.findViewById(R.id.cBox22);
        cBox23 = rootView.findViewById(R.id.cBox23);
        cBox24 = rootView.findViewById(R.id.cBox24);
        cBox25 = rootView.findViewById(R.id.cBox25);
        cBox26 = rootView.findViewById(R.id.cBox26);
        cBox27 = rootView.findViewById(R.id.cBox27);
        cBox28 = rootView.findViewById(R.id.cBox28);
        cBox29 = rootView.findViewById(R.id.cBox29);
        cBox30 = rootView.findViewById(R.id.cBox30);
        cBox31 = rootView.findViewById(R.id.cBox31);
        cBox32 = rootView.findViewById(R.id.cBox32);
        cBox33 = rootView.findViewById(R.id.cBox33);
        cBox34 = rootView.findViewById(R.id.cBox34);
        cBox35 = rootView.findViewById(R.id.cBox35);
        cBox36 = rootView.findViewById(R.id.cBox36);
        cBox37 = rootView.findViewById(R.id.cBox37);
        cBox38 = rootView.findViewById(R.id.cBox38);
        cBox39 = rootView.findViewById(R.id.cBox39);
        cBox40 = rootView.findViewById(R.id.cBox40);
        cBox41 = rootView.findViewById(R.id.cBox41);
        cBox42 = rootView.findViewById(R.id.cBox42);
        cBox43 = rootView.findViewById(R.id.cBox43);
        cBox44 = rootView.findViewById(R.id.cBox44);
        cBox45 = rootView.findViewById(R.id.cBox45);
        cBox46 = rootView.findViewById(R.id.cBox46);
        cBox47 = rootView.findViewById(R.id.cBox47);
        cBox48 = rootView.findViewById(R.id.cBox48);
        cBox49 = rootView.findViewById(R.id.cBox49);
        cBox50 = rootView.findViewById(R.id.cBox50);
        cBox51 = rootView.findViewById(R.id.cBox51);
        cBox52 = rootView.findViewById(R.id.cBox52);
        cBox53 = rootView.findViewById(R.id.cBox53);
        cBox54 = rootView.findViewById(R.id.cBox54);
        cBox55 = rootView.findViewById(R.id.cBox55);
        cBox56 = rootView.findViewById(R.id.cBox56);
        cBox57 = rootView.findViewById(R.id.cBox57);
        cBox58 = rootView.findViewById(R.id.cBox58);
        cBox59 = rootView.findViewById(R.id.cBox59);
        cBox60 = rootView.findViewById(R.id.cBox60);
        cBox61 = rootView.findViewById(R.id.cBox61);
        cBox62 = rootView.findViewById(R.id.cBox62);
        cBox63 = rootView.findViewById(R.id.cBox63);
        cBox64 = rootView.findViewById(R.id.cBox64);
        cBox65 = rootView.findViewById(R.id.cBox65);
        cBox66 = rootView.findViewById(R.id.cBox66);

        // getBoolean returns the default false for any missing key, so on first launch every box
        // starts unchecked; the primitive result is boxed into Boolean and unboxed again by
        // setChecked, so it is never null.
        Boolean check1 = cboxpre.getBoolean("check1", false);
        Boolean check2 = cboxpre.getBoolean("check2", false);
        Boolean check3 = cboxpre.getBoolean("check3", false);
        Boolean check4 = cboxpre.getBoolean("check4", false);
        Boolean check5 = cboxpre.getBoolean("check5", false);
        Boolean check6 = cboxpre.getBoolean("check6", false);
        Boolean check7 = cboxpre.getBoolean("check7", false);
        Boolean check8 = cboxpre.getBoolean("check8", false);
        Boolean check9 = cboxpre.getBoolean("check9", false);
        Boolean check10 = cboxpre.getBoolean("check10", false);
        Boolean check11 = cboxpre.getBoolean("check11", false);
        Boolean check12 = cboxpre.getBoolean("check12", false);
        Boolean check13 = cboxpre.getBoolean("check13", false);
        Boolean check14 = cboxpre.getBoolean("check14", false);
        Boolean check15 = cboxpre.getBoolean("check15", false);
        Boolean check16 = cboxpre.getBoolean("check16", false);
        Boolean check17 = cboxpre.getBoolean("check17", false);
        Boolean check18 = cboxpre.getBoolean("check18", false);
        Boolean check19 = cboxpre.getBoolean("check19", false);
        Boolean check20 = cboxpre.getBoolean("check20", false);
        Boolean check21 = cboxpre.getBoolean("check21", false);
        Boolean check22 = cboxpre.getBoolean("check22", false);
        Boolean check23 = cboxpre.getBoolean("check23", false);
        Boolean check24 = cboxpre.getBoolean("check24", false);
        Boolean check25 = cboxpre.getBoolean("check25", false);
        Boolean check26 = cboxpre.getBoolean("check26", false);
        Boolean check27 = cboxpre.getBoolean("check27", false);
        Boolean check28 = cboxpre.getBoolean("check28", false);
        Boolean check29 = cboxpre.getBoolean("check29", false);
        Boolean check30 = cboxpre.getBoolean("check30", false);
        Boolean check31 = cboxpre.getBoolean("check31", false);
        Boolean check32 = cboxpre.getBoolean("check32", false);
        Boolean check33 = cboxpre.getBoolean("check33", false);
        Boolean check34 = cboxpre.getBoolean("check34", false);
        Boolean check35 = cboxpre.getBoolean("check35", false);
        Boolean check36 = cboxpre.getBoolean("check36", false);
        Boolean check37 = cboxpre.getBoolean("check37", false);
        Boolean check38 = cboxpre.getBoolean("check38", false);
        Boolean check39 = cboxpre.getBoolean("check39", false);
        Boolean check40 = cboxpre.getBoolean("check40", false);
        Boolean check41 = cboxpre.getBoolean("check41", false);
        Boolean check42 = cboxpre.getBoolean("check42", false);
        Boolean check43 = cboxpre.getBoolean("check43", false);
        Boolean check44 = cboxpre.getBoolean("check44", false);
        Boolean check45 = cboxpre.getBoolean("check45", false);
        Boolean check46 = cboxpre.getBoolean("check46", false);
        Boolean check47 = cboxpre.getBoolean("check47", false);
        Boolean check48 = cboxpre.getBoolean("check48", false);
        Boolean check49 = cboxpre.getBoolean("check49", false);
        Boolean check50 = cboxpre.getBoolean("check50", false);
        Boolean check51 = cboxpre.getBoolean("check51", false);
        Boolean check52 = cboxpre.getBoolean("check52", false);
        Boolean check53 = cboxpre.getBoolean("check53", false);
        Boolean check54 = cboxpre.getBoolean("check54", false);
        Boolean check55 = cboxpre.getBoolean("check55", false);
        Boolean check56 = cboxpre.getBoolean("check56", false);
        Boolean check57 = cboxpre.getBoolean("check57", false);
        Boolean check58 = cboxpre.getBoolean("check58", false);
        Boolean check59 = cboxpre.getBoolean("check59", false);
        Boolean check60 = cboxpre.getBoolean("check60", false);
        Boolean check61 = cboxpre.getBoolean("check61", false);
        Boolean check62 = cboxpre.getBoolean("check62", false);
        Boolean check63 = cboxpre.getBoolean("check63", false);
        Boolean check64 = cboxpre.getBoolean("check64", false);
        Boolean check65 = cboxpre.getBoolean("check65", false);
        Boolean check66 = cboxpre.getBoolean("check66", false);

        // Applies the stored states to the boxes; boxes toggled later stay only in the view until
        // the save or reset dialog writes them back.
        cBox1.setChecked(check1);
        cBox2.setChecked(check2);
        cBox3.setChecked(check3);
        cBox4.setChecked(check4);
        cBox5.setChecked(check5);
        cBox6.setChecked(check6);
        cBox7.setChecked(check7);
        cBox8.setChecked(check8);
        cBox9.setChecked(check9);
        cBox10.setChecked(check10);
        cBox11.setChecked(check11);
        cBox12.setChecked(check12);
        cBox13.setChecked(check13);
        cBox14.setChecked(check14);
        cBox15.setChecked(check15);
        cBox16.setChecked(check16);
        cBox17.setChecked(check17);
        cBox18.setChecked(check18);
        cBox19.setChecked(check19);
        cBox20.setChecked(check20);
        cBox21.setChecked(check21);
        cBox22.setChecked(check22);
        cBox23.setChecked(check23);
        cBox24.setChecked(check24);
        cBox25.setChecked(check25);
        cBox26.setChecked(check26);
        cBox27.setChecked(check27);
        cBox28.setChecked(check28);
        cBox29.setChecked(check29);
        cBox30.setChecked(check30);
        cBox31.setChecked(check31);
        cBox32.setChecked(check32);
        cBox33.setChecked(check33);
        cBox34.setChecked(check34);
        cBox35.setChecked(check35);
        cBox36.setChecked(check36);
        cBox37.setChecked(check37);
        cBox38.setChecked(check38);
        cBox39.setChecked(check39);
        cBox40.setChecked(check40);
        cBox41.setChecked(check41);
        cBox42.setChecked(check42);
        cBox43.setChecked(check43);
        cBox44.setChecked(check44);
        cBox45.setChecked(check45);
        cBox46.setChecked(check46);
        cBox47.setChecked(check47);
        cBox48.setChecked(check48);
        cBox49.setChecked(check49);
        cBox50.setChecked(check50);
        cBox51.setChecked(check51);
        cBox52.setChecked(check52);
        cBox53.setChecked(check53);
        cBox54.setChecked(check54);
        cBox55.setChecked(check55);
        cBox56.setChecked(check56);
        cBox57.setChecked(check57);
        cBox58.setChecked(check58);
        cBox59.setChecked(check59);
        cBox60.setChecked(check60);
        cBox61.setChecked(check61);
        cBox62.setChecked(check62);
        cBox63.setChecked(check63);
        cBox64.setChecked(check64);
        cBox65.setChecked(check65);
        cBox66.setChecked(check66);

        // Called last so that myprefs is open and both text views are bound before it runs.
        readPreferences();

        return rootView;
    }

    /**
     * Handles only the reset and save ids; each opens a confirmation dialog and returns true
     * straight away to mark the selection as consumed, while the real work runs later in the
     * dialog's positive-button handler. Any other id falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        if (id == R.id.reset_checkbox) {
            // Declared final so the anonymous button listener could refer to it; the listener does
            // not use it, though.
            final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle("RESET");
            // Asks the user to confirm the reset; the positive and negative button labels follow
            // in the same language.
            alert.setMessage("Reset하시겠습니까?");
            alert.setIcon(android.R.drawable.ic_dialog_alert);
            // Runs only when the user confirms; choosing the negative button leaves the boxes, the
            // texts and both files unchanged.
            alert.setPositiveButton("예", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Fetches the same "third3" file as onCreateView, so cboxpre points at the
                    // same stored data before and after this line.
                    cboxpre = getActivity().getSharedPreferences("third3", Context.MODE_PRIVATE);
                    // The toast is shown before the writes below; it appears even though the data
                    // is not yet stored.
                    Toast.makeText(getActivity(), "reset checker", Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = cboxpre.edit();

                    // Each box is cleared if set; after these 66 checks every box is unchecked,
                    // whatever its earlier state.
                    if(cBox1.isChecked()) {
                        cBox1.setChecked(false);
                    }
                    if(cBox2.isChecked()) {
                        cBox2.setChecked(false);
                    }
                    if(cBox3.isChecked()) {
                        cBox3.setChecked(false);
                    }
                    if(cBox4.isChecked()) {
                        cBox4.setChecked(false);
                    }
                    if(cBox5.isChecked()) {
                        cBox5.setChecked(false);
                    }
                    if(cBox6.isChecked()) {
                        cBox6.setChecked(false);
                    }
                    if(cBox7.isChecked()) {
                        cBox7.setChecked(false);
                    }
                    if(cBox8.isChecked()) {
                        cBox8.setChecked(false);
                    }
                    if(cBox9.isChecked()) {
                        cBox9.setChecked(false);
                    }
                    if(cBox10.isChecked()) {
                        cBox10.setChecked(false);
                    }
                    if(cBox11.isChecked()) {
                        cBox11.setChecked(false);
                    }
                    if(cBox12.isChecked()) {
                        cBox12.setChecked(false);
                    }
                    if(cBox13.isChecked()) {
                        cBox13.setChecked(false);
                    }
                    if(cBox14.isChecked()) {
                        cBox14.setChecked(false);
                    }
                    if(cBox15.isChecked()) {
                        cBox15.setChecked(false);
                    }
                    if(cBox16.isChecked()) {
                        cBox16.setChecked(false);
                    }
                    if(cBox17.isChecked()) {
                        cBox17.setChecked(false);
                    }
                    if(cBox18.isChecked()) {
                        cBox18.setChecked(false);
                    }
                    if(cBox19.isChecked()) {
                        cBox19.setChecked(false);
                    }
                    if(cBox20.isChecked()) {
                        cBox20.setChecked(false);
                    }
                    if(cBox21.isChecked()) {
                        cBox21.setChecked(false);
                    }
                    if(cBox22.isChecked()) {
                        cBox22.setChecked(false);
                    }
                    if(cBox23.isChecked()) {
                        cBox23.setChecked(false);
                    }
                    if(cBox24.isChecked()) {
                        cBox24.setChecked(false);
                    }
                    if(cBox25.isChecked()) {
                        cBox25.setChecked(false);
                    }
                    if(cBox26.isChecked()) {
                        cBox26.setChecked(false);
                    }
                    if(cBox27.isChecked()) {
                        cBox27.setChecked(false);
                    }
                    if(cBox28.isChecked()) {
                        cBox28.setChecked(false);
                    }
                    if(cBox29.isChecked()) {
                        cBox29.setChecked(false);
                    }
                    if(cBox30.isChecked()) {
                        cBox30.setChecked(false);
                    }
                    if(cBox31.isChecked()) {
                        cBox31.setChecked(false);
                    }
                    if(cBox32.isChecked()) {
                        cBox32.setChecked(false);
                    }
                    if(cBox33.isChecked()) {
                        cBox33.setChecked(false);
                    }
                    if(cBox34.isChecked()) {
                        cBox34.setChecked(false);
                    }
                    if(cBox35.isChecked()) {
                        cBox35.setChecked(false);
                    }
                    if(cBox36.isChecked()) {
                        cBox36.setChecked(false);
                    }
                    if(cBox37.isChecked()) {
                        cBox37.setChecked(false);
                    }
                    if(cBox38.isChecked()) {
                        cBox38.setChecked(false);
                    }
                    if(cBox39.isChecked()) {
                        cBox39.setChecked(false);
                    }
                    if(cBox40.isChecked()) {
                        cBox40.setChecked(false);
                    }
                    if(cBox41.isChecked()) {
                        cBox41.setChecked(false);
                    }
                    if(cBox42.isChecked()) {
                        cBox42.setChecked(false);
                    }
                    if(cBox43.isChecked()) {
                        cBox43.setChecked(false);
                    }
                    if(cBox44.isChecked()) {
                        cBox44.setChecked(false);
                    }
                    if(cBox45.isChecked()) {
                        cBox45.setChecked(false);
                    }
                    if(cBox46.isChecked()) {
                        cBox46.setChecked(false);
                    }
                    if(cBox47.isChecked()) {
                        cBox47.setChecked(false);
                    }
                    if(cBox48.isChecked()) {
                        cBox48.setChecked(false);
                    }
                    if(cBox49.isChecked()) {
                        cBox49.setChecked(false);
                    }
                    if(cBox50.isChecked()) {
                        cBox50.setChecked(false);
                    }
                    if(cBox51.isChecked()) {
                        cBox51.setChecked(false);
                    }
                    if(cBox52.isChecked()) {
                        cBox52.setChecked(false);
                    }
                    if(cBox53.isChecked()) {
                        cBox53.setChecked(false);
                    }
                    if(cBox54.isChecked()) {
                        cBox54.setChecked(false);
                    }
                    if(cBox55.isChecked()) {
                        cBox55.setChecked(false);
                    }
                    if(cBox56.isChecked()) {
                        cBox56.setChecked(false);
                    }
                    if(cBox57.isChecked()) {
                        cBox57.setChecked(false);
                    }
                    if(cBox58.isChecked()) {
                        cBox58.setChecked(false);
                    }
                    if(cBox59.isChecked()) {
                        cBox59.setChecked(false);
                    }
                    if(cBox60.isChecked()) {
                        cBox60.setChecked(false);
                    }
                    if(cBox61.isChecked()) {
                        cBox61.setChecked(false);
                    }
                    if(cBox62.isChecked()) {
                        cBox62.setChecked(false);
                    }
                    if(cBox63.isChecked()) {
                        cBox63.setChecked(false);
                    }
                    if(cBox64.isChecked()) {
                        cBox64.setChecked(false);
                    }
                    if(cBox65.isChecked()) {
                        cBox65.setChecked(false);
                    }
                    if(cBox66.isChecked()) {
                        cBox66.setChecked(false);
                    }

                    // Since every box is now unchecked, each of the 66 keys is written as false;
                    // the keys remain present rather than removed, which reads the same as a
                    // missing key because getBoolean defaults to false.
                    editor.putBoolean("check1", cBox1.isChecked());
                    editor.putBoolean("check2", cBox2.isChecked());
                    editor.putBoolean("check3", cBox3.isChecked());
                    editor.putBoolean("check4", cBox4.isChecked());
                    editor.putBoolean("check5", cBox5.isChecked());
                    editor.putBoolean("check6", cBox6.isChecked());
                    editor.putBoolean("check7", cBox7.isChecked());
                    editor.putBoolean("check8", cBox8.isChecked());
                    editor.putBoolean("check9", cBox9.isChecked());
                    editor.putBoolean("check10", cBox10.isChecked());
                    editor.putBoolean("check11", cBox11.isChecked());
                    editor.putBoolean("check12", cBox12.isChecked());
                    editor.putBoolean("check13", cBox13.isChecked());
                    editor.putBoolean("check14", cBox14.isChecked());
                    editor.putBoolean("check15", cBox15.isChecked());
                    editor.putBoolean("check16", cBox16.isChecked());
                    editor.putBoolean("check17", cBox17.isChecked());
                    editor.putBoolean("check18", cBox18.isChecked());
                    editor.putBoolean("check19", cBox19.isChecked());
                    editor.putBoolean("check20", cBox20.isChecked());
                    editor.putBoolean("check21", cBox21.isChecked());
                    editor.putBoolean("check22", cBox22.isChecked());
                    editor.putBoolean("check23", cBox23.isChecked());
                    editor.putBoolean("check24", cBox24.isChecked());
                    editor.putBoolean("check25", cBox25.isChecked());
                    editor.putBoolean("check26", cBox26.isChecked());
                    editor.putBoolean("check27", cBox27.isChecked());
                    editor.putBoolean("check28", cBox28.isChecked());
                    editor.putBoolean("check29", cBox29.isChecked());
                    editor.putBoolean("check30", cBox30.isChecked());
                    editor.putBoolean("check31", cBox31.isChecked());
                    editor.putBoolean("check32", cBox32.isChecked());
                    editor.putBoolean("check33", cBox33.isChecked());
                    editor.putBoolean("check34", cBox34.isChecked());
                    editor.putBoolean("check35", cBox35.isChecked());
                    editor.putBoolean("check36", cBox36.isChecked());
                    editor.putBoolean("check37", cBox37.isChecked());
                    editor.putBoolean("check38", cBox38.isChecked());
                    editor.putBoolean("check39", cBox39.isChecked());
                    editor.putBoolean("check40", cBox40.isChecked());
                    editor.putBoolean("check41", cBox41.isChecked());
                    editor.putBoolean("check42", cBox42.isChecked());
                    editor.putBoolean("check43", cBox43.isChecked());
                    editor.putBoolean("check44", cBox44.isChecked());
                    editor.putBoolean("check45", cBox45.isChecked());
                    editor.putBoolean("check46", cBox46.isChecked());
                    editor.putBoolean("check47", cBox47.isChecked());
                    editor.putBoolean("check48", cBox48.isChecked());
                    editor.putBoolean("check49", cBox49.isChecked());
                    editor.putBoolean("check50", cBox50.isChecked());
                    editor.putBoolean("check51", cBox51.isChecked());
                    editor.putBoolean("check52", cBox52.isChecked());
                    editor.putBoolean("check53", cBox53.isChecked());
                    editor.putBoolean("check54", cBox54.isChecked());
                    editor.putBoolean("check55", cBox55.isChecked());
                    editor.putBoolean("check56", cBox56.isChecked());
                    editor.putBoolean("check57", cBox57.isChecked());
                    editor.putBoolean("check58", cBox58.isChecked());
                    editor.putBoolean("check59", cBox59.isChecked());
                    editor.putBoolean("check60", cBox60.isChecked());
                    editor.putBoolean("check61", cBox61.isChecked());
                    editor.putBoolean("check62", cBox62.isChecked());
                    editor.putBoolean("check63", cBox63.isChecked());
                    editor.putBoolean("check64", cBox64.isChecked());
                    editor.putBoolean("check65", cBox65.isChecked());
                    editor.putBoolean("check66", cBox66.isChecked());
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a later read in this process already sees the new values.
                    editor.apply();

                    // Removes "target3" and "startday3" from "second3"; the text fields on screen
                    // are not changed by this handler, and they show empty strings only after the
                    // view is created again and readPreferences finds no stored values.
                    SharedPreferences.Editor prefs3 = myprefs.edit();
                    prefs3.clear();
                    prefs3.apply();
                }
            });
            // A null listener means the negative button just dismisses the dialog.
            alert.setNegativeButton("아니오", null);
            alert.create().show();
            // Consumes the menu event so the superclass does not handle the reset item as well.
            return true;
        }

        // Save stores the current screen state; unlike reset it changes no view, it only copies
        // what is shown into both preference files.
        if (id == R.id.save_checkbox) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle("SAVE");
            alert.setMessage("저장하시겠습니까?");
            alert.setIcon(android.R.drawable.ic_dialog_alert);
            alert.setPositiveButton("예", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Same file as cboxpre already refers to; fetching it again gives the same
                    // stored data.
                    cboxpre = getActivity().getSharedPreferences("third3", Context.MODE_PRIVATE);
                    Toast.makeText(getActivity(), "saved checker", Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = cboxpre.edit();

                    // Snapshot of every box at the moment of confirming: box n is written under
                    // key "check" + n, and the same keys are read back in onCreateView.
                    editor.putBoolean("check1", cBox1.isChecked());
                    editor.putBoolean("check2", cBox2.isChecked());
                    editor.putBoolean("check3", cBox3.isChecked());
                    editor.putBoolean("check4", cBox4.isChecked());
                    editor.putBoolean("check5", cBox5.isChecked());
                    editor.putBoolean("check6", cBox6.isChecked());
                    editor.putBoolean("check7", cBox7.isChecked());
                    editor.putBoolean("check8", cBox8.isChecked());
                    editor.putBoolean("check9", cBox9.isChecked());
                    editor.putBoolean("check10", cBox10.isChecked());
                    editor.putBoolean("check11", cBox11.isChecked());
                    editor.putBoolean("check12", cBox12.isChecked());
                    editor.putBoolean("check13", cBox13.isChecked());
                    editor.putBoolean("check14", cBox14.isChecked());
                    editor.putBoolean("check15", cBox15.isChecked());
                    editor.putBoolean("check16", cBox16.isChecked());
                    editor.putBoolean("check17", cBox17.isChecked());
                    editor.putBoolean("check18", cBox18.isChecked());
                    editor.putBoolean("check19", cBox19.isChecked());
                    editor.putBoolean("check20", cBox20.isChecked());
                    editor.putBoolean("check21", cBox21.isChecked());
                    editor.putBoolean("check22", cBox22.isChecked());
                    editor.putBoolean("check23", cBox23.isChecked());
                    editor.putBoolean("check24", cBox24.isChecked());
                    editor.putBoolean("check25", cBox25.isChecked());
                    editor.putBoolean("check26", cBox26.isChecked());
                    editor.putBoolean("check27", cBox27.isChecked());
                    editor.putBoolean("check28", cBox28.isChecked());
                    editor.putBoolean("check29", cBox29.isChecked());
                    editor.putBoolean("check30", cBox30.isChecked());
                    editor.putBoolean("check31", cBox31.isChecked());
                    editor.putBoolean("check32", cBox32.isChecked());
                    editor.putBoolean("check33", cBox33.isChecked());
                    editor.putBoolean("check34", cBox34.isChecked());
                    editor.putBoolean("check35", cBox35.isChecked());
                    editor.putBoolean("check36", cBox36.isChecked());
                    editor.putBoolean("check37", cBox37.isChecked());
                    editor.putBoolean("check38", cBox38.isChecked());
                    editor.putBoolean("check39", cBox39.isChecked());
                    editor.putBoolean("check40", cBox40.isChecked());
                    editor.putBoolean("check41", cBox41.isChecked());
                    editor.putBoolean("check42", cBox42.isChecked());
                    editor.putBoolean("check43", cBox43.isChecked());
                    editor.putBoolean("check44", cBox44.isChecked());
                    editor.putBoolean("check45", cBox45.isChecked());
                    editor.putBoolean("check46", cBox46.isChecked());
                    editor.putBoolean("check47", cBox47.isChecked());
                    editor.putBoolean("check48", cBox48.isChecked());
                    editor.putBoolean("check49", cBox49.isChecked());
                    editor.putBoolean("check50", cBox50.isChecked());
                    editor.putBoolean("check51", cBox51.isChecked());
                    editor.putBoolean("check52", cBox52.isChecked());
                    editor.putBoolean("check53", cBox53.isChecked());
                    editor.putBoolean("check54", cBox54.isChecked());
                    editor.putBoolean("check55", cBox55.isChecked());
                    editor.putBoolean("check56", cBox56.isChecked());
                    editor.putBoolean("check57", cBox57.isChecked());
                    editor.putBoolean("check58", cBox58.isChecked());
                    editor.putBoolean("check59", cBox59.isChecked());
                    editor.putBoolean("check60", cBox60.isChecked());
                    editor.putBoolean("check61", cBox61.isChecked());
                    editor.putBoolean("check62", cBox62.isChecked());
                    editor.putBoolean("check63", cBox63.isChecked());
                    editor.putBoolean("check64", cBox64.isChecked());
                    editor.putBoolean("check65", cBox65.isChecked());
                    editor.putBoolean("check66", cBox66.isChecked());
                    // One apply() commits all 66 values together, so a reader never sees some of
                    // this save's values without the rest.
                    editor.apply();

                    // Same "second3" file that readPreferences reads and reset clears.
                    myprefs = getActivity().getSharedPreferences("second3", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefs3 = myprefs.edit();
                    // Stores whatever is typed, including an empty string; an empty stored value
                    // looks the same to readPreferences as a missing key.
                    prefs3.putString("target3", habit3.getText().toString());
                    // Stores the label's text exactly as shown: a picked date in "year/month/day"
                    // form, or, if no date was picked, whatever the label held from the layout or
                    // from the last restore.
                    prefs3.putString("startday3", habitday3.getText().toString());
                    prefs3.apply();

                }
            });
            // Cancelling the save keeps the on-screen state but writes nothing, so it is lost once
            // the view is rebuilt.
            alert.setNegativeButton("아니오", null);
            alert.create().show();
            return true;
        }

        // Leaves every other menu item to the superclass and the host.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the stored habit text and start-day string into their views, using "" when a key is
     * absent, so after a reset or on first launch both fields come up empty. It needs myprefs open
     * and both views bound, which onCreateView arranges before calling it.
     */
    public void readPreferences() {
        String target = myprefs.getString("target3", "");
        habit3.setText(target);
        String day = myprefs.getString("startday3", "");
        habitday3.setText(day);
    }

}

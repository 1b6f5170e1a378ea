/*
 * Builds a habit-tracking screen: a text field for the habit, a tappable start-date label that
 * opens a date picker, and 66 checkboxes, all kept in two SharedPreferences files. The file
 * "second" holds the habit text under "target" and the date text under "startday". The file
 * "third" holds box n's state under "checkn" for n from 1 to 66. onCreateView inflates the layout,
 * wires the date picker, restores the boxes from "third" and then calls readPreferences to restore
 * the two texts from "second". Storage is written only when the user confirms the Reset or Save
 * option-menu dialog, so ticking a box or typing text changes only the screen until then.
 */
package com.pelletro.todohabit99;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

public class Fragment1 extends Fragment {
    ViewGroup myFragment;
    Context context;
    /**
     * Handle on the "second" preferences file, which stores the habit text and start-date text. It
     * is set in onCreateView before readPreferences uses it, and the Save callback sets it again
     * to the same file.
     */
    private SharedPreferences myprefs;
    /**
     * Shows the start date and also acts as the button that opens the picker. Its text is stored
     * unchanged as "startday" and put back by readPreferences.
     */
    private TextView habitday1;
    /**
     * Editable habit text. Save stores it as "target" and readPreferences restores it.
     */
    private EditText habit1;
    /**
     * Rebuilt on every tap of the date label, so this field only refers to the most recently shown
     * picker.
     */
    DatePickerDialog datePickerDialog;
    /**
     * The year, month and dayOfMonth fields are refreshed from a new Calendar on each tap.
     * onDateSet's parameters share these names and shadow the fields, so the date the user picks
     * never reaches them.
     */
    Calendar calendar;
    int year, month, dayOfMonth;
    /**
     * Handle on the "third" preferences file, where each checkbox state is stored under a key
     * built from "check" plus the box number.
     */
    private SharedPreferences cboxpre;
    /**
     * Box n is paired with view id cBoxn and key "checkn" by hand in six places: the field
     * declarations, the view lookup, the load, the reset, and the two write blocks. Adding or
     * removing a box means editing every one of them in step.
     */
    private CheckBox cBox1,cBox2,cBox3,cBox4,cBox5,cBox6,cBox7,cBox8,cBox9;
    private CheckBox cBox10,cBox11,cBox12,cBox13,cBox14,cBox15,cBox16,cBox17,cBox18;
    private CheckBox cBox19,cBox20,cBox21,cBox22,cBox23,cBox24,cBox25,cBox26,cBox27;
    private CheckBox cBox28,cBox29,cBox30,cBox31,cBox32,cBox33,cBox34,cBox35,cBox36;
    private CheckBox cBox37,cBox38,cBox39,cBox40,cBox41,cBox42,cBox43,cBox44,cBox45;
    private CheckBox cBox46,cBox47,cBox48,cBox49,cBox50,cBox51,cBox52,cBox53,cBox54;
    private CheckBox cBox55,cBox56,cBox57,cBox58,cBox59,cBox60,cBox61,cBox62,cBox63;
    private CheckBox cBox64,cBox65,cBox66;

    /**
     * The order of steps matters here. Both preference handles must be set before the boxes are
     * loaded and before readPreferences runs, and every box must be looked up before setChecked is
     * called on it. The fully restored view is returned to the fragment host.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself. Passing the container still lets the layout's root use its layout parameters.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_1, container, false);
        // Without this call the host would not route option-menu selections to this fragment, and
        // onOptionsItemSelected would never see the reset or save items.
        setHasOptionsMenu(true); //옵션메뉴 추가
        /*- SharedPreferences ready -*/
        myprefs = getActivity().getSharedPreferences("second", Activity.MODE_PRIVATE);
        // Both files are opened by name in private mode. Any code that opens "second" or "third"
        // in the same app reads and writes the same stored values.
        cboxpre = getActivity().getSharedPreferences("third",Activity.MODE_PRIVATE);

        /*- target habit -*/
        habit1 = root.findViewById(R.id.habit1);
        /*- start date date picker -*/
        habitday1 = root.findViewById(R.id.habitday1);
        habitday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Calendar is created on each tap, so the picker always opens on the current
                // day, not on a day chosen earlier.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                // Calendar.MONTH is 0-based and is passed to the dialog unchanged, because
                // DatePickerDialog uses the same numbering. The +1 is applied only when the text
                // is shown.
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                // The listener receives the year, the 0-based month and the day.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // One is added because month index 0 is January, so month 2 is written as
                        // 3. The parts are joined with "/" and not zero-padded, so day 5 shows as
                        // "5", not "05". Save stores this exact text as "startday", so changing
                        // the format changes what is stored and later shown again.
                        habitday1.setText(year+"/"+(month+1)+"/"+dayOfMonth);
                    }
                }, year,  month, dayOfMonth);
                // Picking a date only changes the label's text. Nothing is stored until the Save
                // dialog is confirmed.
                datePickerDialog.show();
            }
        });

        /*- ready checkbox -*/
        cBox1 = root.findViewById(R.id.cBox1); cBox2 = root.findViewById(R.id.cBox2); cBox3 = root.findViewById(R.id.cBox3);
        // Each id must exist in the fragment_1 layout. findViewById returns null for a missing id,
        // and the later setChecked call on that box would then throw a NullPointerException.
        cBox4 = root.findViewById(R.id.cBox4); cBox5 = root.findViewById(R.id.cBox5); cBox6 = root.findViewById(R.id.cBox6);
        cBox7 = root.findViewById(R.id.cBox7); cBox8 = root.findViewById(R.id.cBox8); cBox9 = root.findViewById(R.id.cBox9);
        cBox10 = root.findViewById(R.id.cBox10); cBox11 = root.findViewById(R.id.cBox11); cBox12 = root.findViewById(R.id.cBox12);
        cBox13 = root.findViewById(R.id.cBox13); cBox14 = root.findViewById(R.id.cBox14); cBox15 = root.findViewById(R.id.cBox15);
        cBox16 = root.findViewById(R.id.cBox16); cBox17 = root.findViewById(R.id.cBox17); cBox18 = root.findViewById(R.id.cBox18);
        cBox19 = root.findViewById(R.id.cBox19); cBox20 = root.findViewById(R.id.cBox20); cBox21 = root.findViewById(R.id.cBox21);
        cBox22 = root.findViewById(R.id.cBox22); cBox23 = root.findViewById(R.id.cBox23); cBox24 = root.findViewById(R.id.cBox24);
        cBox25 = root.findViewById(R.id.cBox25); cBox26 = root.findViewById(R.id.cBox26); cBox27 = root.findViewById(R.id.cBox27);
        cBox28 = root.findViewById(R.id.cBox28); cBox29 = root.findViewById(R.id.cBox29); cBox30 = root.findViewById(R.id.cBox30);
        cBox31 = root.findViewById(R.id.cBox31); cBox32 = root.findViewById(R.id.cBox32); cBox33 = root.findViewById(R.id.cBox33);
        cBox34 = root.findViewById(R.id.cBox34); cBox35 = root.findViewById(R.id.cBox35); cBox36 = root.findViewById(R.id.cBox36);
        cBox37 = root.findViewById(R.id.cBox37); cBox38 = root.findViewById(R.id.cBox38); cBox39 = root.findViewById(R.id.cBox39);
        cBox40 = root.findViewById(R.id.cBox40); cBox41 = root.findViewById(R.id.cBox41); cBox42 = root.findViewById(R.id.cBox42);
        cBox43 = root.findViewById(R.id.cBox43); cBox44 = root.findViewById(R.id.cBox44); cBox45 = root.findViewById(R.id.cBox45);
        cBox46 = root.findViewById(R.id.cBox46); cBox47 = root.findViewById(R.id.cBox47); cBox48 = root.findViewById(R.id.cBox48);
        cBox49 = root.findViewById(R.id.cBox49); cBox50 = root.findViewById(R.id.cBox50); cBox51 = root.findViewById(R.id.cBox51);
        cBox52 = root.findViewById(R.id.cBox52); cBox53 = root.findViewById(R.id.cBox53); cBox54 = root.findViewById(R.id.cBox54);
        cBox55 = root.findViewById(R.id.cBox55); cBox56 = root.findViewById(R.id.cBox56); cBox57 = root.findViewById(R.id.cBox57);
        cBox58 = root.findViewById(R.id.cBox58); cBox59 = root.findViewById(R.id.cBox59); cBox60 = root.findViewById(R.id.cBox60);
        cBox61 = root.findViewById(R.id.cBox61); cBox62 = root.findViewById(R.id.cBox62); cBox63 = root.findViewById(R.id.cBox63);
        cBox64 = root.findViewById(R.id.cBox64); cBox65 = root.findViewById(R.id.cBox65); cBox66 = root.findViewById(R.id.cBox66);

        /*- Get preference -*/
        Boolean chker1, chker2, chker3, chker4, chker5, chker6, chker7, chker8, chker9, chker10;
        // These are boxed Booleans, but they are never null: getBoolean returns a primitive that
        // is autoboxed here and unboxed again when passed to setChecked.
        Boolean chker11, chker12, chker13, chker14, chker15, chker16, chker17, chker18, chker19, chker20;
        Boolean chker21, chker22, chker23, chker24, chker25, chker26, chker27, chker28, chker29, chker30;
        Boolean chker31, chker32, chker33, chker34, chker35, chker36, chker37, chker38, chker39, chker40;
        Boolean chker41, chker42, chker43, chker44, chker45, chker46, chker47, chker48, chker49, chker50;
        Boolean chker51, chker52, chker53, chker54, chker55, chker56, chker57, chker58, chker59, chker60;
        Boolean chker61, chker62, chker63, chker64, chker65, chker66;

        // The default false applies to any key that was never written, such as on first launch, so
        // those boxes start unticked.
        chker1 = cboxpre.getBoolean("check1",false); chker2 = cboxpre.getBoolean("check2",false); chker3 = cboxpre.getBoolean("check3",false);
        chker4 = cboxpre.getBoolean("check4",false); chker5 = cboxpre.getBoolean("check5",false); chker6 = cboxpre.getBoolean("check6",false);
        chker7 = cboxpre.getBoolean("check7",false); chker8 = cboxpre.getBoolean("check8",false); chker9 = cboxpre.getBoolean("check9",false);
        chker10 = cboxpre.getBoolean("check10",false); chker11 = cboxpre.getBoolean("check11",false); chker12 = cboxpre.getBoolean("check12",false);
        chker13 = cboxpre.getBoolean("check13",false); chker14 = cboxpre.getBoolean("check14",false); chker15 = cboxpre.getBoolean("check15",false);
        chker16 = cboxpre.getBoolean("check16",false); chker17 = cboxpre.getBoolean("check17",false); chker18 = cboxpre.getBoolean("check18",false);
        chker19 = cboxpre.getBoolean("check19",false); chker20 = cboxpre.getBoolean("check20",false); chker21 = cboxpre.getBoolean("check21",false);
        chker22 = cboxpre.getBoolean("check22",false); chker23 = cboxpre.getBoolean("check23",false); chker24 = cboxpre.getBoolean("check24",false);
        chker25 = cboxpre.getBoolean("check25",false); chker26 = cboxpre.getBoolean("check26",false); chker27 = cboxpre.getBoolean("check27",false);
        chker28 = cboxpre.getBoolean("check28",false); chker29 = cboxpre.getBoolean("check29",false); chker30 = cboxpre.getBoolean("check30",false);
        chker31 = cboxpre.getBoolean("check31",false); chker32 = cboxpre.getBoolean("check32",false); chker33 = cboxpre.getBoolean("check33",false);
        chker34 = cboxpre.getBoolean("check34",false); chker35 = cboxpre.getBoolean("check35",false); chker36 = cboxpre.getBoolean("check36",false);
        chker37 = cboxpre.getBoolean("check37",false); chker38 = cboxpre.getBoolean("check38",false); chker39 = cboxpre.getBoolean("check39",false);
        chker40 = cboxpre.getBoolean("check40",false); chker41 = cboxpre.getBoolean("check41",false); chker42 = cboxpre.getBoolean("check42",false);
        chker43 = cboxpre.getBoolean("check43",false); chker44 = cboxpre.getBoolean("check44",false); chker45 = cboxpre.getBoolean("check45",false);
        chker46 = cboxpre.getBoolean("check46",false); chker47 = cboxpre.getBoolean("check47",false); chker48 = cboxpre.getBoolean("check48",false);
        chker49 = cboxpre.getBoolean("check49",false); chker50 = cboxpre.getBoolean("check50",false); chker51 = cboxpre.getBoolean("check51",false);
        chker52 = cboxpre.getBoolean("check52",false); chker53 = cboxpre.getBoolean("check53",false); chker54 = cboxpre.getBoolean("check54",false);
        chker55 = cboxpre.getBoolean("check55",false); chker56 = cboxpre.getBoolean("check56",false); chker57 = cboxpre.getBoolean("check57",false);
        chker58 = cboxpre.getBoolean("check58",false); chker59 = cboxpre.getBoolean("check59",false); chker60 = cboxpre.getBoolean("check60",false);
        chker61 = cboxpre.getBoolean("check61",false); chker62 = cboxpre.getBoolean("check62",false); chker63 = cboxpre.getBoolean("check63",false);
        chker64 = cboxpre.getBoolean("check64",false); chker65 = cboxpre.getBoolean("check65",false); chker66 = cboxpre.getBoolean("check66",false);

        /*- Set the checkbox -*/
        cBox1.setChecked(chker1); cBox2.setChecked(chker2); cBox3.setChecked(chker3);
        // The restored states are applied before the view is returned, so the user first sees the
        // boxes as they were last saved or reset, not as the layout defines them.
        cBox4.setChecked(chker4); cBox5.setChecked(chker5); cBox6.setChecked(chker6);
        cBox7.setChecked(chker7); cBox8.setChecked(chker8); cBox9.setChecked(chker9);
        cBox10.setChecked(chker10); cBox11.setChecked(chker11); cBox12.setChecked(chker12);
        cBox13.setChecked(chker13); cBox14.setChecked(chker14); cBox15.setChecked(chker15);
        cBox16.setChecked(chker16); cBox17.setChecked(chker17); cBox18.setChecked(chker18);
        cBox19.setChecked(chker19); cBox20.setChecked(chker20); cBox21.setChecked(chker21);
        cBox22.setChecked(chker22); cBox23.setChecked(chker23); cBox24.setChecked(chker24);
        cBox25.setChecked(chker25); cBox26.setChecked(chker26); cBox27.setChecked(chker27);
        cBox28.setChecked(chker28); cBox29.setChecked(chker29); cBox30.setChecked(chker30);
        cBox31.setChecked(chker31); cBox32.setChecked(chker32); cBox33.setChecked(chker33);
        cBox34.setChecked(chker34); cBox35.setChecked(chker35); cBox36.setChecked(chker36);
        cBox37.setChecked(chker37); cBox38.setChecked(chker38); cBox39.setChecked(chker39);
        cBox40.setChecked(chker40); cBox41.setChecked(chker41); cBox42.setChecked(chker42);
        cBox43.setChecked(chker43); cBox44.setChecked(chker44); cBox45.setChecked(chker45);
        cBox46.setChecked(chker46); cBox47.setChecked(chker47); cBox48.setChecked(chker48);
        cBox49.setChecked(chker49); cBox50.setChecked(chker50); cBox51.setChecked(chker51);
        cBox52.setChecked(chker52); cBox53.setChecked(chker53); cBox54.setChecked(chker54);
        cBox55.setChecked(chker55); cBox56.setChecked(chker56); cBox57.setChecked(chker57);
        cBox58.setChecked(chker58); cBox59.setChecked(chker59); cBox60.setChecked(chker60);
        cBox61.setChecked(chker61); cBox62.setChecked(chker62); cBox63.setChecked(chker63);
        cBox64.setChecked(chker64); cBox65.setChecked(chker65); cBox66.setChecked(chker66);


        // This runs last because it needs both the myprefs handle and the two text views assigned
        // above. On first run both keys are missing, so both texts are set to the "" default.
        readPreferences();

        return root;
    }
    /*-옵션메뉴-*/
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two handled ids only build and show a dialog, then return true straight away. The
        // real work happens later in the positive-button callback, and only if the user taps it.
        switch (item.getItemId()) {
            case R.id.reset_checkbox:
                // The dialog uses the fragment's context and is rebuilt on every selection, so no
                // dialog state carries over between menu taps.
                AlertDialog.Builder ad = new AlertDialog.Builder(getContext());
                ad.setTitle("RESET");   //제목
                ad.setMessage("Reset하시겠습니까?");    //메세지 내용
                ad.setIcon(android.R.drawable.ic_dialog_alert);

                //버튼 클릭시 동작
                ad.setPositiveButton("예", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This reopens the same "third" file that onCreateView already opened, so
                        // reset and load always use the same keys.
                        cboxpre = getActivity().getSharedPreferences("third",Activity.MODE_PRIVATE);
                        // The toast is shown before the writes start. It reports that the action
                        // was chosen, not that the writes finished.
                        Toast.makeText(getActivity(), "reset checker", Toast.LENGTH_SHORT).show();
                        /*- SharedPreferences Ready -*/
                        SharedPreferences.Editor editor = cboxpre.edit();

                        /*- checked true checkbox reset -*/
                        if (cBox1.isChecked()) cBox1.setChecked(false);
                        // Each box ends up unticked. The isChecked guard only skips boxes that are
                        // already clear, so the result is the same as setting all 66 to false.
                        if (cBox2.isChecked()) cBox2.setChecked(false);
                        if (cBox3.isChecked()) cBox3.setChecked(false);
                        if (cBox4.isChecked()) cBox4.setChecked(false);
                        if (cBox5.isChecked()) cBox5.setChecked(false);
                        if (cBox6.isChecked()) cBox6.setChecked(false);
                        if (cBox7.isChecked()) cBox7.setChecked(false);
                        if (cBox8.isChecked()) cBox8.setChecked(false);
                        if (cBox9.isChecked()) cBox9.setChecked(false);
                        if (cBox10.isChecked()) cBox10.setChecked(false);
                        if (cBox11.isChecked()) cBox11.setChecked(false);
                        if (cBox12.isChecked()) cBox12.setChecked(false);
                        if (cBox13.isChecked()) cBox13.setChecked(false);
                        if (cBox14.isChecked()) cBox14.setChecked(false);
                        if (cBox15.isChecked()) cBox15.setChecked(false);
                        if (cBox16.isChecked()) cBox16.setChecked(false);
                        if (cBox17.isChecked()) cBox17.setChecked(false);
                        if (cBox18.isChecked()) cBox18.setChecked(false);
                        if (cBox19.isChecked()) cBox19.setChecked(false);
                        if (cBox20.isChecked()) cBox20.setChecked(false);
                        if (cBox21.isChecked()) cBox21.setChecked(false);
                        if (cBox22.isChecked()) cBox22.setChecked(false);
                        if (cBox23.isChecked()) cBox23.setChecked(false);
                        if (cBox24.isChecked()) cBox24.setChecked(false);
                        if (cBox25.isChecked()) cBox25.setChecked(false);
                        if (cBox26.isChecked()) cBox26.setChecked(false);
                        if (cBox27.isChecked()) cBox27.setChecked(false);
                        if (cBox28.isChecked()) cBox28.setChecked(false);
                        if (cBox29.isChecked()) cBox29.setChecked(false);
                        if (cBox30.isChecked()) cBox30.setChecked(false);
                        if (cBox31.isChecked()) cBox31.setChecked(false);
                        if (cBox32.isChecked()) cBox32.setChecked(false);
                        if (cBox33.isChecked()) cBox33.setChecked(false);
                        if (cBox34.isChecked()) cBox34.setChecked(false);
                        if (cBox35.isChecked()) cBox35.setChecked(false);
                        if (cBox36.isChecked()) cBox36.setChecked(false);
                        if (cBox37.isChecked()) cBox37.setChecked(false);
                        if (cBox38.isChecked()) cBox38.setChecked(false);
                        if (cBox39.isChecked()) cBox39.setChecked(false);
                        if (cBox40.isChecked()) cBox40.setChecked(false);
                        if (cBox41.isChecked()) cBox41.setChecked(false);
                        if (cBox42.isChecked()) cBox42.setChecked(false);
                        if (cBox43.isChecked()) cBox43.setChecked(false);
                        if (cBox44.isChecked()) cBox44.setChecked(false);
                        if (cBox45.isChecked()) cBox45.setChecked(false);
                        if (cBox46.isChecked()) cBox46.setChecked(false);
                        if (cBox47.isChecked()) cBox47.setChecked(false);
                        if (cBox48.isChecked()) cBox48.setChecked(false);
                        if (cBox49.isChecked()) cBox49.setChecked(false);
                        if (cBox50.isChecked()) cBox50.setChecked(false);
                        if (cBox51.isChecked()) cBox51.setChecked(false);
                        if (cBox52.isChecked()) cBox52.setChecked(false);
                        if (cBox53.isChecked()) cBox53.setChecked(false);
                        if (cBox54.isChecked()) cBox54.setChecked(false);
                        if (cBox55.isChecked()) cBox55.setChecked(false);
                        if (cBox56.isChecked()) cBox56.setChecked(false);
                        if (cBox57.isChecked()) cBox57.setChecked(false);
                        if (cBox58.isChecked()) cBox58.setChecked(false);
                        if (cBox59.isChecked()) cBox59.setChecked(false);
                        if (cBox60.isChecked()) cBox60.setChecked(false);
                        if (cBox61.isChecked()) cBox61.setChecked(false);
                        if (cBox62.isChecked()) cBox62.setChecked(false);
                        if (cBox63.isChecked()) cBox63.setChecked(false);
                        if (cBox64.isChecked()) cBox64.setChecked(false);
                        if (cBox65.isChecked()) cBox65.setChecked(false);
                        if (cBox66.isChecked()) cBox66.setChecked(false);

                        /*- Put checker in selected checkbox -*/
                        editor.putBoolean("check1", cBox1.isChecked()); editor.putBoolean("check2", cBox2.isChecked()); editor.putBoolean("check3", cBox3.isChecked());
                        // Because every box is now unticked, all 66 keys are written as false
                        // instead of being removed. A later load reads false in either case, since
                        // false is also the default.
                        editor.putBoolean("check4", cBox4.isChecked()); editor.putBoolean("check5", cBox5.isChecked()); editor.putBoolean("check6", cBox6.isChecked());
                        editor.putBoolean("check7", cBox7.isChecked()); editor.putBoolean("check8", cBox8.isChecked()); editor.putBoolean("check9", cBox9.isChecked());
                        editor.putBoolean("check10", cBox10.isChecked()); editor.putBoolean("check11", cBox11.isChecked()); editor.putBoolean("check12", cBox12.isChecked());
                        editor.putBoolean("check13", cBox13.isChecked()); editor.putBoolean("check14", cBox14.isChecked()); editor.putBoolean("check15", cBox15.isChecked());
                        editor.putBoolean("check16", cBox16.isChecked()); editor.putBoolean("check17", cBox17.isChecked()); editor.putBoolean("check18", cBox18.isChecked());
                        editor.putBoolean("check19", cBox19.isChecked()); editor.putBoolean("check20", cBox20.isChecked()); editor.putBoolean("check21", cBox21.isChecked());
                        editor.putBoolean("check22", cBox22.isChecked()); editor.putBoolean("check23", cBox23.isChecked()); editor.putBoolean("check24", cBox24.isChecked());
                        editor.putBoolean("check25", cBox25.isChecked()); editor.putBoolean("check26", cBox26.isChecked()); editor.putBoolean("check27", cBox27.isChecked());
                        editor.putBoolean("check28", cBox28.isChecked()); editor.putBoolean("check29", cBox29.isChecked()); editor.putBoolean("check30", cBox30.isChecked());
                        editor.putBoolean("check31", cBox31.isChecked()); editor.putBoolean("check32", cBox32.isChecked()); editor.putBoolean("check33", cBox33.isChecked());
                        editor.putBoolean("check34", cBox34.isChecked()); editor.putBoolean("check35", cBox35.isChecked()); editor.putBoolean("check36", cBox36.isChecked());
                        editor.putBoolean("check37", cBox37.isChecked()); editor.putBoolean("check38", cBox38.isChecked()); editor.putBoolean("check39", cBox39.isChecked());
                        editor.putBoolean("check40", cBox40.isChecked()); editor.putBoolean("check41", cBox41.isChecked()); editor.putBoolean("check42", cBox42.isChecked());
                        editor.putBoolean("check43", cBox43.isChecked()); editor.putBoolean("check44", cBox44.isChecked()); editor.putBoolean("check45", cBox45.isChecked());
                        editor.putBoolean("check46", cBox46.isChecked()); editor.putBoolean("check47", cBox47.isChecked()); editor.putBoolean("check48", cBox48.isChecked());
                        editor.putBoolean("check49", cBox49.isChecked()); editor.putBoolean("check50", cBox50.isChecked()); editor.putBoolean("check51", cBox51.isChecked());
                        editor.putBoolean("check52", cBox52.isChecked()); editor.putBoolean("check53", cBox53.isChecked()); editor.putBoolean("check54", cBox54.isChecked());
                        editor.putBoolean("check55", cBox55.isChecked()); editor.putBoolean("check56", cBox56.isChecked()); editor.putBoolean("check57", cBox57.isChecked());
                        editor.putBoolean("check58", cBox58.isChecked()); editor.putBoolean("check59", cBox59.isChecked()); editor.putBoolean("check60", cBox60.isChecked());
                        editor.putBoolean("check61", cBox61.isChecked()); editor.putBoolean("check62", cBox62.isChecked()); editor.putBoolean("check63", cBox63.isChecked());
                        editor.putBoolean("check64", cBox64.isChecked()); editor.putBoolean("check65", cBox65.isChecked()); editor.putBoolean("check66", cBox66.isChecked());
                        // apply updates the in-memory values at once and writes to disk in the
                        // background. Reads made later in the same process therefore already see
                        // the reset states.
                        editor.apply();

                        // clear() removes every key in "second", not just "target" and "startday".
                        // The habit text and date still on screen are left as they are, so
                        // readPreferences shows empty text the next time the view is created
                        // unless Save is confirmed first.
                        SharedPreferences.Editor myprefsEditor = myprefs.edit();
                        myprefsEditor.clear();
                        myprefsEditor.apply();
                    }
                });
                // A null listener means tapping the negative button just closes the dialog. No
                // storage is touched and the boxes keep their current states.
                ad.setNegativeButton("아니오", null);

                //원래 보여주는 명령
                ad.create().show();
                // Returning true tells the host this selection was handled, so it is not passed on
                // to other handlers.
                return true;


            // Save mirrors Reset's structure, but it writes the boxes as they currently are and
            // also stores both text fields.
            case R.id.save_checkbox:
                AlertDialog.Builder ad2 = new AlertDialog.Builder(getContext());
                ad2.setTitle("SAVE");   //제목
                ad2.setMessage("저장하시겠습니까?");    //메세지 내용
                ad2.setIcon(android.R.drawable.ic_dialog_alert);

                // All writes happen inside this callback, so if the dialog is dismissed or
                // answered no, the stored values stay as they were.
                ad2.setPositiveButton("예", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        /*- SharedPreferences ready -*/
                        cboxpre = getActivity().getSharedPreferences("third",Activity.MODE_PRIVATE);
                        // As with Reset, this toast appears before the values are written.
                        Toast.makeText(getActivity(), "saved checker", Toast.LENGTH_SHORT).show();
                        // A new editor is used for each save. Its changes take effect only when
                        // apply is called below.
                        SharedPreferences.Editor editor = cboxpre.edit();

                        /*- Put checker in selected checkbox -*/
                        editor.putBoolean("check1", cBox1.isChecked()); editor.putBoolean("check2", cBox2.isChecked()); editor.putBoolean("check3", cBox3.isChecked());
                        // Key n must match box n in the load block of onCreateView. If one pair is
                        // swapped, a saved tick comes back on the wrong box after the view is
                        // rebuilt.
                        editor.putBoolean("check4", cBox4.isChecked()); editor.putBoolean("check5", cBox5.isChecked()); editor.putBoolean("check6", cBox6.isChecked());
                        editor.putBoolean("check7", cBox7.isChecked()); editor.putBoolean("check8", cBox8.isChecked()); editor.putBoolean("check9", cBox9.isChecked());
                        editor.putBoolean("check10", cBox10.isChecked()); editor.putBoolean("check11", cBox11.isChecked()); editor.putBoolean("check12", cBox12.isChecked());
                        editor.putBoolean("check13", cBox13.isChecked()); editor.putBoolean("check14", cBox14.isChecked()); editor.putBoolean("check15", cBox15.isChecked());
                        editor.putBoolean("check16", cBox16.isChecked()); editor.putBoolean("check17", cBox17.isChecked()); editor.putBoolean("check18", cBox18.isChecked());
                        editor.putBoolean("check19", cBox19.isChecked()); editor.putBoolean("check20", cBox20.isChecked()); editor.putBoolean("check21", cBox21.isChecked());
                        editor.putBoolean("check22", cBox22.isChecked()); editor.putBoolean("check23", cBox23.isChecked()); editor.putBoolean("check24", cBox24.isChecked());
                        editor.putBoolean("check25", cBox25.isChecked()); editor.putBoolean("check26", cBox26.isChecked()); editor.putBoolean("check27", cBox27.isChecked());
                        editor.putBoolean("check28", cBox28.isChecked()); editor.putBoolean("check29", cBox29.isChecked()); editor.putBoolean("check30", cBox30.isChecked());
                        editor.putBoolean("check31", cBox31.isChecked()); editor.putBoolean("check32", cBox32.isChecked()); editor.putBoolean("check33", cBox33.isChecked());
                        editor.putBoolean("check34", cBox34.isChecked()); editor.putBoolean("check35", cBox35.isChecked()); editor.putBoolean("check36", cBox36.isChecked());
                        editor.putBoolean("check37", cBox37.isChecked()); editor.putBoolean("check38", cBox38.isChecked()); editor.putBoolean("check39", cBox39.isChecked());
                        editor.putBoolean("check40", cBox40.isChecked()); editor.putBoolean("check41", cBox41.isChecked()); editor.putBoolean("check42", cBox42.isChecked());
                        editor.putBoolean("check43", cBox43.isChecked()); editor.putBoolean("check44", cBox44.isChecked()); editor.putBoolean("check45", cBox45.isChecked());
                        editor.putBoolean("check46", cBox46.isChecked()); editor.putBoolean("check47", cBox47.isChecked()); editor.putBoolean("check48", cBox48.isChecked());
                        editor.putBoolean("check49", cBox49.isChecked()); editor.putBoolean("check50", cBox50.isChecked()); editor.putBoolean("check51", cBox51.isChecked());
                        editor.putBoolean("check52", cBox52.isChecked()); editor.putBoolean("check53", cBox53.isChecked()); editor.putBoolean("check54", cBox54.isChecked());
                        editor.putBoolean("check55", cBox55.isChecked()); editor.putBoolean("check56", cBox56.isChecked()); editor.putBoolean("check57", cBox57.isChecked());
                        editor.putBoolean("check58", cBox58.isChecked()); editor.putBoolean("check59", cBox59.isChecked()); editor.putBoolean("check60", cBox60.isChecked());
                        editor.putBoolean("check61", cBox61.isChecked()); editor.putBoolean("check62", cBox62.isChecked()); editor.putBoolean("check63", cBox63.isChecked());
                        editor.putBoolean("check64", cBox64.isChecked()); editor.putBoolean("check65", cBox65.isChecked()); editor.putBoolean("check66", cBox66.isChecked());
                        // The checkbox file and the text file are committed by two separate apply
                        // calls. The two files are therefore never updated together in a single
                        // write.
                        editor.apply();

                        /*- SharedPreferene Ready -*/
                        myprefs = getActivity().getSharedPreferences("second", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor myprefsEditor = myprefs.edit();
                        /*- input target habit & check start day -*/
                        myprefsEditor.putString("target",habit1.getText().toString());
                        // The label text is stored exactly as shown. That is the picker's
                        // "year/month/day" form, or whatever readPreferences put back, including
                        // the empty text on first run.
                        myprefsEditor.putString("startday",habitday1.getText().toString());
                        // "target" and "startday" are committed together here. After this the next
                        // readPreferences call restores both.
                        myprefsEditor.apply();

                    }
                });
                // As in Reset, the negative button only dismisses the dialog.
                ad2.setNegativeButton("아니오", null);

                //원래 보여주는 명령
                ad2.create().show();
                // The save dialog is shown asynchronously, so true is returned before the user
                // answers it.
                return true;

        }
        // Any other menu id goes to the superclass, which returns false unless something else in
        // the chain handles it.
        return super.onOptionsItemSelected(item);
    }




    /*-Get preference-*/
    public void readPreferences() {
        // This depends on myprefs, habit1 and habitday1 all being assigned, so calling it before
        // onCreateView would throw a NullPointerException. A missing "target" key, on first run or
        // after Reset clears "second", gives the "" default and empties the field.
        String habits = myprefs.getString("target","");
        habit1.setText(habits);


        String start = myprefs.getString("startday","");
        // "startday" is read back as the exact text Save stored and is not parsed as a date, so
        // any text held under that key appears on the label unchanged.
        habitday1.setText(start);
    }

}

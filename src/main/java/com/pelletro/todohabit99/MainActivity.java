package com.pelletro.todohabit99;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The app's start. It shows habit screen 1 or habit screen 3 in its container, switched by the two
 * buttons above it, and its options menu holds Reset and Save, which the screen shown handles.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager brings the screen back by itself.
        if (savedInstanceState == null) {
            show(new Fragment1());
        }
        findViewById(R.id.screen1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new Fragment1());
            }
        });
        findViewById(R.id.screen3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new Fragment3());
            }
        });
    }

    private void show(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}

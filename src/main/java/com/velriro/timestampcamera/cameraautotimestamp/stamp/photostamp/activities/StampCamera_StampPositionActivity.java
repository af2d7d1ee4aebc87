package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velriro.timestampcamera.cameraautotimestamp.R;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.StampCamera_PrefsUtils;

/** Lists the stamp positions, the saved one checked; a pick saves it as "StampPosition" + AdjustStampType. */
public class StampCamera_StampPositionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = "StampPosition" + getIntent().getIntExtra("AdjustStampType", 0);
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.stamp_positions)));
        // Unset, the stamp stands bottom right.
        listView.setItemChecked(StampCamera_PrefsUtils.getInt(this, key, 3), true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            StampCamera_PrefsUtils.putInt(this, key, position);
            finish();
        });
        setContentView(listView);
    }
}

/*
 * Shows the stamp positions as a single-choice list with the saved one checked, and on a tap saves
 * the tapped index and closes.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.activities;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velriro.timestampcamera.cameraautotimestamp.R;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.StampCamera_PrefsUtils;

public class StampCamera_StampPositionActivity extends ListActivity {
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each stamp type gets its own key; for example, AdjustStampType 2 gives StampPosition2,
        // and with no extra the type is 0.
        key = "StampPosition" + getIntent().getIntExtra("AdjustStampType", 0);
        setListAdapter(ArrayAdapter.createFromResource(this, R.array.stamp_positions, android.R.layout.simple_list_item_single_choice));
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Item 3 is checked when nothing is saved yet.
        getListView().setItemChecked(StampCamera_PrefsUtils.getInt(this, key, 3), true);
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        StampCamera_PrefsUtils.putInt(this, key, position);
        finish();
    }
}

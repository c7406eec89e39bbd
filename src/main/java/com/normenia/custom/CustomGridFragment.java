/*
 * A Caldroid calendar fragment that changes only the layout used for its date grid.
 */
package com.normenia.custom;

import com.davinder.bdpszirkapur.R;
import com.roomorama.caldroid.CaldroidFragment;

public class CustomGridFragment extends CaldroidFragment {

    @Override
    protected int getGridViewRes() {
        // Caldroid inflates the grid from whatever resource this returns.
        return R.layout.custom_grid_layout;
    }

}

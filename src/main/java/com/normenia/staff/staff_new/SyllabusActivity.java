/*
 * Shows the under_construction layout as this screen's whole content, with no other setup beyond
 * what BaseActivity does.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;

public class SyllabusActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.under_construction);
    }
}

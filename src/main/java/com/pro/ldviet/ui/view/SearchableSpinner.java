package com.pro.ldviet.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The customer picker of the accounting and wrong-message screens. Callers use it as a plain
 * spinner (adapter, item-selected listener, visibility); the searchable-spinner library it was
 * built on is not available, so it picks from the adapter's list like any spinner.
 */
public class SearchableSpinner extends AppCompatSpinner {
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

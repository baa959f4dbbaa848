package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for MiguelCatalan's MaterialSearchView (the library is not served): a search bar laid
 * over the toolbar, hidden until its menu item is tapped. It reports each text change and each
 * submit to its OnQueryTextListener; there are no suggestions, voice search or animations.
 */
public class MaterialSearchView extends FrameLayout {
    private final EditText searchText;
    private boolean searchOpen;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setBackgroundColor(Color.WHITE);
        searchText.setVisibility(GONE);
        addView(searchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) queryTextListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // As in the library, a submit the listener does not handle closes the search.
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            String query = searchText.getText().toString();
            if (!query.trim().isEmpty() && (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query))) {
                closeSearch();
            }
            return true;
        });
    }

    /** Tapping the item opens the search. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch(true);
            return true;
        });
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /** Opens the search with an empty text; {@code animate} is ignored (no animations here). */
    public void showSearch(boolean animate) {
        if (searchOpen) return;
        searchText.setText(null);
        searchText.setVisibility(VISIBLE);
        searchText.requestFocus();
        searchOpen = true;
        if (searchViewListener != null) searchViewListener.onSearchViewShown();
    }

    /** Clears the text (reported as a change to "") and hides the search. */
    public void closeSearch() {
        if (!searchOpen) return;
        searchText.setText(null);
        searchText.clearFocus();
        searchText.setVisibility(GONE);
        searchOpen = false;
        if (searchViewListener != null) searchViewListener.onSearchViewClosed();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}

package com.afollestad.materialdialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for afollestad material-dialogs 0.9.6.0's MaterialDialog and its Builder. That release
 * is built on the old support library (com.android.support), so it cannot join this AndroidX
 * build. This draws the same dialog with androidx's AlertDialog, with only the members the app
 * calls: a title, a content text or a custom view (optionally in a ScrollView), a single-choice
 * list, and positive/negative buttons. A button runs its callback (positive: then the single-choice
 * callback with the selected index) and then closes the dialog only while autoDismiss is on
 * (positive dismisses, negative cancels), as the library does.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    protected final Builder builder;

    /**
     * Everything is set through AlertDialog's setters, so title, message, view and buttons use
     * AlertDialog's layout and theme. The library's MaterialDialog instead extends plain Dialog
     * and inflates a layout of its own.
     */
    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        View body = builder.customView;
        if (body != null && builder.wrapCustomViewInScroll) {
            ScrollView scroll = new ScrollView(builder.context);
            scroll.addView(body);
            body = scroll;
        }
        if (builder.items != null) {
            ListView list = new ListView(builder.context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_single_choice, builder.items));
            if (builder.selectedIndex >= 0) list.setItemChecked(builder.selectedIndex, true);
            list.setOnItemClickListener((parent, view, position, id) -> builder.selectedIndex = position);
            body = list;
        }
        if (body != null) setView(body);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText, (OnClickListener) null);
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, (OnClickListener) null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces AlertDialog's own handler, which would always dismiss after a click.
        Button positive = getButton(BUTTON_POSITIVE);
        if (positive != null) positive.setOnClickListener(v -> onButton(v, DialogAction.POSITIVE));
        Button negative = getButton(BUTTON_NEGATIVE);
        if (negative != null) negative.setOnClickListener(v -> onButton(v, DialogAction.NEGATIVE));
    }

    void onButton(View v, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            if (builder.onPositiveCallback != null) builder.onPositiveCallback.onClick(this, which);
            if (builder.listCallbackSingleChoice != null) {
                int index = builder.selectedIndex;
                CharSequence text = index >= 0 && index < builder.items.size() ? builder.items.get(index) : null;
                builder.listCallbackSingleChoice.onSelection(this, v, index, text);
            }
            if (builder.autoDismiss) dismiss();
        } else {
            if (builder.onNegativeCallback != null) builder.onNegativeCallback.onClick(this, which);
            if (builder.autoDismiss) cancel();
        }
    }

    public final View getCustomView() {
        return builder.customView;
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected ArrayList<CharSequence> items;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected View customView;
        protected boolean wrapCustomViewInScroll;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected ListCallbackSingleChoice listCallbackSingleChoice;
        protected int selectedIndex = -1;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected boolean autoDismiss = true;

        public Builder(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(CharSequence... items) {
            if (this.customView != null)
                throw new IllegalStateException("You cannot set items() when you're using a custom view.");
            this.items = new ArrayList<>();
            Collections.addAll(this.items, items);
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.listCallbackSingleChoice = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customView = LayoutInflater.from(context).inflate(layoutRes, null);
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

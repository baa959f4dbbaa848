package com.afollestad.materialdialogs;

/**
 * Stand-in for afollestad material-dialogs 0.9.6.0 (see MaterialDialog): the button a callback
 * was called for.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}

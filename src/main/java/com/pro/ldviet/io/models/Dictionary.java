/*
 * Holds a pair of strings, textChange and textChanged, as a Realm object, with final accessors
 * that route through the realmGet$ and realmSet$ methods. The two-argument constructor rejects
 * null arguments, while the no-argument one leaves both fields null. A nested Companion instance
 * exposes the TEXT_CHANGE field name through a getter.
 */
package com.pro.ldviet.io.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DictionaryRealmInterface;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

public class Dictionary extends RealmObject implements DictionaryRealmInterface {
    /**
     * Only textChange has a name constant; there is none for textChanged.
     */
    public final static String TEXT_CHANGE = "textChange";
    /**
     * It is built with the marker constructor, which only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public String textChange;
    public String textChanged;

    public Dictionary() {
        // A managed proxy sets up its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getTextChange() {
        return realmGet$textChange();
    }

    public final String getTextChanged() {
        return realmGet$textChanged();
    }

    public final void setTextChange(String textChange) {
        realmSet$textChange(textChange);
    }

    public final void setTextChanged(String textChanged) {
        realmSet$textChanged(textChanged);
    }

    public Dictionary(String textChange, String textChanged) {
        // Kotlin's Intrinsics throws a NullPointerException naming the parameter when either
        // argument is null, before any state is set.
        Intrinsics.checkNotNullParameter(textChange, "textChange");
        Intrinsics.checkNotNullParameter(textChanged, "textChanged");
        // Context injection comes before the setters so that a proxy is ready when they run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$textChange(textChange);
        realmSet$textChanged(textChanged);
    }

    @Override
    public String realmGet$textChange() {
        return textChange;
    }

    @Override
    public String realmGet$textChanged() {
        return textChanged;
    }

    @Override
    public void realmSet$textChange(String textChange) {
        this.textChange = textChange;
    }

    @Override
    public void realmSet$textChanged(String textChanged) {
        this.textChanged = textChanged;
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getTEXT_CHANGE() {
            return Dictionary.TEXT_CHANGE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

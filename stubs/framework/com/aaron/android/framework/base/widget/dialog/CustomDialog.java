package com.aaron.android.framework.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/** Stand-in for the maker's own framework, which no registry serves: a dialog around a content view, built on AlertDialog. */
public class CustomDialog {
    public static class Builder {
        private final AlertDialog.Builder mBuilder;

        public Builder(Context context) {
            mBuilder = new AlertDialog.Builder(context);
        }

        public Builder setContentView(View view) {
            mBuilder.setView(view);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mBuilder.setNegativeButton(textId, listener);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mBuilder.setPositiveButton(textId, listener);
            return this;
        }

        public Dialog create() {
            return mBuilder.create();
        }
    }
}

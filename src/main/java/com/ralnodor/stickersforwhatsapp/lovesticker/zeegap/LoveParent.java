/*
 * Base activity whose up button behaves exactly like back, plus a reusable message dialog.
 * MessageDialogFragment keeps its title resource and message in the arguments bundle set by
 * newInstance, so they survive fragment recreation. It builds a cancelable alert with a single OK
 * button that dismisses it; a title ID of zero means no title is set.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * An abstract activity that provides the functionality for the action bar's up button.
 */
@SuppressWarnings("Registered")
public abstract class LoveParent extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        // Routing up through onBackPressed applies any back handling in subclasses to the up
        // button as well; returning true marks the event as handled.
        onBackPressed();
        return true;
    }


    public static final class MessageDialogFragment extends DialogFragment {

        private static final String ARG_TITLE_ID = "title_id";
        private static final String ARG_MESSAGE = "message";

        static DialogFragment newInstance(int titleId, String message) {
            final DialogFragment fragment = new MessageDialogFragment();
            final Bundle args = new Bundle();
            args.putInt(ARG_TITLE_ID, titleId);
            args.putString(ARG_MESSAGE, message);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int titleId = getArguments().getInt(ARG_TITLE_ID);
            String message = getArguments().getString(ARG_MESSAGE);
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss());
            if (titleId != 0) {
                alertDialogBuilder.setTitle(titleId);
            }
            return alertDialogBuilder.create();
        }
    }
}

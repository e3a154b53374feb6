/*
 * Passes a tap on a SelectDialog row to the listener's onItemSelected with the row's position; it
 * does not dismiss, so closing the dialog is left to the listener.
 */
package com.peldavio.common.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class SelectItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectDialog dialog;

    public SelectItemClickListener(SelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectDialog dialog = this.dialog;
        dialog.listener.onItemSelected(dialog.getDialog(), position);
    }
}

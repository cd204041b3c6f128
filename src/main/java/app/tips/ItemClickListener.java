/*
 * Sends a click on a TipAdapter row to that adapter's ClickCallback, passing the row's position.
 */
package app.tips;

import android.view.View;

/**
 * Holds the position fixed at bind time.
 */
public class ItemClickListener implements View.OnClickListener{

    public final TipAdapter owner;
    public final int position;

    public ItemClickListener(TipAdapter owner,int position){
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onClick(View v) {

        // The listener is read at click time, so it must be assigned on the adapter before any
        // tap.
        owner.listener.onItemClick(position);
    }
}

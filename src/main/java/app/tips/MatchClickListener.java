/*
 * Sends a click on a MatchAdapter row to that adapter's MatchCallback, passing the row's position.
 */
package app.tips;

import android.view.View;

/**
 * Holds the position fixed at bind time.
 */
public class MatchClickListener implements View.OnClickListener {
    public final int position;
    public final MatchAdapter owner;
    public MatchClickListener(MatchAdapter owner,int position){
        this.position=position;
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        // The listener is read when the row is tapped, so it must already be set on the adapter.
        owner.listener.onSportSelected(position);
    }
}

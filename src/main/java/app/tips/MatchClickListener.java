package app.tips;

import android.view.View;

import com.melnofen.tipsguide.MatchesActivity$MatchClickHandler;

/**
 * Holds the position fixed at bind time. The cast throws if listener is another MatchCallback
 * type.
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
        ((MatchesActivity$MatchClickHandler) owner.listener).onSportSelected(position);
    }
}

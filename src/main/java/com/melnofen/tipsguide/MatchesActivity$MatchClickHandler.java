package com.melnofen.tipsguide;

import app.tips.MatchAdapter;

/**
 * The Today Match row handler, as MatchClickListener casts it.
 */
public interface MatchesActivity$MatchClickHandler extends MatchAdapter.MatchCallback {
    void onSportSelected(int pos);
}

package com.melnofen.tipsguide;

import app.tips.TipAdapter;

/**
 * The home screen's row handler, as ItemClickListener casts it.
 */
public interface MainActivity$ItemClickHandler extends TipAdapter.ClickCallback {
    void onItemClick(int pos);
}

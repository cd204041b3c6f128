package app.tips;

import android.view.View;

import com.melnofen.tipsguide.MainActivity$ItemClickHandler;

/**
 * Holds the position fixed at bind time. The cast throws if listener is another ClickCallback
 * type.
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

        ((MainActivity$ItemClickHandler) owner.listener).onItemClick(position);
    }
}

/*
 * Binds a list of Tip objects to RecyclerView rows inflated from R.layout.design1. Each row shows
 * the tip's text and gets a MatchClickListener that reports the row's position to the adapter's
 * MatchCallback. The adapter keeps the list passed in, not a copy, so the owner must notify the
 * adapter after changing it.
 */
package app.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnofen.tipsguide.R;

import java.util.ArrayList;

public class MatchAdapter extends RecyclerView.Adapter {

    public ArrayList<Tip> items;
    public Context context;
    /**
     * The constructor does not set this. If it is still null when a row is tapped,
     * MatchClickListener throws a NullPointerException.
     */
    public MatchCallback listener;
    public MatchAdapter(Context context,ArrayList<Tip> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(context).inflate(R.layout.design1,parent,false);
        return new MatchViewHolder(v);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds MatchViewHolder, so this cast holds.
        MatchViewHolder vh = (MatchViewHolder) holder;
        Tip item=items.get(position);
        vh.titleView.setText(item.text);
        // A new listener is made on each bind, so a recycled row reports its current position, not
        // the one it first had.
        vh.container.setOnClickListener(new MatchClickListener(this,position));
    }

    /**
     * Looks up the tv1 and linear views once for each inflated row, so binding does not search
     * again.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout container;
        public MatchViewHolder(View itemView) {
            super(itemView);
            titleView= itemView.findViewById(R.id.tv1);
            container = itemView.findViewById(R.id.linear);
        }
    }

    /**
     * The Today Match row handler, called by MatchClickListener.
     */
    public interface MatchCallback {
        void onSportSelected(int pos);
    }
}

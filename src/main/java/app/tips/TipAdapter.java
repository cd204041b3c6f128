/*
 * Binds a list of TeamItem objects to RecyclerView rows inflated from R.layout.design. Each row
 * shows the item's image resource and name, and gets an ItemClickListener that passes its position
 * to the adapter's ClickCallback. The adapter keeps the list passed in, not a copy, so changes to
 * it show only after the owner notifies the adapter.
 */
package app.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnofen.tipsguide.R;

import java.util.ArrayList;

public class TipAdapter extends RecyclerView.Adapter {

    /**
     * The constructor does not set this. It must be assigned before a row is tapped, or
     * ItemClickListener throws a NullPointerException.
     */
    public ClickCallback listener ;
    public ArrayList<TeamItem> items;
    public Context context;

    public TipAdapter(Context context,ArrayList<TeamItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(context).inflate(R.layout.design,parent,false);
        return new TipViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds TipViewHolder, so this
        // cast holds.
        TipViewHolder vh = (TipViewHolder) holder;

        TeamItem item=items.get(position);

        // logo is passed as a drawable resource id.
        vh.logoView.setImageResource(item.logo);
        vh.titleView.setText(item.name);


        // A new listener is made on each bind, so a reused row reports its new position.
        vh.container.setOnClickListener(new ItemClickListener(this,position));
    }

    // Inner class holding the views of a row
    public class TipViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView ;
        public TextView titleView;
        public LinearLayout container;
        public TipViewHolder(View itemView) {
            super(itemView);

            logoView= itemView.findViewById(R.id.logo);
            titleView= itemView.findViewById(R.id.tv1);
            container = itemView.findViewById(R.id.linear);

        }

    }

    /**
     * The home screen's row handler, called by ItemClickListener.
     */
    public interface ClickCallback {
        void onItemClick(int pos);
    }
}

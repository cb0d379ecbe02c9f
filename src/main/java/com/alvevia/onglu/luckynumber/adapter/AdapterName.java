/*
 * Binds a list of WheelItem to item_name rows, showing each item's text. Tapping a row's delete
 * button passes that row's item to the listener, which does the removing. The list is held, not
 * copied, so changes show only after the owner notifies the adapter.
 */
package com.alvevia.onglu.luckynumber.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.minterface.Listener;
import com.alvevia.onglu.luckynumber.util.wheel.WheelItem;

import java.util.List;

/**
 * The names on the wheel, one row each with a delete button.
 */
public class AdapterName extends RecyclerView.Adapter<AdapterName.ViewHolder> {
    /**
     * Shared with the caller. Positions from the holder index straight into it.
     */
    private List<WheelItem> listName;
    private Listener listener;

    public AdapterName(List<WheelItem> listName, Listener listener) {
        this.listName = listName;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtName.setText(listName.get(position).text);
    }

    @Override
    public int getItemCount() {
        return listName.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private Button btnDelete;

        /**
         * Views are looked up once per holder, and the click listener is set here, not in
         * onBindViewHolder, so a recycled row never gains a second listener.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's item is looked up at click time, so it stays right after the list
                    // changes.
                    int position = getBindingAdapterPosition();
                    // NO_POSITION shows up while a row is being removed or laid out. A null
                    // listener leaves the button doing nothing.
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.OnDeletaName(listName.get(position));
                    }
                }
            });
        }
    }
}

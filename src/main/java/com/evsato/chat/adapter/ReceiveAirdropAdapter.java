/*
 * Supplies one page per entry of the list it is given, each inflated from item_receive_airdrop,
 * and reports taps with the page's position through an optional listener. Only the size of the
 * list is used.
 */
package com.evsato.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The pages of the dropped gift bags to open, one bag a page; tapping a page opens its bag.
 */
public class ReceiveAirdropAdapter extends RecyclerView.Adapter<ReceiveAirdropAdapter.BagHolder> {

    private final Context context;
    private final List bags;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnOpenListener onOpenListener;

    public ReceiveAirdropAdapter(Context context, List bags) {
        this.context = context;
        this.bags = bags;
    }

    public void setOnOpenListener(OnOpenListener onOpenListener) {
        this.onOpenListener = onOpenListener;
    }

    @NonNull
    @Override
    public BagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BagHolder(LayoutInflater.from(context).inflate(com.evsato.chat.R.layout.item_receive_airdrop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BagHolder holder, int position) {
        // The position is read from the holder at tap time rather than captured from position, so
        // it follows moved items; it is NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnClickListener(v -> {
            if (onOpenListener != null) {
                onOpenListener.onOpen(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero pages.
        return bags == null ? 0 : bags.size();
    }

    public interface OnOpenListener {
        void onOpen(int position);
    }

    static class BagHolder extends RecyclerView.ViewHolder {
        BagHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

/*
 * Binds a list of airdrop entries into rows, each holding a nested four-column grid of that
 * entry's gifts, with one row marked as selected. The selected index is shared state: convert
 * compares it with each row's position to choose full or half opacity for the price area and the
 * chosen or normal background for the grid. A single tap on a row's gift grid calls
 * selectPosition, which stores the new index, reports the entry id and position to the listener,
 * and redraws every row.
 */
package com.evsato.chat.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.AirdropDto;

public class AirdropAdapter extends BaseQuickAdapter<AirdropDto, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any tap; the value is not range
     * checked here.
     */
    private int selectedPosition = 0;
    public ItemSelectListener itemSelectListener;

    /**
     * The index must lie inside getData(): the listener call reads that element first, so an empty
     * list or a stale index throws IndexOutOfBoundsException before the refresh happens.
     */
    public void selectPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(getData().get(selectedPosition).id, selectedPosition);
        }
        // A full refresh is used so that both the previously selected row and the new one repaint.
        notifyDataSetChanged();
    }

    public AirdropAdapter() {
        super(R.layout.item_airdrop);
    }

    @Override
    protected void convert(BaseViewHolder holder, AirdropDto item) {
        View price = holder.getView(R.id.ll_price);
        RecyclerView rv_short = holder.getView(R.id.rv_short);
        rv_short.setFocusable(false);
        // A fresh layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the gifts of the entry it showed before.
        rv_short.setLayoutManager(new GridLayoutManager(getContext(), 4));
        AirdropItemAdapter itemAdapter = new AirdropItemAdapter();
        rv_short.setAdapter(itemAdapter);
        itemAdapter.setList(item.gift);

        holder.setText(R.id.tv_coin, item.coin + "")
                .setText(R.id.tv_num, item.num + getContext().getString(R.string.gift_unit));

        if (selectedPosition == getItemPosition(item)) {
            price.setAlpha(1f);
            rv_short.setBackgroundResource(R.drawable.bg_choose_airdrop_radius10);
        } else {
            price.setAlpha(0.5f);
            rv_short.setBackgroundResource(R.drawable.bg_normal_airdrop_radius10);
        }

        // The touch listener forwards events to this detector; onDown returns false, so the down
        // event is not consumed by the listener and the grid's own touch handling still sees it.
        GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The position is looked up when the tap happens rather than taken from bind time.
                selectPosition(getItemPosition(item));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        rv_short.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /**
     * Receives the tapped entry's id and its row index.
     */
    public interface ItemSelectListener {
        void onItemSelected(int id, int pos);
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemSelectListener = listener;
    }
}

/*
 * Shows a vertical list of benefit texts, one row per VipListitemBean, and colours the row at
 * selectedPosition differently from the rest. setData copies the given entries into the adapter's
 * own dataList and then redraws every row. Later changes to the caller's list therefore show only
 * after the next setData. onBindViewHolder takes the text from getDec and picks the colour by
 * comparing the row's position with selectedPosition.
 */
package com.brivofen.kuka.function.details.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.VipListitemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 权益描述: one row per tier, the first entry of its explain list. The selected tier's row is
 * drawn in the highlight colour.
 */
public class VipQyAdapter extends RecyclerView.Adapter<VipQyAdapter.MyViewHodel> {
    private final Context mContext;
    private final List<VipListitemBean> dataList = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until setData passes another position; a value
     * outside 0 to size minus 1 highlights no row.
     */
    private int selectedPosition = 0;

    public VipQyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<VipListitemBean> lists, int selectedPosition) {
        // A null list keeps the current rows, while the selection still moves and every row is
        // redrawn.
        if (lists != null) {
            dataList.clear();
            dataList.addAll(lists);
        }
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged rebinds every row, which is what moves the highlight from the old
        // row to the new one.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_qy, parent, false);
        return new MyViewHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        holder.tv_qy.setText(dataList.get(position).getDec());
        // Both colours are set on every bind because holders are recycled: a holder that showed
        // the highlighted row must be reset to the normal colour.
        holder.tv_qy.setTextColor(Color.parseColor(position == selectedPosition ? "#FD561B" : "#333333"));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_qy;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_qy = itemView.findViewById(R.id.tv_qy);
        }
    }
}
